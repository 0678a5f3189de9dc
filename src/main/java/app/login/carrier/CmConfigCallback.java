/*
 * Forwards the success flag and response text from AnlSDK login initialization straight to the
 * SubCallback, logging the response first.
 */
package app.login.carrier;

import com.cmcc.allnetlogin.client.AnlCallback;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

public class CmConfigCallback implements AnlCallback {

    public SubCallback callback;

    public CmConfigCallback(SubCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onResult(boolean result, String response) {
        try {
            Logger.d("Config_Response:", response);
            if (result) {
                //配置结果通知
                CallbackUtil.doCallback(this.callback, true, response);
            } else {
                CallbackUtil.doCallback(this.callback, false, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallbackUtil.doCallback(this.callback, false, "exception happened");
        }
    }
}
