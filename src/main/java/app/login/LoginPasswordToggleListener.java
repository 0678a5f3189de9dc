package app.login;

import android.view.View;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class LoginPasswordToggleListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginPasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        LoginActivity activity = this.activity;
        int defaultState = LoginActivity.DEFAULT_STATE;
        // Flips the view-model's agreement flag first, then sets the radio from it so the two stay
        // in step.
        activity.getViewModel().isAgreed = !activity.getViewModel().isAgreed;
        ((VerificationLoginBinding) activity.getBinding()).agreeRadio.setChecked(activity.getViewModel().isAgreed);
    }
}
