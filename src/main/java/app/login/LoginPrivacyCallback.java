/*
 * Handles the privacy dialog's answer on the login screen: declining goes to the main screen,
 * while agreeing records consent, registers the device id helper and may start activation.
 */
package app.login;

import app.dialog.PrivacyDialog;
import app.storage.AppPreferences;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;

import java.util.Objects;

import deviceid.oaid.OaidHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginPrivacyCallback implements PrivacyDialog.Listener {
    public final LoginActivity activity;

    public LoginPrivacyCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onDisagree() {
        MainActivity.navigateToMain();
    }

    /**
     * Consent is saved before OaidHelper.register, and activation runs only while the "active"
     * preference is not Boolean.TRUE; a missing value defaults to FALSE and so triggers it.
     */
    @Override public void onAgree() {
        AppPreferences preferences = EApplication.getInstance().preferences;
        preferences.put("privacy", Boolean.TRUE);
        OaidHelper.register(activity.getApplication());
        if (!Objects.equals(EApplication.getInstance().preferences.get("active", Boolean.FALSE), Boolean.TRUE)) {
            // The scope is built fresh on the main dispatcher rather than bound to the activity
            // lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivateLoginCoroutine(activity));
        }
    }
}
