/*
 * Reports a ResultListener-based SDK's token result to the wrapped callback. It sends a TokenBean
 * as JSON when the response holds a token, and otherwise sends the raw response string as a
 * failure.
 */
package app.carrier;

import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ResultListener;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.TokenBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;

import org.json.JSONObject;

import app.dallatec.AppInfoFetcher;

/**
 * 将 SDK 的 result 返回给上级
 *
 */
public class CtTokenListener implements ResultListener {
    public final AnlCallback callback;

    public CtTokenListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String resultStr) {
        Logger.d("CTHelper", "CT token result : " + resultStr);
        try {
            org.json.JSONObject json = new org.json.JSONObject(resultStr);
            int code = json.optInt("result");
            String reqId = json.optString("reqId");
            String dataBlock = json.optString("data");
            // The data field is itself a JSON string; result must be 0 and data non-empty before
            // it is parsed again.
            if (code == 0 && !TextUtils.isEmpty(dataBlock)) {
                JSONObject data = new JSONObject(dataBlock);
                // The token is taken from the inner accessCode key, the same key
                // CtCheckCodeListener reads as its check code, and only its emptiness decides
                // success.
                String token = data.optString("accessCode");
                if (!TextUtils.isEmpty(token)) {
                    TokenBean result = new TokenBean();
                    result.setToken(token);
                    result.setOthers("phone", data.optString("number"));
                    result.setOperator(AnlSDK.TYPE_CT);
                    result.setOthers("expiredTime", data.optString("expiredTime"));
                    result.setOthers("reqId", reqId);
                    result.setOthers("gwAuth", data.optString("gwAuth"));
                    CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(result));
                    return;
                }
            }
        } catch (Exception e) {
            // Covers bad JSON in either layer; the message is logged with Logger.force and the
            // failure callback below still runs.
            Logger.force("CTHelper", AppInfoFetcher.buildMessage("CT token error:").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        CallbackUtil.doCallback(callback, false, resultStr);
    }
}
