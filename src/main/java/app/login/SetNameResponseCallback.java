/*
 * Handles the server's reply to a nickname change. The JSON body is mapped to MyBean, and its code
 * decides the outcome. Code 200 closes the screen. Code -1 clears the stored token and restarts at
 * login. Any other code toasts the server message. Network errors are only logged.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import app.http.callback.StringCallback;
import okhttp3.Call;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetNameActivity;

import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;
import common.util.Constant;

public final class SetNameResponseCallback extends StringCallback {
    public final SetNameActivity activity;

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "修改昵称Exception~~~~~~~~    " + e.getMessage());
    }

    public SetNameResponseCallback(SetNameActivity setNameActivity) {
        this.activity = setNameActivity;
    }

    @Override
    public void onResponse(Object o, int id) {
        String response = (String) o;
        Log.e("TAG", "修改昵称onResponse~~~~~~~~    " + response);
        MyBean myBean = GsonUtil.fromJson(response, MyBean.class);
        int code = myBean.getCode();
        // The -1 case is handled after this block. Code 500 fails both checks and shows the
        // message; code 200 finishes the screen without a toast.
        if (code != -1) {
            if (code != 200) {
                // A null msg shows as the text "null".
                ToastUtil.show(this.activity, "" + myBean.getMsg());
                return;
            }
            this.activity.finish();
            return;
        }
        // -1: the session was taken over elsewhere, so log in again
        Constant.putSp(this.activity, "token", "");
        // Login starts on a fresh task.
        Intent intent = new Intent(this.activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        // The toast uses the nickname activity as its context and is shown after the login screen
        // has been started.
        ToastUtil.show(this.activity, "账号在其他设备登录");
    }
}
