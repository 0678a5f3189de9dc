/*
 * Broadcast receiver that, for any intent it receives, creates a WeChat OpenSDK API object without
 * an app id or signature check and then registers the app id on it.
 */
package com.example.businessvideotwo.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册广播
 */
public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
		api.registerApp("YOUR_WECHAT_APP_ID");
	}
}
