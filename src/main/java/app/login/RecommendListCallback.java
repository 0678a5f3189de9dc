/*
 * Handles the reply to the recommended-videos request for JoinSuccessActivity. The body is parsed
 * with Gson and then either handed to showList or toasted.
 */
package app.login;

import android.util.Log;

import com.example.businessvideotwo.bean.RecommendVideoBean;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;

import app.http.callback.StringCallback;
import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;
import okhttp3.Call;

public final class RecommendListCallback extends StringCallback {
    public final JoinSuccessActivity activity;

    public RecommendListCallback(JoinSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Transport failures only log; the activity is not called.
        Log.e("TAG", "推荐视频Exception~~~~~~~~    " + e.getMessage());
    }

    /**
     * Code 200 shows the recommended videos; any other code shows the server's message.
     */
    @Override
    public void onResponse(Object o, int id) {
        // The cast assumes the body arrives as a String. Malformed JSON makes Gson throw before
        // the code check.
        RecommendVideoBean bean = GsonUtil.fromJson((String) o, RecommendVideoBean.class);
        if (bean.getCode() != 200) {
            ToastUtil.show(activity, bean.getMsg());
            // Returning here means showList only ever runs for code 200.
            return;
        }
        activity.showList(bean.getList());
    }
}
