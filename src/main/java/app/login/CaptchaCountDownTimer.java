package app.login;

import android.os.CountDownTimer;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

/**
 * The send-code countdown of the phone screen: ticks once a second on the send-code label.
 */
public final class CaptchaCountDownTimer extends CountDownTimer {
    public final SetPhoneActivity activity;

    public CaptchaCountDownTimer(SetPhoneActivity setPhoneActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = setPhoneActivity;
    }

    /**
     * Whole seconds by integer division, e.g. 59999 ms shows "59s".
     */
    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.getBinding().firstLabel.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        this.activity.getBinding().firstLabel.setText("重新获取");
        // Sending is allowed again only after the countdown ends.
        this.activity.isCounting = false;
    }
}
