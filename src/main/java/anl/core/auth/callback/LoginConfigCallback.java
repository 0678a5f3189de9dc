/*
 * Parses the app-info reply for one-tap login and stores four login credentials in the shared
 * SdkConfig singleton, then reports a fixed success text; a failed fetch or parse leaves earlier
 * values in place.
 */
package anl.core.auth.callback;

import android.content.Context;

import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;

import org.json.JSONObject;

import app.config.SdkConfig;

/**
 * 一键登录初始化：从获取到的应用信息里取出移动、联通的登录 appId / appKey
 */
public class LoginConfigCallback implements AnlCallback {
    public final AnlCallback callback;

    /**
     * The context parameter is not stored.
     */
    public LoginConfigCallback(Context context, AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result, String response) {
        if (!result) {
            CallbackUtil.doCallback(callback, false, response);
            return;
        }
        try {
            // A reply without a data object throws here, before any field is written.
            JSONObject data = new JSONObject(response).getJSONObject("data");
            SdkConfig config = SdkConfig.getInstance();
            config.cmLoginAppId = data.optString("cmAppId");
            config.cmLoginAppKey = data.optString("cmAppKey");
            config.cuLoginAppId = data.optString("cuAppId");
            config.cuLoginAppKey = data.optString("cuAppKey");
            CallbackUtil.doCallback(callback, true, "一键登录初始化成功");
        } catch (Exception e) {
            Logger.e("PlatformManager", "app info error:" + e.getMessage());
            // The caller gets a fixed message; the exception text goes only to the log.
            CallbackUtil.doCallback(callback, false, "应用信息解析失败");
        }
    }
}
