package app.login;

import android.view.View;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class ClearPhoneClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ClearPhoneClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Back to the number step: the phone field emptied and shown, the tip hidden, and isReady
     * cleared, so the main button sends a code again.
     */
    @Override public final void onClick(View view) {
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setText("");
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setVisibility(View.VISIBLE);
        ((VerificationLoginBinding) activity.getBinding()).tipView.setVisibility(View.GONE);
        activity.isReady = false;
    }
}
