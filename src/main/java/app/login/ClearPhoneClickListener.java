package app.login;

import android.view.View;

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
        activity.getBinding().editPhoneNumber.setText("");
        activity.getBinding().editPhoneNumber.setVisibility(View.VISIBLE);
        activity.getBinding().tipView.setVisibility(View.GONE);
        activity.isReady = false;
    }
}
