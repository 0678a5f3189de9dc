/*
 * Handles the token SDK's login completion. On success it stores the token on the shared
 * OperatorHelper, closes the SDK's auth screen and reports a TokenBean as JSON to the wrapped
 * callback. Every other outcome reports the raw response as a failure.
 */
package app.carrier;

import android.text.TextUtils;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.TokenBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

/**
 * 将 SDK 的回调直接返回给上级
 *
 */
public class CmLoginListener implements TokenListener {

    /**
     * Its token field is written here on every 103000 response before the emptiness check, so a
     * 103000 reply with an empty token still overwrites it with an empty string before failing.
     */
    public final OperatorHelper session;
    public final AuthnHelper authHelper;
    public final AnlCallback callback;

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        Logger.d("CMHelper", "[login]-[onGetTokenComplete] " + i);
        Logger.d("CMHelper", "[login]-[onGetTokenComplete] " + jsonObject);
        try {
            // resultCode 103000：成功
            if (jsonObject.optInt("resultCode") == 103000) {
                session.token = jsonObject.optString("token");
                if (!TextUtils.isEmpty(session.token)) {
                    TokenBean token = new TokenBean();
                    token.setOperator(AnlSDK.TYPE_CM);
                    token.setToken(session.token);
                    // authType is read as an int and turned back into text, so a missing value is
                    // sent as "0"; the extra fields travel through setOthers.
                    token.setOthers("authType", String.valueOf(jsonObject.optInt("authType")));
                    token.setOthers("authTypeDes", jsonObject.optString("authTypeDes"));
                    token.setOthers("openId", jsonObject.optString("openId"));
                    // The auth screen is closed only on this success path; on failure it is left
                    // open.
                    authHelper.quitAuthActivity();
                    CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(token));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CallbackUtil.doCallback(callback, false, jsonObject.toString());
    }

    public CmLoginListener(OperatorHelper session, AuthnHelper authHelper, final AnlCallback callback) {
        this.session = session;
        this.authHelper = authHelper;
        this.callback = callback;
    }
}
