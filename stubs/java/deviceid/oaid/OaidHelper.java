/*
 * Stand-in for the OAID device-id library (Android_CN_OAID, not served by any registry). A device
 * service is not rebuilt: register takes the id that Android itself gives this app on this device
 * (Settings.Secure.ANDROID_ID) as the device's id, and getOAID answers it, or "" before register
 * or where the device gives none.
 */
package deviceid.oaid;

import android.app.Application;
import android.provider.Settings;

public final class OaidHelper {
    private static volatile String oaid = "";

    public static void register(Application application) {
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        oaid = id == null ? "" : id;
    }

    public static String getOAID() {
        return oaid;
    }
}
