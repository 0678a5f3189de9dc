/*
 * Toggles the login agreement flag on each click and mirrors the new value onto the agree radio
 * button.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class AgreementToggleListener implements View.OnClickListener {
    public final LoginActivity activity;

    public AgreementToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // The view model holds the value, and the radio is set from it so both stay in step.
        activity.getViewModel().isAgreed = !activity.getViewModel().isAgreed;
        activity.getBinding().agreeRadio.setChecked(activity.getViewModel().isAgreed);
    }
}
