package app.login;

import android.view.View;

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
        // The result carries the access code and phone number, so only the status is logged
        Logger.e("测试结果111：", String.valueOf(success));
        // The chooser hides and the code layout shows.
        if (!success) {
           activity.getBinding().chooserLayout.setVisibility(View.GONE);
        activity.getBinding().codeLayout.setVisibility(View.VISIBLE);
            // The code form shown here logs in, and back from it returns to the chooser.
            activity.getViewModel().state = 1;
        } else {
            JSONObject jsonObject = new JSONObject(resultInfo);
            // The opt getters give 0 or "" for missing keys instead of throwing.
            activity.operatorType = jsonObject.optInt("operator");
            activity.accessCode = jsonObject.optString("accessCode");
            activity.carrierPhone = jsonObject.optString("phone");
            // An operator 3 result must hold an others object, because optJSONObject returns null
            // without it.
            if (activity.operatorType == 3) {
                activity.gwAuth = jsonObject.optJSONObject("others").optString("gwAuth");
            }
            activity.startOneLoginAuth();
        }
    }
}
