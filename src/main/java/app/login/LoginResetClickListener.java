package app.login;

import android.os.CountDownTimer;
import android.view.View;

import com.example.businessvideotwo.ui.activity.LoginActivity;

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
        // The timer may never have been started, hence the null check.
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        activity.getBinding().codeLabel.setText("获取验证码");
        activity.getBinding().formTitleView.setText("注册");
        activity.getBinding().loginButton.setText("注册");
        // The agreement flag is cleared, so the user has to agree again after a reset.
        activity.getViewModel().isAgreed = false;
        activity.getBinding().editPhoneNumber.setText("");
        activity.getBinding().editPhoneNumber.setVisibility(View.VISIBLE);
        activity.getBinding().tipView.setVisibility(View.GONE);
        activity.isReady = false;
        activity.getBinding().codeView.clearInputContent();
        // The cancelled countdown never reaches onFinish, so the sending flag is cleared here.
        activity.isCodeSending = false;
        activity.getViewModel().state = 2;
        activity.getBinding().chooserLayout.setVisibility(View.GONE);
       activity.getBinding().codeLayout.setVisibility(View.VISIBLE);
    }
}
