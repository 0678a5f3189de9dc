/*
 * Launches the login screen and checks its startup path. A stored token goes straight to the main
 * screen. Otherwise the privacy dialog opens: agreeing stores the flag and sends one activation,
 * and refusing opens the main screen. assertMainOpened takes the next started intent, and
 * activations() filters what the stub server recorded by oaid.
 */
package login;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the login screen does as the app starts. */
public class StartTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void assertMainOpened() {
        // Robolectric hands out each started intent once, so this call consumes it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTokenSkipsLogin() {
        // Any non-empty token works; setup alone starts the main screen, with no waiting.
        EApplication.getInstance().preferences.put("token", "t1");
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertMainOpened();
    }

    @Test
    public void agreeingToPrivacyStoresFlagAndActivatesOnce() {
        // The Android ID set here is what the recorded activation carries as oaid, which lets
        // activations() pick out this test's request.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "login-oaid-1");
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor("privacy dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue("back must not cancel the dialog", dialog.isShowing());

        dialog.findViewById(R.id.privacyAgree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, EApplication.getInstance().preferences.get("privacy", false));
        // The activation request runs in the background, so its flag is waited for rather than
        // read at once.
        waitFor("active flag", () -> EApplication.getInstance().preferences.get("active", false));
        List<Map<String, String>> sent = activations("login-oaid-1");
        assertEquals(1, sent.size());
        assertEquals("gopyjzzq_vivo", sent.get(0).get("channel"));
        assertEquals(app.getPackageName(), sent.get(0).get("pkg"));

        // A second launch with the flag stored: the latest dialog is still the first one, and no
        // second activation is recorded.
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("no second dialog", dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, activations("login-oaid-1").size());
    }

    @Test
    public void disagreeingOpensMain() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor("privacy dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.privacyDisagree).performClick();
        assertMainOpened();
        assertEquals(false, EApplication.getInstance().preferences.get("privacy", false));
    }

    /** The activations the stub server recorded with this oaid. */
    private static List<Map<String, String>> activations(String oaid) {
        // Keeps the server's order and returns an empty list when nothing matches.
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> form : server.api.activations()) {
            if (oaid.equals(form.get("oaid"))) {
                found.add(form);
            }
        }
        return found;
    }
}
