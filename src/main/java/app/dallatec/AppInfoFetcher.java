/*
 * Fetches app configuration over HTTP and reports the raw JSON or an error message to an
 * AnlCallback; it also offers the StringBuilder helper the listeners use for log text. fetchAppId
 * rejects an openType of "0" and then signs an Authorization header with SdkConfig's eaId and
 * eaPrivateKey. It adds the request fields as headers, picks the endpoint from SdkConfig.testEnv
 * and issues an asynchronous GET. The outcome arrives on one of two HttpCallback methods, and each
 * ends in one callback call.
 */
package app.dallatec;

import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.http.HttpCallback;
import com.cmcc.allnetlogin.http.HttpHelper;
import com.cmcc.allnetlogin.model.AppConfigReq;
import com.cmcc.allnetlogin.utils.Base64;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.cmcc.allnetlogin.utils.MD5Util;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 负责从后台获取应用信息的模块
 */
public class AppInfoFetcher {

    public static StringBuilder buildMessage(String str) {
        return new StringBuilder(str);
    }

    public static void fetchAppId(final AppConfigReq req, final AnlCallback callback) {
        // openType is compared as text with "0"; a null openType does not match, so the request
        // proceeds.
        if (String.valueOf(0).equals(req.getOpenType())) {
            CallbackUtil.doCallback(callback, false, "运营商类型未知，无法获取应用信息");
            return;
        }
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json; charset=utf-8");
        String appKey = app.config.SdkConfig.getInstance().eaId;
        String appSecret = app.config.SdkConfig.getInstance().eaPrivateKey;
        String auth = "";
        long time = System.currentTimeMillis();
        try {
            // 签名：apiKey + secret + 时间戳 的 MD5
            String authCode = appKey + appSecret + time;
            // The signed input is plain concatenation with no separator; for example, apiKey "k",
            // secret "s" and time 42 give "ks42". The JSON holding apiKey, time and sign is then
            // Base64-encoded into the header value.
            String sign = MD5Util.getMD5(authCode);
            JSONObject obj = new JSONObject();
            obj.put("apiKey", appKey);
            obj.put("time", time);
            obj.put("sign", sign);
            Logger.d("PlatformManager", "apiKey:" + appKey);
            Logger.d("PlatformManager", "time:" + time);
            Logger.d("PlatformManager", "sign:" + sign);
            auth = Base64.encodeBase64(obj.toString());
        } catch (Exception e) {
            Logger.e("PlatformManager", buildMessage("createAuth error:").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        // If building the signature threw, auth is still the empty string and the request goes out
        // with an empty Authorization header.
        header.put("Authorization", auth);
        header.put("openType", req.getOpenType());
        header.put("eaId", req.getEaId());
        header.put("osType", req.getOsType());
        // The eaType value is converted to text by string concatenation before it becomes a
        // header.
        header.put("eaType", "" + req.getEaType());
        // 测试环境
        String APP_SIGN_URL = "http://open.dallatec.example/test_api/v1/dallatec/getAppIdInfo";
        // The test endpoint is the default; the production endpoint replaces it only when testEnv
        // is false.
        if (!app.config.SdkConfig.getInstance().testEnv) {
            // 正式环境
            APP_SIGN_URL = "https://open.dallatec.example/api/v1/dallatec/getAppIdInfo";
        }
        HttpHelper.instance().get(APP_SIGN_URL, header, new HttpCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Holds resultMsg once parsed. It stays empty when isSuccessful() is false or the
                // body fails to parse.
                String failMsg = "";
                try {
                    // Success needs a 2xx status, a resultCode of exactly "200" and a success flag
                    // of true; the callback then receives the whole body text.
                    if (response.isSuccessful()) {
                        String json = response.body().string();
                        Logger.d("PlatformManager", "app config res:" + json);
                        JSONObject obj = new JSONObject(json);
                        String code = obj.optString("resultCode");
                        failMsg = obj.optString("resultMsg");
                        boolean success = obj.optBoolean("success");
                        if ("200".equals(code) && success) {
                            CallbackUtil.doCallback(callback, true, json);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Logger.e("PlatformManager", buildMessage("error:").append(e.getMessage()).toString());
                    e.printStackTrace();
                }
                CallbackUtil.doCallback(callback, false, failMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.force("PlatformManager", buildMessage("error :").append(e.getMessage()).toString());
                // Transport errors reach here instead of onResponse, and the caller gets a fixed
                // network-error message rather than the exception text.
                CallbackUtil.doCallback(callback, false, "网络异常");
            }
        });
    }
}
