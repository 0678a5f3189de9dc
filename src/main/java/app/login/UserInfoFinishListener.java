/*
 * Closes the user information screen on click by finishing the activity passed to the constructor.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

public final class UserInfoFinishListener implements View.OnClickListener {
    public final UserInformationActivity activity;

    public UserInfoFinishListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        activity.finish();
    }
}
