package profile;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.f.a;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.security.sdk.core.crypto.CipherHelper;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The encrypted key/value store com.alipay.apmobilesecuritysdk.f.a. */
public class SecureStoreTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueWrittenToPreferencesReadsBack() {
        a.a(context, "secstore", "device", "设备-42");
        assertEquals("设备-42", a.a(context, "secstore", "device"));
        String stored = context.getSharedPreferences("secstore", 0).getString("device", "");
        assertNotEquals("设备-42", stored);
        assertTrue(stored, stored.matches("[A-Za-z0-9+/=]+"));
    }

    @Test
    public void missingKeyEmptyNameOrNonJsonFileGiveNull() {
        assertNull(a.a(context, "secstore", "absent"));
        assertNull(a.a(context, "", "device"));
        assertNull(a.a("", "device"));
        try {
            System.setProperty("secfile", "not json");
            assertNull(a.a("secfile", "device"));
            System.setProperty("secfile", "{\"device\":\"" + CipherHelper.encrypt(CipherHelper.getKey(), "v1") + "\"}");
            assertEquals("v1", a.a("secfile", "device"));
            assertNull(a.a("secfile", "absent"));
        } finally {
            System.clearProperty("secfile");
        }
    }
}
