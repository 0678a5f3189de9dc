package common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The small helpers the encrypted store (app.security.SecureStore) calls.
 */
public class CommonUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isJson(String str) {
        try {
            new JSONObject(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The content stored under name: the system property of that name, else the file
     * .SystemConfig/name on external storage. Null when neither holds it.
     */
    public static String readFile(String name) throws Exception {
        String content = System.getProperty(name);
        if (!isEmpty(content)) {
            return content;
        }
        if (isExternalStorageAvailable()) {
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            if (file.isFile()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * Writes every entry of map into the SharedPreferences file of that name.
     */
    public static void putMap(Context context, String name, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
