/*
 * Receives WeChat OpenSDK results: it creates the API with the app id, passes each launch or new
 * intent to handleIntent, and gets onReq or onResp back. onResp turns the error code into a toast
 * and finishes. onCreate finishes at once when the API does not handle the intent, and onReq does
 * nothing.
 */
package com.example.businessvideotwo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	public IWXAPI wxApi;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("WXEntryActivity", "WXEntryActivity");
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		// The activity never sets a layout, so an intent the API does not handle would leave an
		// empty screen; it closes immediately instead.
		if(!wxApi .handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.i("WXEntryActivity", "onNewIntent");

		// setIntent comes first, so later getIntent calls see the new result rather than the one
		// that started the activity.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {

		if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
		}

		int errorCode=baseResp.errCode;
		String result="";
		// Cancel, success and auth-denied each get their own text. Any other code, such as a
		// generic failure, shows "发送返回".
		switch (errorCode){
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result="发送取消";
				break;
			case BaseResp.ErrCode.ERR_OK:
				result="分享成功";
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result="发送被拒绝";
				break;
			default:
				result = "发送返回";
				break;
		}
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		// Closes after every response, whatever the code.
		finish();


	}
}
