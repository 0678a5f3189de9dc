/*
 * Wraps one SharedPreferences file opened in private mode. get picks the typed getter from the
 * default's runtime type, and put picks the typed putter from the value's type. A key must
 * therefore be read with a default of the type it was written with.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key/value store: a single SharedPreferences file. The type of the default value
 * decides how a key is read, and the type of the value how it is written.
 */
public final class AppPreferences {
    public static final String FILE_NAME = "app_preferences";

    private final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The cast is unchecked. If a key was written as another type, the typed getter throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sharedPreferences.getFloat(key, (Float) defaultValue);
        } else {
            // Any other default, including null or a Double, reads a string. For example, get("k",
            // 1.5) returns the text "1.5", so the caller's cast to Double fails.
            value = sharedPreferences.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return (T) value;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // put("k", 1.5) stores the string "1.5". A null value puts a null string, which
            // SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply makes the value visible to get in memory at once, but writes it to disk
        // asynchronously.
        editor.apply();
    }
}
