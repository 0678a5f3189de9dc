/*
 * Opens the main screen signed in and checks its tabs, the back-key warning, the one-time
 * first-run landing page and the stored member type. main(oldUser) marks the user as returning
 * when asked, which keeps the first-run page from opening, and then builds the activity.
 */
package main;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.storage.AppPreferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as the app opens it after login. */
public class MainScreenTest extends SignedInTest {
    private final AppPreferences preferences = EApplication.getInstance().preferences;

    private MainActivity main(boolean oldUser) {
        // Passing false leaves the preference as it was, so a first run is seen only when nothing
        // stored the flag before.
        if (oldUser) {
            preferences.put("oldUser", true);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsShowTheirPagesAndOneBackPressWarns() {
        MainActivity main = main(true);
        RadioButton[] tabs = {main.getBinding().firstTab, main.getBinding().secondTab, main.getBinding().thirdTab};
        // The order 1, 2, 0 visits every tab and returns to the first. After each tap, exactly the
        // matching page is visible and only its tab is checked.
        for (int tab : new int[]{1, 2, 0}) {
            tabs[tab].performClick();
            shadowOf(getMainLooper()).idle();
            for (int i = 0; i < 3; i++) {
                assertEquals("page " + i + " after tab " + tab, i == tab, main.getFragments().get(i).isVisible());
                assertEquals("tab " + i + " after tab " + tab, i == tab, tabs[i].isChecked());
            }
        }
        // A single back press only shows the warning toast; the activity stays open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstRunOpensTheVideoLandingPageOnlyOnce() throws Exception {
        signIn("13700000601");
        main(false);
        // the server's first landing page has is_open_video 1
        assertEquals(FrenchWindowVActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(true, preferences.get("oldUser", false));

        // The flag is now stored, so the second run loads its list and opens no page. Waiting for
        // the list and then idling gives any launch time to happen.
        MainActivity later = main(false);
        ViewGroup homeList = later.findViewById(R.id.homeList);
        waitFor("home list", () -> homeList.getChildCount() > 0);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void userIndexStoresTheMemberType() throws Exception {
        signIn("13700000606");
        main(true);
        // The member type arrives with the user index request, so it is awaited rather than read
        // at once.
        waitFor("member type", () -> "普通用户".equals(preferences.get("type_hy", "")));
    }
}
