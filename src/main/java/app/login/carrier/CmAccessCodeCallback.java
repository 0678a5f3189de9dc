/*
 * Receives the result of the phone-info prefetch and forwards it to a SubCallback. Result code
 * 103000 reports success with a JSON AccessCodeBean holding operator 1 and an empty access code
 * and phone; any other code forwards the raw JSON as a failure.
 */
package app.login.carrier;

import com.cmic.sso.sdk.auth.TokenListener;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.AccessCodeBean;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

import org.json.JSONObject;

public class CmAccessCodeCallback implements TokenListener{

    public SubCallback callback;
    /**
     * The CmHelper argument is not kept.
     */
    public CmAccessCodeCallback(SubCallback callback, CmHelper cmHelper) {
        this.callback=callback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        Logger.d("CMHelper","[requestAccessCode]"+ jsonObject);
        // A null jsonObject throws on toString below and ends in the catch.
        try {
            String link=jsonObject.toString();
            SubCallback cb=CmAccessCodeCallback.this.callback;
            int resultCode=jsonObject.optInt("resultCode");
            if(resultCode==103000) {
                AccessCodeBean accessCodeBean=new AccessCodeBean();
                accessCodeBean.setAccessCode("");
                accessCodeBean.setPhone("");
                accessCodeBean.setOperator(1);
                link=com.alibaba.fastjson.JSON.toJSONString(accessCodeBean);
                CallbackUtil.doCallback(cb, true, link);
            } else {
                CallbackUtil.doCallback(cb, false, link);
            }
        } catch (Exception e) {
            Logger.force("CmAccessCodeCallback", "error :" + e.getMessage());
            e.printStackTrace();
        }
    }
}
