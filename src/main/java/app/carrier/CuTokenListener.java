/*
 * Builds a TokenBean from this ResultListener's token result and sends it as JSON to the callback.
 * If resultCode is not "0", resultData is empty or parsing fails, it sends the raw result as a
 * failure.
 */
package app.carrier;

import android.text.TextUtils;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.TokenBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.unicom.xiaowo.account.shield.ResultListener;

import app.dallatec.AppInfoFetcher;

/**
 * 将 SDK 的结果返回给上级
 *
 */
public class CuTokenListener implements ResultListener {

    public final AnlCallback callback;

    public CuTokenListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        try {
            Logger.d("CUHelper", "CU token " + result);
            TokenBean tokenInfo = new TokenBean();
            org.json.JSONObject obj = new org.json.JSONObject(result);
            String resultCode = obj.optString("resultCode");
            String resultData = obj.optString("resultData");
            // access_token and expires_in are read with optString, so an absent key yields an
            // empty string. The phone is always set to empty.
            if ("0".equals(resultCode) && !TextUtils.isEmpty(resultData)) {
                org.json.JSONObject data = new org.json.JSONObject(resultData);
                tokenInfo.setToken(data.optString("access_token"));
                tokenInfo.setExpiresIn(data.optString("expires_in"));
                tokenInfo.setOperator(AnlSDK.TYPE_CU);
                tokenInfo.setPhone("");
                CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(tokenInfo));
                return;
            }
        } catch (Exception e) {
            // The error is logged through Logger.force, then the failure callback below runs with
            // the original string.
            Logger.force("CUHelper", AppInfoFetcher.buildMessage(" CU token异常:").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        CallbackUtil.doCallback(callback, false, result);
    }
}
