/*
 * Stand-in for the China Mobile one-tap login SDK's AuthnHelper (com.cmic.sso.sdk,
 * quick_login_android; not served by any registry). The sign-in service is not rebuilt: the
 * operator comes from the SIM operator and the number from the line number (carrier.sim.SimCard).
 * Each call answers at once, on the main thread, in the SDK's result shape: resultCode "103000"
 * on success (with the carrier token for loginAuth and mobileAuth), "102203" when the appId or
 * appKey is empty, "200010" with no SIM. It shows no auth page: loginAuth answers without one and
 * quitAuthActivity has nothing to close.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

import carrier.sim.SimCard;

public class AuthnHelper {
    private static AuthnHelper instance;

    private Context context;

    /** The one helper; it reads the SIM through the context of the latest call. */
    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** {"operatorType": 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown}. */
    public JSONObject getNetworkType(Context context) {
        JSONObject result = new JSONObject();
        try {
            result.put("operatorType", SimCard.operatorType(context));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Answers come at once, so no timeout applies. */
    public void setOverTime(long overTime) {
    }

    /** There is no auth page to theme. */
    public void setAuthThemeConfig(AuthThemeConfig authThemeConfig) {
    }

    /** 预取号: success carries no number or token. */
    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        getPhoneInfo(appId, appKey, listener, -1);
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener, int requestCode) {
        answer(appId, appKey, false, listener, requestCode);
    }

    /** 一键登录: the token at once, with no auth page. */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        loginAuth(appId, appKey, listener, -1);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        answer(appId, appKey, true, listener, requestCode);
    }

    /** 本机号码校验: the token. */
    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        answer(appId, appKey, true, listener, -1);
    }

    public void quitAuthActivity() {
    }

    private void answer(String appId, String appKey, boolean withToken, final TokenListener listener,
                        final int requestCode) {
        final JSONObject result = new JSONObject();
        try {
            int operatorType = SimCard.operatorType(context);
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                result.put("resultCode", "102203");
                result.put("desc", "输入参数错误");
            } else if (operatorType == 0) {
                result.put("resultCode", "200010");
                result.put("desc", "无法识别sim卡或没有sim卡");
            } else {
                result.put("resultCode", "103000");
                result.put("desc", "成功");
                if (withToken) {
                    result.put("token", SimCard.token(operatorType, SimCard.phone(context)));
                    result.put("authType", "2");
                    result.put("authTypeDes", "网关鉴权");
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        SimCard.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(requestCode, result);
            }
        });
    }
}
