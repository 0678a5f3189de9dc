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
     * box, then sets loginMode to 2.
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
        VerificationCodeView codeView = ((VerificationLoginBinding) activity.getBinding()).codeView;
        int length = codeView.r.length;
        for (int index = 0; index < length; index++) {
            // Box 0 gets drawable n and every later box gets o. Each box's text is then emptied.
            codeView.r[index].setBackgroundDrawable(index == 0 ? codeView.n : codeView.o);
            if (codeView.p) {
                g.k.a.a codeText = codeView.r[index];
                codeText.h = false;
                codeText.invalidate();
            }
            codeView.r[index].setText("");
        }
        activity.getViewModel().loginMode = 2;
        ((VerificationLoginBinding) activity.getBinding()).passwordLayout.setVisibility(8);
       ((VerificationLoginBinding) activity.getBinding()).codeLayout.setVisibility(0);
    }
}
