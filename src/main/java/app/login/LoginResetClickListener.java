package app.login;

import android.os.CountDownTimer;
import android.view.View;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.tuo.customview.VerificationCodeView;

public final class LoginResetClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginResetClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets to code login: stops the countdown, clears the agreement, the phone and every code
     * box, shows the phone field again, then sets state to 2.
     */
    @Override public final void onClick(View view) {
        LoginActivity activity = this.activity;
        int defaultState = LoginActivity.DEFAULT_STATE;
        // The timer may never have been started, hence the null check.
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((VerificationLoginBinding) activity.getBinding()).titleView.setText("获取验证码");
        ((VerificationLoginBinding) activity.getBinding()).hintView.setText("注册");
        ((VerificationLoginBinding) activity.getBinding()).forgetButton.setText("注册");
        // The agreement flag is cleared, so the user has to agree again after a reset.
        activity.getViewModel().isAgreed = false;
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setText("");
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setVisibility(View.VISIBLE);
        ((VerificationLoginBinding) activity.getBinding()).tipView.setVisibility(View.GONE);
        activity.isReady = false;
        VerificationCodeView codeView = ((VerificationLoginBinding) activity.getBinding()).codeView;
        codeView.clearInputContent();
        // The cancelled countdown never reaches onFinish, so the sending flag is cleared here.
        activity.isCodeSending = false;
        activity.getViewModel().state = 2;
        ((VerificationLoginBinding) activity.getBinding()).passwordLayout.setVisibility(8);
       ((VerificationLoginBinding) activity.getBinding()).codeLayout.setVisibility(0);
    }
}
