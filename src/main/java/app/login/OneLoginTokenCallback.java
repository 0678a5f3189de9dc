/*
 * Passes the one-login result back into LoginActivity. The order matters: accessCode must be set
 * before loginKey is called, because loginKey runs in the same call.
 */
package app.login;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.callenex.onelogin.sdk.client.SubCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移动授权页的登录结果：成功时把运营商 token 放进 accessCode 字段，再用它登录。
 */
public final class OneLoginTokenCallback implements SubCallback {
    public final LoginActivity activity;

    public OneLoginTokenCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(boolean success, String resultInfo) throws JSONException {
        if (success) {
            // If the result JSON lacks a token key, accessCode becomes the empty string rather
            // than null. If the result is not JSON at all, JSONException leaves onResult.
            activity.accessCode = new JSONObject(resultInfo).optString("token");
            activity.loginKey();
        } else {
            Log.e("一键登录失败：", resultInfo);
        }
    }
}
