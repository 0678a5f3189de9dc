/*
 * Turns the string result of a ResultListener-based SDK for a check-code request into a
 * CheckCodeBean as JSON on the wrapped callback, or passes the raw string back as a failure.
 */
package app.carrier;

import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ResultListener;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.CheckCodeBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;

import org.json.JSONObject;

import app.dallatec.AppInfoFetcher;

/**
 * 将 SDK 的 result 返回给上级
 *
 */
public class CtCheckCodeListener implements ResultListener {
    public final AnlCallback callback;

    public CtCheckCodeListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String resultStr) {
        Logger.d("CTHelper", "CT checkcode result : " + resultStr);
        try {
            org.json.JSONObject json = new org.json.JSONObject(resultStr);
            int code = json.optInt("result");
            String reqId = json.optString("reqId");
            String data = json.optString("data");
            // result must be 0 and data non-empty; data is a nested JSON string, so it is parsed a
            // second time.
            if (code == 0 && !TextUtils.isEmpty(data)) {
                JSONObject dataJson = new JSONObject(data);
                String accessCode = dataJson.optString("accessCode");
                // The inner accessCode becomes the check code and is the only required field.
                // number, expiredTime, reqId and gwAuth are added through setOthers, so empty
                // values pass through as empty strings.
                if (!TextUtils.isEmpty(accessCode)) {
                    CheckCodeBean result = new CheckCodeBean();
                    result.setCheckCode(accessCode);
                    result.setOthers("phone", dataJson.optString("number"));
                    result.setOperator(AnlSDK.TYPE_CT);
                    result.setOthers("expiredTime", dataJson.optString("expiredTime"));
                    result.setOthers("reqId", reqId);
                    result.setOthers("gwAuth", dataJson.optString("gwAuth"));
                    CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(result));
                    return;
                }
            }
        } catch (Exception e) {
            Logger.force("CTHelper", AppInfoFetcher.buildMessage("CT checkcode error:").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        CallbackUtil.doCallback(callback, false, resultStr);
    }
}
