/*
 * Binds a result listener to the user information activity; the class declares no methods beyond
 * its constructor.
 */
package app.login;

import app.callback.ResultListener;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

public final class UserInfoCallback implements ResultListener {
    public final UserInformationActivity activity;

    public UserInfoCallback(UserInformationActivity activity) {
        this.activity = activity;
    }
}
