/*
 * Keeps http and https navigation inside the WebView and hands any other scheme to the system as
 * an ACTION_VIEW intent started from the given activity.
 */
package com.callenex.onelogin.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 协议页的 WebViewClient：http(s) 链接在本页打开，其他链接（tel:、mailto: 等）交给系统
 */
public class SubWebViewClient extends WebViewClient {
    public final Activity activity;

    public SubWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
