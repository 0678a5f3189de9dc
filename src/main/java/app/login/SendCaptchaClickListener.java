/*
 * Sends a captcha request for the typed phone number and starts a 60-second countdown; clicks are
 * ignored while the countdown runs. The isCounting flag and the timer field live on the activity
 * and are shared with CaptchaCountDownTimer. CaptchaResponseCallback receives the server's reply.
 */
package app.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.http.model.FileInput;
import app.http.request.MultipartRequest;
import app.http.request.RequestCall;
import base.lib.common.toast.ToastUtil;
import common.util.Constant;

public final class SendCaptchaClickListener implements View.OnClickListener {
    public final SetPhoneActivity activity;

    public SendCaptchaClickListener(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks while the countdown is running
        if (!activity.isCounting) {
            EditText phoneInput = activity.getBinding().firstInput;
            // The number is checked as typed but sent trimmed, so leading or trailing spaces can
            // fail this check.
            if (Constant.isPhone(phoneInput.getText().toString())) {
                // The flag and the timer are set before the request goes out, so the countdown
                // runs even if the request later fails.
                activity.isCounting = true;
                CountDownTimer timer = activity.timer;
                // An earlier timer is cancelled first so an old countdown cannot keep ticking
                // beside the new one.
                if (timer != null) {
                    timer.cancel();
                    activity.timer = null;
                }
                ToastUtil.show(activity, "验证码已发送");
                // 60000 ms gives a 60-second countdown.
                activity.timer = new CaptchaCountDownTimer(activity, 60000L);
                activity.timer.start();
                ArrayList<FileInput> files = new ArrayList<>();
                String phone = activity.getBinding().firstInput.getText().toString();
                Map<String, String> params = new LinkedHashMap<>();
                params.put("phone", phone.trim());
                // The only form field is the trimmed phone, and the file list is empty.
                MultipartRequest request = new MultipartRequest("https://api.example/api/user/captchaUser", activity, params,
                        null, files, 0);
                new RequestCall(request).execute(new CaptchaResponseCallback(activity));
                // Returning here skips the invalid-number toast below.
                return;
            }
            ToastUtil.show(activity, "请输入正确的手机号");
        }
    }
}
