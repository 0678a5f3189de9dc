/*
 * Turns the token SDK's completion callback for an access-code request into one success or failure
 * call on the wrapped AnlCallback.
 */
package app.carrier;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.AccessCodeBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

/**
 * 将请求取号结果直接从 SDK 回调中返回上层
 *
 */
public class CmAccessCodeListener implements TokenListener {

    public final AnlCallback callback;

    public CmAccessCodeListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        Logger.d("CMHelper", "[requestAccessCode]" + jsonObject);
        String failMsg = "";
        try {
            failMsg = jsonObject.toString();
            // A resultCode of 103000 counts as success, and the bean is sent with an empty access
            // code and phone and only the operator type set, serialized by fastjson.
            if (jsonObject.optInt("resultCode") == 103000) {
                AccessCodeBean accessBean = new AccessCodeBean();
                accessBean.setAccessCode("");
                accessBean.setPhone("");
                accessBean.setOperator(AnlSDK.TYPE_CM);
                CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(accessBean));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for any other resultCode or after an exception; failMsg then holds the raw JSON
        // text, or stays empty if toString itself threw.
        CallbackUtil.doCallback(callback, false, failMsg);
    }
}
