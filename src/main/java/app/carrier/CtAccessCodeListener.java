/*
 * Parses the string result of a ResultListener-based SDK for an access-code request. It reports an
 * AccessCodeBean as JSON to the wrapped callback, or the raw string as a failure. The outer object
 * carries result, reqId and data, and data is itself a JSON string that is parsed a second time.
 */
package app.carrier;

import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ResultListener;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.AccessCodeBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;

import org.json.JSONObject;

import app.dallatec.AppInfoFetcher;

/**
 * 将 SDK 的结果返回给上级
 *
 */
public class CtAccessCodeListener implements ResultListener {

    public final AnlCallback callback;

    public CtAccessCodeListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String resultStr) {
        Logger.d("CTHelper", "CT accessCode result : " + resultStr);
        try {
            org.json.JSONObject json = new org.json.JSONObject(resultStr);
            int code = json.optInt("result");
            String reqId = json.optString("reqId");
            String dataBlock = json.optString("data");
            // Success needs result 0 and a non-empty data string. optInt returns 0 for a missing
            // result key, so in that case only the data check filters.
            if (code == 0 && !TextUtils.isEmpty(dataBlock)) {
                JSONObject dataJson = new JSONObject(dataBlock);
                String phone = dataJson.optString("number");
                // A non-empty number is required; accessCode, expiredTime and gwAuth are copied
                // even when empty.
                if (!TextUtils.isEmpty(phone)) {
                    AccessCodeBean result = new AccessCodeBean();
                    result.setPhone(phone);
                    result.setOperator(AnlSDK.TYPE_CT);
                    result.setAccessCode(dataJson.optString("accessCode"));
                    result.setExpiredTime(dataJson.optString("expiredTime"));
                    result.setOthers("reqId", reqId);
                    result.setOthers("gwAuth", dataJson.optString("gwAuth"));
                    CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(result));
                    return;
                }
            }
        } catch (Exception e) {
            Logger.force("CTHelper", AppInfoFetcher.buildMessage("CT accessCode error:").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        CallbackUtil.doCallback(callback, false, resultStr);
    }
}
