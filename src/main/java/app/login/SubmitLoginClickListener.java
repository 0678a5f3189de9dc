/*
 * Guards the login submit button with the agreement flag kept in the activity's view model.
 */
package app.login;

import android.view.View;

import base.lib.common.toast.ToastUtil;
import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class SubmitLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SubmitLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Goes on to loginKey only after the agreements are ticked.
     */
    @Override public final void onClick(View view) {
        if (activity.getViewModel().isAgreed) {
            activity.loginKey();
            return;
        }
        // The toast is the only feedback. No field changes and no login is attempted when the flag
        // is false.
        ToastUtil.show(activity, "请先阅读并同意《用户协议》和《隐私政策》");
    }
}
