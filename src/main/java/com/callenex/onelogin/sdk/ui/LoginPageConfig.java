/*
 * Carries what OneLoginPageActivity needs to lay out and style its screen, plus the layout and
 * view ids of the agreement page. Values live in public fields that Builder writes through chained
 * setters. build hands back the one instance the Builder filled, so setters called after build
 * still change that object, and a second build returns the same object. A field that is never set
 * keeps Java's default: 0 for ids and colors, false for flags, and null for text, url and
 * listener.
 */
package com.callenex.onelogin.sdk.ui;

import android.view.View;

/**
 * 授权页配置：OneLoginPageActivity 的布局、控件 id 与样式，以及 AgreeMentActivity 的布局。
 * 用 Builder 构建。
 */
public class LoginPageConfig {
    /**
     * Read only when isDialogTheme is true; width, height, x and y then go straight into the
     * window's layout params.
     */
    public boolean isDialogTheme;
    public int dialogWidth;
    public int dialogHeight;
    public int dialogX;
    public int dialogY;
    public boolean isDialogBottom;

    public int authActivityLayoutId;
    /**
     * A color resource id, not a color value. 0 leaves the status bar color alone, and
     * isTranslucent takes precedence when both are set.
     */
    public int statusBarColor;
    public boolean isLightColor;
    public boolean isTranslucent;
    public String privacyRemindText;

    public int navBackId;
    public int numberId;
    public int providerId;
    public int submitLayoutId;
    public int submitLoadingId;
    public int switchId;
    public int checkboxId;
    public int agreementId;

    public int privacyLayoutId;
    public int privacyBackId;
    public int privacyWebViewId;

    /**
     * 0 means there is no extend view, and the activity then installs no listener.
     */
    public int extendViewId;
    public View.OnClickListener extendViewListener;

    public int privacyPolicyId;
    public String privacyPolicyUrl;

    /**
     * Only the agreement-page values have getters; everything else is read through the public
     * fields.
     */
    public int getPrivacyLayoutId() {
        return privacyLayoutId;
    }

    public int getPrivacyBackId() {
        return privacyBackId;
    }

    public int getPrivacyWebViewId() {
        return privacyWebViewId;
    }

    public static class Builder {
        /**
         * The single config this Builder fills; each setter writes into it and returns the Builder
         * for chaining.
         */
        private final LoginPageConfig config = new LoginPageConfig();

        /**
         * 弹窗模式：isDialog 为 false 时全屏，为 true 时按宽高和偏移显示，isBottom 为 true 时贴底
         */
        public Builder setDialogTheme(boolean isDialog, int width, int height, int x, int y, boolean isBottom) {
            config.isDialogTheme = isDialog;
            config.dialogWidth = width;
            config.dialogHeight = height;
            config.dialogX = x;
            config.dialogY = y;
            config.isDialogBottom = isBottom;
            return this;
        }

        public Builder setAuthActivityLayoutId(int layoutId) {
            config.authActivityLayoutId = layoutId;
            return this;
        }

        /**
         * statusBarColor 为颜色资源 id；isLightColor 为 true 时状态栏用深色图标；isTranslucent 为 true
         * 时状态栏透明
         */
        public Builder setStatusBar(int statusBarColor, boolean isLightColor, boolean isTranslucent) {
            config.statusBarColor = statusBarColor;
            config.isLightColor = isLightColor;
            config.isTranslucent = isTranslucent;
            return this;
        }

        /**
         * 未勾选协议时点击登录的提示
         */
        public Builder setprivacyRemindText(String text) {
            config.privacyRemindText = text;
            return this;
        }

        public Builder setAuthActivityViewIds(int navBackId, int numberId, int providerId, int submitLayoutId,
                                              int submitLoadingId, int switchId, int checkboxId, int agreementId) {
            config.navBackId = navBackId;
            config.numberId = numberId;
            config.providerId = providerId;
            config.submitLayoutId = submitLayoutId;
            config.submitLoadingId = submitLoadingId;
            config.switchId = switchId;
            config.checkboxId = checkboxId;
            config.agreementId = agreementId;
            return this;
        }

        public Builder setWebviewActivityLayoutId(int layoutId) {
            config.privacyLayoutId = layoutId;
            return this;
        }

        public Builder setWebviewActivityViewIds(int backId, int webViewId) {
            config.privacyBackId = backId;
            config.privacyWebViewId = webViewId;
            return this;
        }

        /**
         * 授权页上 viewId 的点击交给 listener
         */
        public Builder setExtendView(int viewId, View.OnClickListener listener) {
            config.extendViewId = viewId;
            config.extendViewListener = listener;
            return this;
        }

        /**
         * 点击 viewId 打开协议页，加载 url
         */
        public Builder setPrivacyPolicy(int viewId, String url) {
            config.privacyPolicyId = viewId;
            config.privacyPolicyUrl = url;
            return this;
        }

        /**
         * Returns the live config, not a copy, so the Builder and the caller share it.
         */
        public LoginPageConfig build() {
            return config;
        }
    }
}
