package app.login;

import app.ui.binding.VerificationLoginBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResultCallback implements SubCallback {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure this falls back to the code-entry layout. On success it parses resultInfo as JSON
     * and starts the one-tap auth.
     */
    @Override public final void onResult(boolean success, String resultInfo) throws JSONException {
        LoginActivity activity = this.activity;
        int defaultState = LoginActivity.DEFAULT_STATE;
        // The result carries the access code and phone number, so only the status is logged
        Logger.e("测试结果111：", String.valueOf(success));
        // 8 is View.GONE and 0 is View.VISIBLE, so the password layout hides and the code layout
        // shows.
        if (!success) {
           ((VerificationLoginBinding) activity.getBinding()).passwordLayout.setVisibility(8);
        ((VerificationLoginBinding) activity.getBinding()).codeLayout.setVisibility(0);
            // The code form shown here logs in, and back from it returns to the chooser.
            activity.getViewModel().state = 1;
        } else {
            JSONObject jsonObject = new JSONObject(resultInfo);
            // The opt getters give 0 or "" for missing keys instead of throwing. Note that
            // accessCode is stored in countryCode and phone in thirdPartyToken.
            activity.loginType = jsonObject.optInt("operator");
            String optString = jsonObject.optString("accessCode");
            activity.countryCode = optString;
            String optString2 = jsonObject.optString("phone");
            activity.thirdPartyToken = optString2;
            // An operator 3 result must hold an others object, because optJSONObject returns null
            // without it.
            if (activity.loginType == 3) {
                String optString3 = jsonObject.optJSONObject("others").optString("gwAuth");
                activity.thirdPartyId = optString3;
            }
            activity.startOneLoginAuth();
        }
    }
}
