/*
 * Handles the reply to a video sign-up from VideoDetailVerActivity. On success, the state view's
 * text is set to include the WeChat id from the reply. Its click listener is replaced with one
 * that holds the parsed bean.
 */
package app.login;

import android.util.Log;

import com.example.businessvideotwo.bean.JoinSuccessAfterBean;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import app.http.callback.StringCallback;
import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;
import okhttp3.Call;

public final class SignUpResponseCallback extends StringCallback {
    public final VideoDetailVerActivity activity;

    public SignUpResponseCallback(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A transport failure only logs, so the state view keeps its earlier text and listener.
        Log.e("TAG", "报名Exception~~~~~~~~    " + e.getMessage());
    }

    /**
     * Code 200 turns the sign-up button into the copy button for the WeChat id of the reply; any
     * other code shows the server's message.
     */
    @Override
    public void onResponse(Object o, int id) {
        JoinSuccessAfterBean bean = GsonUtil.fromJson((String) o, JoinSuccessAfterBean.class);
        if (bean.getCode() != 200) {
            ToastUtil.show(activity, bean.getMsg());
            return;
        }
        // The id is read from the reply's list object. If that object is missing, this throws.
        activity.getBinding().stateView.setText("报名成功，点击复制微信号：" + bean.getList().getWx());
        // The new listener receives this reply's bean, so it acts on this reply's id. It also
        // replaces whatever listener the view had before.
        activity.getBinding().stateView.setOnClickListener(new CopyWechatClickListener(activity, bean));
    }
}
