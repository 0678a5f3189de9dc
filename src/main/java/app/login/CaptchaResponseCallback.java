/*
 * Handles the reply to the phone screen's send-code request: it logs each reply or error and
 * parses the body as MyBean to show the server's msg when the code isn't 200.
 */
package app.login;

import android.util.Log;

import app.http.callback.StringCallback;
import okhttp3.Call;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;

public final class CaptchaResponseCallback extends StringCallback {
    public final SetPhoneActivity activity;

    public CaptchaResponseCallback(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A network or HTTP error is only logged; the user sees no message and the countdown is
        // not touched here.
        Log.e("TAG", "发送验证码Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(Object o, int i) {
        String response = (String) o;
        Log.e("TAG", "发送验证码onResponse~~~~~~~~    " + response);
        MyBean myBean = GsonUtil.fromJson(response, MyBean.class);
        // "验证码已发送" was shown when the request went out; only a refusal shows the server's msg.
        if (myBean.getCode() != 200) {
            ToastUtil.show(this.activity, "" + myBean.getMsg());
        }
    }
}
