/*
 * Drives the two-step code login button. The first click checks the phone number, requests a code
 * and switches the form to code entry. Later clicks check the six-digit code and start the login
 * coroutine. activity.isReady records which step the form is in, and each failed check ends in a
 * toast.
 */
package app.login;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.businessvideotwo.ui.activity.LoginActivity;

import java.util.regex.Pattern;

import base.lib.common.toast.ToastUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import validate.text.PhoneValidator;

public final class LoginSendCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        String str;
        // isReady true means a code was already requested, so the code box must now hold non-blank
        // text of exactly six characters.
        if (activity.isReady) {
            String input = activity.getBinding().codeView.getInputContent().toString();
            if (input.trim().length() != 0) {
                if (activity.getBinding().codeView.getInputContent().length() == 6) {
                    // Login runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(activity));
                    return;
                }
                str = "请输入正确验证码";
            } else {
                str = "请输入验证码";
            }
        } else {
            // If the phone check rejects the text, no code is sent and isReady stays false.
            if (PhoneValidator.isPhoneNumber(activity.getBinding().editPhoneNumber.getText().toString())) {
                // The code is requested before the views change; the phone field is then hidden
                // and the masked number is shown in its place.
                activity.sendVerificationCode();
               activity.getBinding().editPhoneNumber.setVisibility(View.GONE);
               activity.getBinding().tipView.setVisibility(View.VISIBLE);
              activity.getBinding().codeView.setVisibility(View.VISIBLE);
                activity.getBinding().codeLabel.setVisibility(View.VISIBLE);
                 activity.getBinding().loginButton.setText("登录");
               activity.getBinding().formTitleView.setText("输入验证码");
                TextView textView = activity.getBinding().tipView;
                Editable text = activity.getBinding().editPhoneNumber.getText();
                // Mask the middle four digits of the phone number
                Pattern pattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
                // Example: 13812345678 becomes 138****5678; text with no run of eleven digits is
                // left unchanged.
                String maskedPhone = pattern.matcher(text).replaceAll("$1****$2");
                textView.setText("验证码已发送至" + maskedPhone);
                // Setting isReady last makes the next click take the code branch.
                activity.isReady = true;
                activity.getBinding().avatarView.setVisibility(View.VISIBLE);
                activity.getBinding().codeView.getEditText().requestFocus();
                return;
            }
            str = "请输入正确的手机号码";
        }
        ToastUtil.show(activity, str);
    }
}
