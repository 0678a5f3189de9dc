/*
 * Handles an access-code result delivered through this ResultListener. On success it builds an
 * AccessCodeBean, stores the code in the shared AccessCodeHolder and sends the bean as JSON to the
 * callback. Otherwise it sends the raw result as a failure.
 */
package app.carrier;

import android.text.TextUtils;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.AccessCodeBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.unicom.xiaowo.account.shield.ResultListener;

import org.json.JSONObject;

import app.dallatec.AppInfoFetcher;

/**
 * 将取号结果返回给上级
 *
 */
public class CuAccessCodeListener implements ResultListener {

    public final AccessCodeHolder accessCodeHolder;
    public final AnlCallback callback;

    @Override
    public void onResult(String result) {
        try {
            Logger.d("CUHelper", "CU access code" + result);
            org.json.JSONObject obj = new org.json.JSONObject(result);
            String resultCode = obj.optString("resultCode");
            String resultData = obj.optString("resultData");
            // resultCode is compared as a string, so only the exact text "0" passes; resultData is
            // a nested JSON string that is parsed a second time.
            if ("0".equals(resultCode) && !TextUtils.isEmpty(resultData)) {
                JSONObject data = new JSONObject(resultData);
                String accessCode = data.optString("accessCode");
                if (!TextUtils.isEmpty(accessCode)) {
                    // mobile is copied even when empty; only accessCode is required.
                    String mobile = data.optString("mobile");
                    AccessCodeBean accessCodeBean = new AccessCodeBean();
                    accessCodeBean.setPhone(mobile);
                    accessCodeBean.setOperator(AnlSDK.TYPE_CU);
                    accessCodeBean.setAccessCode(accessCode);
                    // The write is made under the holder's monitor and before the callback fires,
                    // so code that reads the holder from inside the callback already sees the new
                    // code.
                    synchronized (accessCodeHolder) {
                        accessCodeHolder.accessCode = accessCode;
                    }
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

    public CuAccessCodeListener(final AccessCodeHolder accessCode, final AnlCallback callback) {
        this.accessCodeHolder = accessCode;
        this.callback = callback;
    }
}
