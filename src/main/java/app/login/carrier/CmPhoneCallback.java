/*
 * Handles the AnlSDK phone result and records on the given LoginPageHelper whether an access code
 * is held, which startLoginPage checks before it opens the page; on success the phone from the
 * response is saved too.
 */
package app.login.carrier;

import com.cmcc.allnetlogin.client.AnlCallback;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

import org.json.JSONObject;

public class CmPhoneCallback implements AnlCallback {

    public SubCallback callback;
    public LoginPageHelper helper;

    public CmPhoneCallback(SubCallback callback, LoginPageHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onResult(boolean result, String response) {
        try {
            if (result) {
                LoginPageHelper helperLocal = this.helper;
                // Set before parsing; if parsing or reading the phone throws, the catch resets it
                // to false.
                helperLocal.hasAccessCode = true;
                JSONObject data = new JSONObject(response);
                // getString throws when phone is missing, which turns the result into a failure.
                helperLocal.phone = data.getString("phone");
                CallbackUtil.doCallback(callback, true, response);
            } else {
                this.helper.hasAccessCode = false;
                CallbackUtil.doCallback(callback, false, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After any exception the helper holds no access code, so startLoginPage will refuse
            // to open.
            this.helper.hasAccessCode = false;
            Logger.force("accesscode_callback", "error :" + e.getMessage());
            CallbackUtil.doCallback(callback, false, "exception happened");
        }

    }
}
