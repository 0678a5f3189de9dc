/*
 * Turns this ResultListener's string result into a CheckCodeBean as JSON for the callback when
 * resultCode is "0" and the nested resultData holds an accessCode. Otherwise the raw result goes
 * back as a failure.
 */
package app.carrier;

import android.text.TextUtils;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.CheckCodeBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.unicom.xiaowo.account.shield.ResultListener;

import org.json.JSONObject;

import app.dallatec.AppInfoFetcher;

/**
 * 将 SDK 的结果返回给上级
 *
 */
public class CuCheckCodeListener implements ResultListener {
    public final AnlCallback callback;

    public CuCheckCodeListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        try {
            Logger.d("CUHelper", "CU check code;" + result);
            org.json.JSONObject obj = new org.json.JSONObject(result);
            String resultCode = obj.optString("resultCode");
            String resultData = obj.optString("resultData");
            // resultData arrives as a JSON string inside the outer object and must be parsed
            // again; an empty resultData fails without any parsing.
            if ("0".equals(resultCode) && !TextUtils.isEmpty(resultData)) {
                JSONObject data = new JSONObject(resultData);
                String accessCode = data.optString("accessCode");
                // The inner accessCode is used as the check code; unlike CuAccessCodeListener,
                // nothing is written to AccessCodeHolder and no mobile number is passed on.
                if (!TextUtils.isEmpty(accessCode)) {
                    CheckCodeBean accessCodeBean = new CheckCodeBean();
                    accessCodeBean.setCheckCode(accessCode);
                    accessCodeBean.setOperator(AnlSDK.TYPE_CU);
                    CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(accessCodeBean));
                    return;
                }
            }
        } catch (Exception e) {
            Logger.force("CUHelper", AppInfoFetcher.buildMessage("error:").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        CallbackUtil.doCallback(callback, false, result);
    }
}
