/*
 * Checks the phone and captcha inputs on the set-phone screen. When both pass, it posts them with
 * the stored token as a multipart form, and SetPhoneResponseCallback handles the reply. A failed
 * check shows one toast, whose text is chosen into message so both failures share a single toast
 * call.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.http.model.FileInput;
import app.http.request.MultipartRequest;
import app.http.request.RequestCall;
import base.lib.common.toast.ToastUtil;
import common.util.Constant;
import java.util.Objects;

public final class SetPhoneSaveClickListener implements View.OnClickListener {
    public final SetPhoneActivity activity;

    public SetPhoneSaveClickListener(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        String message;
        // The phone is checked first, so with both fields bad only the phone toast shows. A
        // non-empty but malformed number gets the same toast as an empty one.
        if (Constant.isPhone(activity.getBinding().firstInput.getText().toString().trim())) {
            // A captcha made only of spaces counts as empty after trimming.
            if (!Objects.equals(activity.getBinding().secondInput.getText().toString().trim(), "")) {
                // The phone and the captcha are both trimmed before sending.
                String phone = activity.getBinding().firstInput.getText().toString().trim();
                // Without a stored token the empty default is sent.
                String token = Constant.getSp(activity, "token", "").toString();
                ArrayList<FileInput> files = new ArrayList<>();
                Map<String, String> params = new LinkedHashMap<>();
                params.put("token", token);
                params.put("phone", phone);
                String captcha = activity.getBinding().secondInput.getText().toString();
                params.put("captcha", captcha.trim());
                MultipartRequest request = new MultipartRequest("https://api.example/api/user/userPhoneUpdate", activity,
                        params, null, files, 0);
                new RequestCall(request).execute(new SetPhoneResponseCallback(activity));
                // Returning here skips the toast at the end.
                return;
            }
            message = "验证码不能为空";
        } else {
            message = "手机号不能为空";
        }
        ToastUtil.show(activity, message);
    }
}
