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
import kotlin.jvm.internal.Intrinsics;

public final class SetPhoneResponseCallback extends StringCallback {
    public final SetPhoneActivity activity;

    @Override
    public void onError(Call call, Exception e, int i) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("TAG", Intrinsics.stringPlus("修改手机号Exception~~~~~~~~    ", e.getMessage()));
    }

    public SetPhoneResponseCallback(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public void onResponse(Object o, int i) {
        String response = (String) o;
        Intrinsics.checkNotNullParameter(response, "response");
        Log.e("TAG", Intrinsics.stringPlus("修改手机号onResponse~~~~~~~~    ", response));
        MyBean myBean = GsonUtil.fromJson(response, MyBean.class);
        // 200 closes the screen, -1 forces a fresh login, and any other code shows the server msg.
        if (myBean.getCode() == 200) {
            this.activity.finish();
        } else if (myBean.getCode() == -1) {
            // the session was taken over elsewhere, so log in again
            Constant.putSp(this.activity, "token", "");
            SetPhoneActivity setPhoneActivity = this.activity;
            // 268468224 = FLAG_ACTIVITY_NEW_TASK (268435456) + FLAG_ACTIVITY_CLEAR_TASK (32768).
            // The login screen replaces the whole existing task.
            Intent intent = new Intent(setPhoneActivity, LoginActivity.class).setFlags(268468224);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                …t.FLAG_ACTIVITY_NEW_TASK)");
            setPhoneActivity.startActivity(intent);
            ToastUtil.show(this.activity, "账号在其他设备登录");
        } else {
            // A null msg shows as the text "null", since stringPlus concatenates.
            ToastUtil.show(this.activity, Intrinsics.stringPlus("", myBean.getMsg()));
        }
    }
}
