/*
 * Stand-in for the China Mobile one-tap login SDK's TokenListener (com.cmic.sso.sdk, not served
 * by any registry): the result of getPhoneInfo, loginAuth and mobileAuth.
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
