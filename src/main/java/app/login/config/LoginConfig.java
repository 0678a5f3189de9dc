/*
 * Singleton holding login settings: app keys per mode, the chosen model, operator type, timeout
 * and debug flag. configure checks the AppConfigBean, records the model and the operator type read
 * through CmHelper, then branches on model: "0" initializes AnlSDK and leaves the report to
 * CmConfigCallback, "1" stores the keys as cmAppId/cmAppKey or cuAppId/cuAppKey by operator, and
 * any other model fails. Every path reports to the SubCallback exactly once, directly or through
 * CmConfigCallback.
 */
package app.login.config;

import android.content.Context;
import android.text.TextUtils;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.AppConfigBean;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

import app.login.carrier.CmConfigCallback;
import app.login.carrier.CmHelper;

public class LoginConfig {
    public static volatile LoginConfig instance=null;
    public String appId;
    public String appKey;
    public String cmAppId;
    public String cmAppKey;
    public String cuAppId;
    public String cuAppKey;
    public String model;
    public String sdkAppId;
    public String sdkAppKey;

    public static LoginConfig getInstance() {
        if (instance == null) {
            synchronized (LoginConfig.class) {
                if (instance == null) {
                    instance = new LoginConfig();
                }
            }
        }
        return instance;
    }
    public boolean debugMode;
    /**
     * Passed to both SDKs as their timeout; 10000 unless changed.
     */
    public int timeout = 10000;
    public int operatorType;

    public void configure(Context context, AppConfigBean config, SubCallback callback) {
        // A missing config, app id or key fails before any field changes.
        if (config == null || TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getAppKey())) {
            Logger.e("SubLoginConfig", "login config is null.");
            CallbackUtil.doCallback(callback, false, "callenex_one key login config error");
            return;
        }
        boolean result = false;
        // Default failure message, used for an unknown operator or model.
        String link = "no type one key config fail";
        String model = config.getModel();
        // model and operatorType are written under this object's lock; the keys below are written
        // without it.
        synchronized (this) {
            this.model = model;
        }
        // Read from the device network before branching, even for model "0", which does not use
        // it.
        int operatorType = CmHelper.getOperatorType(context);
        synchronized (this) {
            this.operatorType = operatorType;
        }
        if ("0".equals(model)) {
            this.appId = config.getAppId();
            this.appKey = config.getAppKey();
            // debugMode is whatever was set before configure, false by default.
            AnlSDK.openDebug(debugMode, false);
            AnlSDK.initLogin(context, appId, appKey, new CmConfigCallback(callback));
            // No callback here; CmConfigCallback reports when AnlSDK finishes.
            return;
        } else if ("1".equals(model)) {
            // Operator 1 keeps the keys as CM keys and 2 as CU keys; any other operator reports
            // failure.
            if (operatorType == 1) {
                this.cmAppId = config.getAppId();
                this.cmAppKey = config.getAppKey();
                result = true;
                link = "CM one key config success";
            } else if (operatorType == 2) {
                this.cuAppId = config.getAppId();
                this.cuAppKey = config.getAppKey();
                result = true;
                link = "CU one key config success";
            } else {
                CallbackUtil.doCallback(callback, false, link);
                return;
            }
        } else {
            // An unknown or missing model falls through and reports failure with the default message.
            Logger.e("SubLoginConfig", "error model");
        }
        // Reached for model "1" with operator 1 or 2, and for an unknown model: model "1" with
        // operator 2 sets the cu keys and reports (true, "CU one key config success"), while an
        // unknown model reports (false, "no type one key config fail").
        CallbackUtil.doCallback(callback, result, link);
    }

}
