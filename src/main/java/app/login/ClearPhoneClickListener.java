package app.login;

import android.view.View;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class ClearPhoneClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ClearPhoneClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        ((VerificationLoginBinding) activity.getBinding()).editPhoneNumber.setText("");
    }
}
