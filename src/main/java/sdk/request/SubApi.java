/*
 * Sends the login server's two JSON POST requests: one fetches the one-tap configuration and one
 * exchanges a login token for the phone number. Both public methods build a JSON body and hand it
 * to post. post enqueues the call on one shared OkHttpClient, so the calling thread never blocks.
 * The OkHttp callback runs on a background thread and passes a success flag plus the raw body, or
 * a fixed message, to CallbackUtil.doCallback.
 */
package sdk.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.RequestConfig;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

import java.io.IOException;

import app.http.ServerInterceptor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一键登录服务端接口：JSON POST，应答的 code 为 "0" 时成功，回调收到应答原文
 */
public class SubApi {
    public static final String CONFIG_URL = "https://api.callenex.example/onelogin/config";
    public static final String VALIDATE_PHONE_URL = "https://api.callenex.example/onelogin/validatePhone";

    /**
     * One shared client serves both requests and reuses its connection pool. Every request passes
     * through ServerInterceptor.instance before it is sent.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(ServerInterceptor.instance)
            .build();

    /**
     * 获取一键登录配置（appId、appKey、model）
     */
    public static void getRequestConfig(RequestConfig requestConfig, SubCallback callBack) {
        // fastjson serialises the RequestConfig bean's properties into the request body as they
        // stand.
        post(CONFIG_URL, JSON.toJSONString(requestConfig), callBack);
    }

    /**
     * 用登录 token 向服务端换取本机号码
     */
    public static void requestValidatePhone(String appid, String appkey, String token, String type, String authcode,
                                            SubCallback callBack) {
        // These key names are what the server reads. The values are passed through exactly as the
        // caller gave them.
        JSONObject body = new JSONObject();
        body.put("appid", appid);
        body.put("appkey", appkey);
        body.put("token", token);
        body.put("type", type);
        body.put("authcode", authcode);
        post(VALIDATE_PHONE_URL, body.toJSONString(), callBack);
    }

    private static void post(String url, String json, final SubCallback callBack) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.force("SubApi", "error :" + e.getMessage());
                // The IOException text goes only to the log. The caller gets a fixed
                // network-failure message instead.
                CallbackUtil.doCallback(callBack, false, "网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads the whole body and closes it, so it can be called only once
                    // per response.
                    String body = response.body().string();
                    // Success needs both an HTTP 2xx status and a top-level code of "0". A 200
                    // reply with another code still hands over its body, flagged false, so the
                    // caller can read the server's reason. A body that is not a JSON object makes
                    // parsing throw and ends in the catch below.
                    boolean success = response.isSuccessful() && "0".equals(JSON.parseObject(body).getString("code"));
                    CallbackUtil.doCallback(callBack, success, body);
                } catch (Exception e) {
                    Logger.force("SubApi", "error :" + e.getMessage());
                    CallbackUtil.doCallback(callBack, false, "返回值解析失败");
                }
            }
        });
    }
}
