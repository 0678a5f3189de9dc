/*
 * Handles the AnlSDK login result: on success it parses the response as JSON, stores its token
 * field in the LoginPageHelper singleton and forwards the response; on failure it forwards the
 * response as is.
 */
package app.login.carrier;

import com.cmcc.allnetlogin.client.AnlCallback;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.utils.CallbackUtil;

import org.json.JSONObject;

public class CmLoginCallback implements AnlCallback {

    /**
     * The helper argument is ignored; the token goes to LoginPageHelper.getInstance() instead.
     */
    public CmLoginCallback(LoginPageHelper loginPageHelper, SubCallback callback) {
        this.callback=callback;
    }

    public SubCallback callback;

    @Override
    public void onResult(boolean result, String response) {
        try {
            if (result) {
                JSONObject data = new JSONObject(response);
                LoginPageHelper helperLocal=LoginPageHelper.getInstance();
                synchronized (helperLocal)
                {
                    // getString throws when token is missing, so the catch reports false and the
                    // success is never sent.
                    helperLocal.token=data.getString("token");
                }
                CallbackUtil.doCallback(callback, true, response);
            } else {
                CallbackUtil.doCallback(callback, false, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallbackUtil.doCallback(callback, false, "exception happened");
        }
    }
}
