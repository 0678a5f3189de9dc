package app.login;

import android.os.CountDownTimer;
import android.view.View;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class ChangeLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ChangeLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The login twin of LoginResetClickListener: stops the countdown, clears the phone and the
     * code, shows the phone field again, then sets state to 1 and shows the code form.
     */
    @Override public final void onClick(View view) {
        LoginActivity activity = this.activity;
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((VerificationLoginBinding) activity.getBinding()).titleView.setText("获取验证码");
        ((VerificationLoginBinding) activity.getBinding()).hintView.setText("登录");
        ((VerificationLoginBinding) activity.getBinding()).forgetButton.setText("登录");
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setText("");
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setVisibility(View.VISIBLE);
        ((VerificationLoginBinding) activity.getBinding()).tipView.setVisibility(View.GONE);
        activity.isReady = false;
        ((VerificationLoginBinding) activity.getBinding()).codeView.clearInputContent();
        activity.isCodeSending = false;
        activity.getViewModel().state = 1;
        ((VerificationLoginBinding) activity.getBinding()).passwordLayout.setVisibility(View.GONE);
        ((VerificationLoginBinding) activity.getBinding()).codeLayout.setVisibility(View.VISIBLE);
    }
}
