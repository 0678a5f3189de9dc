/*
 * Stand-in for the China Unicom one-tap login SDK's UniAccountHelper
 * (com.unicom.xiaowo.account.shield, not served by any registry). The sign-in service is not
 * rebuilt: the operator comes from the SIM operator and the number from the line number
 * (carrier.sim.SimCard). Each call answers at once, on the main thread, in the SDK's shape
 * {"resultCode", "resultMsg", "resultData": "<JSON text>"}: resultCode "0" on success, "1" when
 * init had no appId / appKey, the SIM is not China Unicom's, or requestToken gets another SIM's
 * access code. The access code is the carrier token; requestToken hands it back as access_token.
 */
package com.unicom.xiaowo.account.shield;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import carrier.sim.SimCard;

public class UniAccountHelper {
    private static UniAccountHelper instance;

    private Context context;
    private String appId;
    private String appKey;

    public static synchronized UniAccountHelper getInstance() {
        if (instance == null) {
            instance = new UniAccountHelper();
        }
        return instance;
    }

    public void init(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    /** 预取号: the access code and the number. */
    public void preGetToken(int timeout, ResultListener listener) {
        answer(null, listener, "accessCode", "mobile");
    }

    /** 本机号码校验: the access code. */
    public void mobileAuth(int timeout, ResultListener listener) {
        answer(null, listener, "accessCode", null);
    }

    /** 一键登录: the token for the access code preGetToken gave. */
    public void requestToken(int timeout, String accessCode, ResultListener listener) {
        answer(accessCode, listener, "access_token", null);
    }

    private void answer(String accessCode, final ResultListener listener, String tokenName, String phoneName) {
        final JSONObject result = new JSONObject();
        try {
            int operatorType = SimCard.operatorType(context);
            String phone = SimCard.phone(context);
            String token = SimCard.token(operatorType, phone);
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                result.put("resultCode", "1");
                result.put("resultMsg", "appId或appKey为空");
            } else if (operatorType != 2) {
                result.put("resultCode", "1");
                result.put("resultMsg", "非联通号码");
            } else if (accessCode != null && !accessCode.equals(token)) {
                result.put("resultCode", "1");
                result.put("resultMsg", "accessCode无效");
            } else {
                JSONObject data = new JSONObject();
                data.put(tokenName, token);
                if (phoneName != null) {
                    data.put(phoneName, phone);
                }
                if (accessCode != null) {
                    data.put("expires_in", "1800");
                }
                result.put("resultCode", "0");
                result.put("resultMsg", "成功");
                result.put("resultData", data.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        SimCard.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result.toString());
            }
        });
    }
}
