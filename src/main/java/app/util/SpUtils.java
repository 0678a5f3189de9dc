package app.util;

import android.content.Context;

import com.example.businessvideotwo.application.EApplication;

/**
 * Reads and writes the app's one preferences store; the context is not needed for that.
 */
public class SpUtils {

    public static Object get(Context context, String key, Object defaultObject) {
        return EApplication.getInstance().preferences.get(key, defaultObject);
    }

    public static void put(Context context, String key, Object object) {
        EApplication.getInstance().preferences.put(key, object);
    }
}
