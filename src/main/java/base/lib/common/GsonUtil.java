package base.lib.common;

import com.google.gson.Gson;

public class GsonUtil {
    public static final Gson gson = new Gson();

    /**
     * Parses json into a new instance of the class; fields the JSON omits keep their defaults.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
