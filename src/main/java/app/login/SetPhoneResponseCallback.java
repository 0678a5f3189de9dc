/*
 * Handles the server's reply to a phone number change by mapping the JSON body to MyBean. Code 200
 * closes the screen. Code -1 clears the stored token and opens login on a fresh task. Any other
 * code toasts the server message. Failed requests are only logged.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import app.http.callback.StringCallback;
import okhttp3.Call;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;
import common.util.Constant;

public final class SetPhoneResponseCallback extends StringCallback {
    public final SetPhoneActivity activity;

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "修改手机号Exception~~~~~~~~    " + e.getMessage());
    }

    public SetPhoneResponseCallback(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public void onResponse(Object o, int id) {
        String response = (String) o;
        Log.e("TAG", "修改手机号onResponse~~~~~~~~    " + response);
        MyBean myBean = GsonUtil.fromJson(response, MyBean.class);
        // For example, code 403 misses both checks and falls through to the message toast, while
        // 200 closes the screen with no toast.
        if (myBean.getCode() == 200) {
            this.activity.finish();
        } else if (myBean.getCode() == -1) {
            // the session was taken over elsewhere, so log in again
            Constant.putSp(this.activity, "token", "");
            // The login screen replaces the whole existing task.
            Intent intent = new Intent(this.activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The toast uses the set-phone activity as its context and appears after the login
            // screen has been started.
            this.activity.startActivity(intent);
            ToastUtil.show(this.activity, "账号在其他设备登录");
        } else {
            // A null msg shows as the text "null".
            ToastUtil.show(this.activity, "" + myBean.getMsg());
        }
    }
}
