package app.login;

import android.os.CountDownTimer;
import android.view.View;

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
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        activity.getBinding().codeLabel.setText("获取验证码");
        activity.getBinding().formTitleView.setText("登录");
        activity.getBinding().loginButton.setText("登录");
        activity.getBinding().editPhoneNumber.setText("");
        activity.getBinding().editPhoneNumber.setVisibility(View.VISIBLE);
        activity.getBinding().tipView.setVisibility(View.GONE);
        activity.isReady = false;
        activity.getBinding().codeView.clearInputContent();
        activity.isCodeSending = false;
        activity.getViewModel().state = 1;
        activity.getBinding().chooserLayout.setVisibility(View.GONE);
        activity.getBinding().codeLayout.setVisibility(View.VISIBLE);
    }
}
