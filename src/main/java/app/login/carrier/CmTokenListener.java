/*
 * Receives the result of AuthnHelper.loginAuth. Result code 103000 stores the token in the
 * CmHelper and reports a JSON TokenBean with operator 1, the token, and authType, authTypeDes and
 * openId as extras; any other code reports the raw JSON as a failure.
 */
package app.login.carrier;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.TokenBean;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

import org.json.JSONObject;

public class CmTokenListener implements TokenListener {
    public SubCallback callback;
    public CmHelper helper;
    /**
     * The AuthnHelper argument is not kept.
     */
    public CmTokenListener(AuthnHelper mAuthnHelper, CmHelper helper, SubCallback callback) {
        this.helper=helper;
        this.callback=callback;
    }
    @Override
    public void onGetTokenComplete(int code, JSONObject data) {
        Logger.d("CMHelper","[login]-[onGetTokenComplete] "+code);
        // The null check here only guards logging.
        Logger.d("CMHelper","[login]-[onGetTokenComplete] resultCode="+(data==null?null:data.optString("resultCode")));
        try {
            // A null data throws here, and the catch reports the failure to the caller.
            int resultCode=data.optInt("resultCode");
            boolean result=true;
            String link="";
            SubCallback cb=CmTokenListener.this.callback;
            if(resultCode==103000) {
                CmHelper cmHelper= this.helper;
                // token is a plain field in CmHelper, so this lock orders the write only for
                // readers that lock the same helper.
                synchronized (cmHelper)
                {
                    cmHelper.token =data.optString("token");
                }
                TokenBean tokenBean=new TokenBean();
                tokenBean.setOperator(1);
                tokenBean.setToken(data.optString("token"));
                // authType is read as an int and turned back into text, so a missing or
                // non-numeric value becomes "0".
                tokenBean.setOthers("authType",data.optInt("authType") + "");
                tokenBean.setOthers("authTypeDes", data.optString("authTypeDes"));
                tokenBean.setOthers("openId", data.optString("openId"));
                result=true;
                link=com.alibaba.fastjson.JSON.toJSONString(tokenBean);
            } else {
                result=false;
                link=data.toString();
            }
            // One doCallback serves both branches; each branch sets result itself.
            CallbackUtil.doCallback(cb, result, link);

        } catch (Exception e) {
            e.printStackTrace();
            // Uses the field, the same object as cb above.
            CallbackUtil.doCallback(callback, false, "exception happened");
        }
    }
}
