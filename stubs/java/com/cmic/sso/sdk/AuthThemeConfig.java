/*
 * Stand-in for the China Mobile one-tap login SDK's AuthThemeConfig (com.cmic.sso.sdk, not served
 * by any registry): the theme of the SDK's auth page. The page is not rebuilt (AuthnHelper answers
 * without it), so the Builder takes each setting the app passes and keeps none.
 */
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.auth.BackPressedListener;
import com.cmic.sso.sdk.auth.LoginClickListener;

public class AuthThemeConfig {

    public static class Builder {
        public Builder setStatusBar(int color, boolean isLightColor) {
            return this;
        }

        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean isBold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean isBold) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setBackPressedListener(BackPressedListener listener) {
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImgPath, String uncheckedImgPath, int width, int height) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clause1, String clauseUrl1, String clause2,
                                           String clauseUrl2, String clause3, String clauseUrl3, String clause4,
                                           String clauseUrl4) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean isGravityCenter,
                                      boolean isBold) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutResId, String backViewId) {
            return this;
        }

        /**
         * The config built here holds none of the chained settings, so it changes nothing in this
         * stub, unlike the SDK, where these settings shape its auth page.
         */
        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}
