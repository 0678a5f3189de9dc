/*
 * Shows an agreement page in a WebView. onCreate takes the LoginPageConfig from LoginPageHelper
 * when LoginConfig.model is "0", or from CuHelper when the model is "1" and the operator is 2, and
 * uses its layout and view ids to build the screen. initView wires the back view to finish the
 * activity, and loadWebView opens the URL passed in the "web_intent" extra. Each step catches its
 * own exceptions, so a bad config closes the page or leaves it partly built.
 */
package com.callenex.onelogin.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.callenex.onelogin.sdk.utils.Logger;

import app.login.config.LoginConfig;
import app.login.carrier.CuHelper;
import app.login.carrier.LoginPageHelper;

public class AgreeMentActivity extends Activity {
    private View mGoback;
    private WebView mWebView;
    private Context mContext;
    private LoginPageConfig mLoginPageConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String model = LoginConfig.getInstance().model;
        int operatorType = LoginConfig.getInstance().operatorType;

        // With no matching model and operator, mLoginPageConfig stays null. setContentView then
        // throws, and the catch below closes the activity.
        if (model.equals("0")) {
                mLoginPageConfig = LoginPageHelper.getInstance().pageConfig;
        } else if (model.equals("1")) {
            if (operatorType == 2) {
                mLoginPageConfig = CuHelper.getInstance().pageConfig;
            }
        }
        // Both translucent flags are added before the layout is inflated, letting the content
        // extend under the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        try {
            setContentView(mLoginPageConfig.getPrivacyLayoutId());
            initView();
            loadWebView();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    private void initView() {
        try {
        // mWebView is assigned before the listener is set. If the back id matches no view, the
        // NullPointerException is logged here and loadWebView still runs.
        mGoback = findViewById(mLoginPageConfig.getPrivacyBackId());
        mWebView = (WebView) findViewById(mLoginPageConfig.getPrivacyWebViewId());
        mGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("隐私协议初始化失败", e.toString());
        }
    }

    /**
     * If the web view id matched nothing, mWebView is null and the exception is only printed,
     * leaving the page without content.
     */
    private void loadWebView() {
        try {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setUseWideViewPort(true);
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new SubWebViewClient(this));
            // The caller must put the URL under the "web_intent" extra; this class supplies no
            // other source.
            String url = getIntent().getStringExtra("web_intent");
            mWebView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called from the back view's click listener; it only finishes the activity.
     */
    public void stop() {
        finish();
    }
}
