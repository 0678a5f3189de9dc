package common.util;

import android.content.Context;

import com.example.businessvideotwo.application.EApplication;

import validate.text.PhoneValidator;

/**
 * The phone check and the key/value store as the profile screens name them: the app's one phone
 * check and its one preferences store.
 */
public class Constant {
    public static boolean isPhone(String phone) {
        return PhoneValidator.isPhoneNumber(phone);
    }

    /**
     * The type of defaultValue decides how the key is read, e.g. "" reads a String.
     */
    public static Object getSp(Context context, String key, Object defaultValue) {
        return EApplication.getInstance().preferences.get(key, defaultValue);
    }

    public static void putSp(Context context, String key, Object value) {
        EApplication.getInstance().preferences.put(key, value);
    }
}
