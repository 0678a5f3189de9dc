/*
 * Stand-in for the China Mobile one-tap login SDK's LoginClickListener (com.cmic.sso.sdk, not
 * served by any registry): the login button of the SDK's auth page.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
