/*
 * Stand-in for the OAID device-id library (Android_CN_OAID, not served by any registry). On a vivo
 * phone, the channel this app is built for, the library reads the OAID from the system's id
 * provider; register does the same, and getOAID answers what it read, or "" where no provider
 * answers (as the library does on a device without one).
 */
package deviceid.oaid;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

public final class OaidHelper {
    private static final Uri VIVO_ID_PROVIDER = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");

    private static volatile String oaid = "";

    public static void register(Application application) {
        try (Cursor cursor = application.getContentResolver().query(VIVO_ID_PROVIDER, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(cursor.getColumnIndex("value"));
                if (value != null) {
                    oaid = value;
                }
            }
        }
    }

    public static String getOAID() {
        return oaid;
    }
}
