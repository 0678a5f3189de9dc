/*
 * Handles a token result from the UniAccountHelper SDK: a resultCode of "0" means success, and
 * resultData, itself JSON text, yields access_token and expires_in. The token is stored on the
 * given CuHelper and a TokenBean with operator 2 and an empty phone is reported as JSON; any other
 * code forwards the raw result.
 */
package app.login.carrier;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.TokenBean;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;
import com.unicom.xiaowo.account.shield.ResultListener;

import org.json.JSONObject;

public class CuTokenCallback implements ResultListener {
    public SubCallback callback;
    public CuHelper helper;
    public CuTokenCallback(CuHelper helper, SubCallback callback)
    {
        this.helper=helper;
        this.callback=callback;
    }
    @Override
    public void onResult(String result) {
        try {
            JSONObject data=new JSONObject(result);
            String resultCode=data.optString("resultCode");
            Logger.d("CutokenResultListener", "resultCode=" + resultCode);
            // Read before the code check; on failure it goes unused.
            String resultData=data.optString("resultData");
            if (resultCode.equals("0")) {
                // A missing resultData gives "" and parsing it throws, which reports failure.
                JSONObject tokenData=new JSONObject(resultData);
                CuHelper cuHelper= this.helper;
                // token is a plain field, so this lock orders the write only for readers that lock
                // the same helper.
                synchronized (cuHelper)
                {
                    cuHelper.token =tokenData.optString("access_token");
                }
                TokenBean tokenBean=new TokenBean();
                tokenBean.setToken(tokenData.optString("access_token"));
                // expires_in is kept as text, "" when absent.
                tokenBean.setExpiresIn(tokenData.optString("expires_in"));
                tokenBean.setOperator(2);
                tokenBean.setPhone("");
                CallbackUtil.doCallback(CuTokenCallback.this.callback, true, com.alibaba.fastjson.JSON.toJSONString(tokenBean));
            } else {
                CallbackUtil.doCallback(CuTokenCallback.this.callback, false, result);
            }
        } catch (Exception e) {
            // Unlike the access-code callback, nothing is logged here.
            CallbackUtil.doCallback(CuTokenCallback.this.callback, false, "exception happen");
        }
    }
}
