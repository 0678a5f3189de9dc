/*
 * Handles the reply to the "my applications" list request for RegisteredActivity. The body is
 * parsed into a RegisteredListBean, and the result is either passed on to showList or toasted.
 */
package app.login;

import android.util.Log;

import com.example.businessvideotwo.bean.RegisteredListBean;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;

import app.http.callback.StringCallback;
import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;
import okhttp3.Call;

public final class RegisteredListCallback extends StringCallback {
    public final RegisteredActivity activity;

    public RegisteredListCallback(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Transport failures only log; the activity's list is left untouched.
        Log.e("TAG", "我的报名Exception~~~~~~~~    " + e.getMessage());
    }

    /**
     * Code 200 shows the videos the user applied for; any other code shows the server's message.
     */
    @Override
    public void onResponse(Object o, int id) {
        // The cast assumes the body arrives as a String. A body that Gson cannot parse throws
        // here.
        RegisteredListBean bean = GsonUtil.fromJson((String) o, RegisteredListBean.class);
        if (bean.getCode() != 200) {
            ToastUtil.show(activity, bean.getMsg());
            return;
        }
        // The rows sit one level down in the bean, under list and then data. It is that inner
        // data, not the wrapper, that reaches showList.
        activity.showList(bean.getList().getData());
    }
}
