/*
 * Sends a click to the login activity's back handling, so the button acts the same as the system
 * back key.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class BackClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public BackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        activity.onBackPressed();
    }
}
