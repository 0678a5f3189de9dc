package stub.server;

// Stands in for the one-tap vendor's server (its config call and phone check, called by SubApi)
// and the carrier app-info server (its getAppIdInfo call, made by AppInfoFetcher). Their data come
// from carrier.json: the app's own appId/appKey that SubSDK.init sends, the model the config call
// answers, the channel key pair the config call hands out (under model "0" the app signs the
// app-info call with it), and the carrier app keys that the app-info call answers.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public final class CarrierRoutes {
    private static final JsonObject data = load();
    private static volatile String model = data.get("model").getAsString();

    /** For tests: the model ("0" or "1") that the config call answers from now on. */
    public static void setModel(String model) {
        CarrierRoutes.model = model;
    }

    public static void register(StubServer server) {
        server.route("/onelogin/config", CarrierRoutes::config);
        server.route("/onelogin/validatePhone", CarrierRoutes::validatePhone);
        server.route("/api/v1/dallatec/getAppIdInfo", CarrierRoutes::appInfo);
    }

    /** SubApi.getRequestConfig: {appid, appkey, authcode, type} → {code "0", appId, appKey, model}. */
    private static String config(StubServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!isApp(body)) {
            return code("1001", "appid或appkey错误").toString();
        }
        JsonObject channel = data.getAsJsonObject("channel");
        JsonObject answer = code("0", "success");
        answer.addProperty("appId", channel.get("appId").getAsString());
        answer.addProperty("appKey", channel.get("appKey").getAsString());
        answer.addProperty("model", model);
        return answer.toString();
    }

    /** SubApi.requestValidatePhone: {appid, appkey, token, type, authcode} → the token's phone. */
    private static String validatePhone(StubServer.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!isApp(body)) {
            return code("1001", "appid或appkey错误").toString();
        }
        String phone = phoneOf(text(body, "token"), text(body, "type"));
        if (phone == null) {
            return code("1002", "token无效").toString();
        }
        JsonObject answer = code("0", "success");
        answer.addProperty("phone", phone);
        return answer.toString();
    }

    /**
     * AppInfoFetcher: the Authorization header is the Base64 of {"apiKey", "time", "sign"} with
     * sign = MD5(apiKey + secret + time); apiKey and secret are the channel's key pair.
     */
    private static String appInfo(StubServer.Request request) throws Exception {
        JsonObject channel = data.getAsJsonObject("channel");
        String apiKey = channel.get("appId").getAsString();
        JsonObject auth;
        try {
            auth = JsonParser.parseString(new String(Base64.getDecoder().decode(
                    request.headers.getOrDefault("authorization", "")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            auth = new JsonObject();
        }
        String sign = md5(apiKey + channel.get("appKey").getAsString() + text(auth, "time"));
        JsonObject answer = new JsonObject();
        if (!apiKey.equals(text(auth, "apiKey")) || !sign.equals(text(auth, "sign"))) {
            answer.addProperty("resultCode", "401");
            answer.addProperty("success", false);
            answer.addProperty("resultMsg", "签名错误");
            return answer.toString();
        }
        answer.addProperty("resultCode", "200");
        answer.addProperty("success", true);
        answer.addProperty("resultMsg", "成功");
        answer.add("data", data.getAsJsonObject("appInfo"));
        return answer.toString();
    }

    /** The carrier token "op" + type + "." + base64url(phone) → phone; null for another form. */
    private static String phoneOf(String token, String type) {
        String prefix = "op" + type + ".";
        if (token == null || !token.startsWith(prefix)) {
            return null;
        }
        try {
            String phone = new String(Base64.getUrlDecoder().decode(token.substring(prefix.length())), StandardCharsets.UTF_8);
            return phone.isEmpty() ? null : phone;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean isApp(JsonObject body) {
        JsonObject app = data.getAsJsonObject("app");
        return app.get("appId").getAsString().equals(text(body, "appid"))
                && app.get("appKey").getAsString().equals(text(body, "appkey"));
    }

    private static JsonObject code(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static JsonObject load() {
        try (Reader reader = new InputStreamReader(
                CarrierRoutes.class.getResourceAsStream("/carrier.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("carrier.json", e);
        }
    }
}
