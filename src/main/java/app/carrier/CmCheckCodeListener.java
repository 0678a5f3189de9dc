/*
 * Forwards the token SDK's check-code result to the wrapped AnlCallback: a CheckCodeBean as JSON
 * on success, or the raw response text otherwise.
 */
package app.carrier;

import android.text.TextUtils;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmcc.allnetlogin.client.AnlCallback;
import com.cmcc.allnetlogin.model.CheckCodeBean;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

/**
 * 将 SDK 的回调直接返回给上级
 *
 */
public class CmCheckCodeListener implements TokenListener {
    public final AnlCallback callback;

    public CmCheckCodeListener(final AnlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jsonObject) {
        Logger.d("CMHelper", "CM check code result:" + jsonObject);
        // Success is decided only by a non-empty token, not by resultCode. optString yields an
        // empty string for an absent key, so a missing token takes the failure branch.
        String checkCode = jsonObject.optString("token");
        if (!TextUtils.isEmpty(checkCode)) {
            CheckCodeBean bean = new CheckCodeBean();
            bean.setCheckCode(checkCode);
            bean.setOperator(AnlSDK.TYPE_CM);
            CallbackUtil.doCallback(callback, true, com.alibaba.fastjson.JSON.toJSONString(bean));
        } else {
            CallbackUtil.doCallback(callback, false, jsonObject.toString());
        }
    }
}
