/*
 * Stand-in for the China Mobile one-tap login SDK's BackPressedListener (com.cmic.sso.sdk, not
 * served by any registry): back pressed on the SDK's auth page.
 */
package com.cmic.sso.sdk.auth;

public interface BackPressedListener {
    void onBackPressed();
}
