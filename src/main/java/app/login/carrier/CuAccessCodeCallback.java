/*
 * Handles the result of UniAccountHelper.preGetToken. A resultCode of "0" means success:
 * resultData is parsed again as JSON, its accessCode and mobile are stored in the CuHelper
 * singleton, and an AccessCodeBean with operator 2 is reported as JSON; any other code forwards
 * the raw result as a failure.
 */
package app.login.carrier;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.AccessCodeBean;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;
import com.unicom.xiaowo.account.shield.ResultListener;

import org.json.JSONObject;

public class CuAccessCodeCallback implements ResultListener {
    public SubCallback callback;

    /**
     * The CuHelper argument is ignored; the values go to CuHelper.getInstance().
     */
    public CuAccessCodeCallback(SubCallback callback, CuHelper cuHelper) {
        this.callback=callback;

    }

    @Override
    public void onResult(String result) {
        try {
            JSONObject data=new JSONObject(result);
            String resultCode = data.optString("resultCode");
            // optString gives "" for a missing resultCode, which counts as failure.
            if (resultCode.equals("0")) {
                String resultData = data.optString("resultData");
                // resultData is JSON text inside the JSON; if it is missing, optString gives ""
                // and parsing it throws, ending in the catch.
                JSONObject payload = new JSONObject(resultData);
                String originAccessCode=payload.optString("accessCode");
                String originMobile=payload.optString("mobile");

                CuHelper cuHelper= CuHelper.getInstance();
                // Each field is written under its own lock; both fields are also volatile.
                synchronized (cuHelper)
                {
                    cuHelper.accessCode=originAccessCode;
                }
                cuHelper= CuHelper.getInstance();
                synchronized (cuHelper)
                {
                    cuHelper.phone=originMobile;
                }
                AccessCodeBean accessCodeBean=new AccessCodeBean();
                accessCodeBean.setAccessCode(payload.optString("accessCode"));
                accessCodeBean.setOperator(2);
                accessCodeBean.setPhone(originMobile);
                CallbackUtil.doCallback(CuAccessCodeCallback.this.callback, true, com.alibaba.fastjson.JSON.toJSONString(accessCodeBean));
            } else {
                CallbackUtil.doCallback(CuAccessCodeCallback.this.callback, false, result);
            }
        } catch (Exception e) {
            // Malformed JSON or any other exception reports false with a fixed message.
            Logger.force("CuAccesscodeCallback", "error :" + e.getMessage());
            CallbackUtil.doCallback(CuAccessCodeCallback.this.callback, false, "exception happen");
        }
    }
}
