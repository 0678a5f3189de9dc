/*
 * Handles the reply to a consultation submission. Network errors are only logged. A reply body is
 * parsed as JSON, its msg is toasted, and the activity's success step runs first when code is 200.
 */
package app.login;

import android.util.Log;

import app.http.callback.StringCallback;
import okhttp3.Call;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;

import org.json.JSONObject;

import base.lib.common.toast.ToastUtil;

public class ConsulteCallback extends StringCallback {
    public final ConsulteActivity activity;

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "客服咨询Exception~~~~~~~~    " + e.getMessage());
    }

    public ConsulteCallback(ConsulteActivity consulteActivity) {
        this.activity = consulteActivity;
    }

    @Override
    public void onResponse(Object o, int i) {
        String response = (String) o;
        String logMessage = "客服咨询onResponse~~~~~~~~    " + response;
        Log.e("TAG", logMessage);
        try {
            JSONObject json = new JSONObject(response);
            // msg is read before code, so a body without msg throws and skips both the success
            // step and the toast; the catch only prints the stack trace.
            String string = json.getString("msg");
            if (json.getInt("code") == 200) {
                ConsulteActivity.onSubmitSuccess(this.activity);
            }
            // The toast is shown for every parsed code, not only for 200.
            ToastUtil.show(this.activity.context, string);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
