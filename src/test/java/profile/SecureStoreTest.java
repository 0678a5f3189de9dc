/*
 * Checks SecureStore's round trip through SharedPreferences and the cases where it gives null. A
 * value written under a preferences name reads back as written, while the raw stored string
 * differs from it and holds only Base64 characters. For getFileValue the test supplies the content
 * through a system property of the same name, either non-JSON text or JSON holding a value
 * encrypted with CipherHelper's key.
 */
package profile;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.security.SecureStore;
import app.security.sdk.core.crypto.CipherHelper;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The encrypted key/value store app.security.SecureStore. */
public class SecureStoreTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueWrittenToPreferencesReadsBack() {
        SecureStore.putPreference(context, "secstore", "device", "设备-42");
        assertEquals("设备-42", SecureStore.getPreference(context, "secstore", "device"));
        String stored = context.getSharedPreferences("secstore", 0).getString("device", "");
        assertNotEquals("设备-42", stored);
        assertTrue(stored, stored.matches("[A-Za-z0-9+/=]+"));
    }

    @Test
    public void missingKeyEmptyNameOrNonJsonFileGiveNull() {
        assertNull(SecureStore.getPreference(context, "secstore", "absent"));
        // An empty preferences or file name gives null rather than an error.
        assertNull(SecureStore.getPreference(context, "", "device"));
        assertNull(SecureStore.getFileValue("", "device"));
        try {
            System.setProperty("secfile", "not json");
            // Content that is not JSON gives null instead of throwing.
            assertNull(SecureStore.getFileValue("secfile", "device"));
            System.setProperty("secfile", "{\"device\":\"" + CipherHelper.encrypt(CipherHelper.getKey(), "v1") + "\"}");
            assertEquals("v1", SecureStore.getFileValue("secfile", "device"));
            // A key missing from valid JSON also gives null.
            assertNull(SecureStore.getFileValue("secfile", "absent"));
        } finally {
            System.clearProperty("secfile");
        }
    }
}
