/*
 * Gives an app carrier-based one-tap login and local-number verification by choosing, on every
 * call, the SDK of the detected operator: AuthnHelper for TYPE_CM, UniAccountHelper for TYPE_CU
 * and CtAuth for TYPE_CT. Each request wraps the caller's AnlCallback in an operator-specific
 * callback and listener, so results arrive asynchronously; problems found before a request starts
 * are reported at once through CallbackUtil.doCallback with a false flag. Timeouts, app ids and
 * keys come from the SdkConfig singleton, CM request codes from static counters in OperatorHelper,
 * and the CU access code from the shared AccessCodeHolder. The two init methods send an
 * AppConfigReq through AppInfoFetcher.fetchAppId.
 */
package com.cmcc.allnetlogin.client;

import android.content.Context;
import android.text.TextUtils;

import app.carrier.AccessCodeHolder;
import app.carrier.CmAccessCodeListener;
import app.carrier.CmCheckCodeListener;
import app.carrier.CmLoginListener;
import app.carrier.CtAccessCodeListener;
import app.carrier.CtCheckCodeListener;
import app.carrier.CtSettingFactory;
import app.carrier.CtTokenListener;
import app.carrier.CuAccessCodeListener;
import app.carrier.CuCheckCodeListener;
import app.carrier.CuTokenListener;
import app.carrier.OperatorHelper;

import app.dallatec.AppInfoFetcher;

import anl.core.auth.callback.AppIdFetchCallback;
import anl.core.auth.callback.CmAccessCodeCallback;
import anl.core.auth.callback.CmCheckCodeCallback;
import anl.core.auth.callback.CmLoginCallback;
import anl.core.auth.callback.CtAccessCodeCallback;
import anl.core.auth.callback.CtCheckCodeCallback;
import anl.core.auth.callback.CtTokenCallback;
import anl.core.auth.callback.CuAccessCodeCallback;
import anl.core.auth.callback.CuCheckCodeCallback;
import anl.core.auth.callback.CuTokenCallback;
import anl.core.auth.callback.LoginConfigCallback;
import app.config.SdkConfig;

import cn.com.chinatelecom.account.api.CtAuth;

import com.cmcc.allnetlogin.model.AppConfigReq;
import com.cmcc.allnetlogin.utils.CallbackUtil;
import com.cmcc.allnetlogin.utils.Logger;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

/**
 * Each request method branches on the operator type: TYPE_CM, TYPE_CU or TYPE_CT. Any other value,
 * including TYPE_UNKNOWN, takes the unknown branch.
 */
public class AnlSDK {
    /**
     * Operator codes compared against OperatorHelper.getOperatorType; curOperator hands the same
     * numbers back to callers.
     */
    public static final int TYPE_CM = 1;
    public static final int TYPE_CU = 2;
    public static final int TYPE_CT = 3;
    public static final int TYPE_UNKNOWN = 0;

    /**
     * Writes under the config object's lock; each request reads the timeout once when it starts
     * and passes it to the operator SDK, so a change affects only requests started afterwards.
     */
    public static void setTimeout(int timeout) {
        SdkConfig config = SdkConfig.getInstance();
        synchronized (config) {
            config.timeout = timeout;
        }
    }

    /**
     * The first flag toggles Logger output and the second sets SdkConfig.debugEnabled; neither
     * write takes the config lock that setTimeout uses.
     */
    public static void openDebug(boolean debugLog, boolean debugEnabled) {
        Logger.isShowLog = debugLog;
        SdkConfig.getInstance().debugEnabled = debugEnabled;
    }

    /**
     * 获取运营商类型
     */
    public static int curOperator(Context context) {
        return OperatorHelper.getOperatorType(context);
    }

    /**
     * 根据不同的运营商去获取授权码
     */
    public static void getLoginAccessCode(Context context, final AnlCallback callback) {
        // The operator is detected anew on every call, so the branch taken can differ between
        // calls if the detected type changes.
        int type = OperatorHelper.getOperatorType(context);
        if (type == TYPE_CM) {
            // 移动
            CmAccessCodeCallback cmCallback = new CmAccessCodeCallback(callback);
            AuthnHelper authnHelper = AuthnHelper.getInstance(context);
            Logger.d("CMHelper", "quick_login_android_5.7.1");
            // A null helper is reported as a failure at once and no request is sent.
            if (authnHelper == null) {
                Logger.e("CMHelper", "error: AuthnHelper is null.");
                CallbackUtil.doCallback(cmCallback, false, "AuthnHelper错误");
            } else {
                // request code wraps around before it overflows
                if (OperatorHelper.phoneInfoRequestCode == Integer.MAX_VALUE) {
                    OperatorHelper.phoneInfoRequestCode = 0;
                }
                authnHelper.setOverTime(SdkConfig.getInstance().timeout);
                // The request code passed is the counter's value before the post-increment: after
                // a reset at Integer.MAX_VALUE the SDK receives 0 and the counter becomes 1,
                // whereas without the reset the increment would turn it into Integer.MIN_VALUE.
                authnHelper.getPhoneInfo(SdkConfig.getInstance().cmLoginAppId, SdkConfig.getInstance().cmLoginAppKey,
                        new CmAccessCodeListener(cmCallback), OperatorHelper.phoneInfoRequestCode++);
            }
        } else if (type == TYPE_CU) {
            // 联通
            AccessCodeHolder cuHelper = AccessCodeHolder.getInstance();
            CuAccessCodeCallback cuCallback = new CuAccessCodeCallback(callback);
            String error;
            // Checks run in order and the first failing one sets the message: a missing context,
            // then a call made off the main thread, then a missing UniAccountHelper.
            if (context == null) {
                error = "context is null";
            } else if (!AccessCodeHolder.isMainThread()) {
                error = "请在主线程中发起请求";
            } else {
                UniAccountHelper uniHelper = UniAccountHelper.getInstance();
                if (uniHelper != null) {
                    uniHelper.init(context, SdkConfig.getInstance().cuLoginAppId, SdkConfig.getInstance().cuLoginAppKey);
                    // cuHelper is handed to the listener, so this holder is the same object
                    // getLoginToken's CU branch reads; returning here skips the failure callback
                    // below.
                    uniHelper.preGetToken(SdkConfig.getInstance().timeout, new CuAccessCodeListener(cuHelper, cuCallback));
                    return;
                }
                error = "DallaTecHelper is null";
            }
            CallbackUtil.doCallback(cuCallback, false, error);
        } else if (type == TYPE_CT) {
            // 电信
            Logger.d("PlatformManager", "sdk 230");
            CtSettingFactory settingFactory = CtSettingFactory.getInstance();
            CtAccessCodeCallback ctCallback = new CtAccessCodeCallback(callback);
            // CT needs no local checks here; the pre-login uses settings from CtSettingFactory and
            // reports through CtAccessCodeListener.
            CtAuth.getInstance().requestPreLogin(settingFactory.createSetting(), new CtAccessCodeListener(ctCallback));
        } else {
            Logger.d("PlatformManager", "no openType");
            // The unknown branch reports on the caller's callback directly, with no operator
            // wrapper.
            CallbackUtil.doCallback(callback, false, "未知运营商，打开数据网络");
        }

    }

    /**
     * 根据不同的运营商获取取号
     */
    public static void getCheckCode(Context context, final AnlCallback callback) {
        int type = OperatorHelper.getOperatorType(context);
        if (type == TYPE_CM) {
            // 移动
            CmCheckCodeCallback cmCallback = new CmCheckCodeCallback(callback);
            AuthnHelper authnHelper = AuthnHelper.getInstance(context);
            Logger.d("CMHelper", "quick_login_android_5.7.1");
            // Verification uses the separate cmVerify app id and key instead of the login pair,
            // and mobileAuth takes no request code, so neither counter is touched.
            String appId = SdkConfig.getInstance().cmVerifyAppId;
            String appKey = SdkConfig.getInstance().cmVerifyAppKey;
            authnHelper.setOverTime(SdkConfig.getInstance().timeout);
            authnHelper.mobileAuth(appId, appKey, new CmCheckCodeListener(cmCallback));
        } else if (type == TYPE_CU) {
            // 联通
            CuCheckCodeCallback cuCallback = new CuCheckCodeCallback(callback);
            String error;
            if (context == null) {
                error = "context is null";
            } else if (!AccessCodeHolder.isMainThread()) {
                error = "请在主线程中发起请求";
            } else {
                UniAccountHelper uniHelper = UniAccountHelper.getInstance();
                if (uniHelper != null) {
                    // The shared UniAccountHelper is initialised with the verify credentials here,
                    // while the other two methods initialise it with the login pair, so each call
                    // sets the pair it needs right before its request.
                    uniHelper.init(context, SdkConfig.getInstance().cuVerifyAppId, SdkConfig.getInstance().cuVerifyAppKey);
                    uniHelper.mobileAuth(SdkConfig.getInstance().timeout, new CuCheckCodeListener(cuCallback));
                    return;
                }
                error = "UniAccountHelper is null";
            }
            CallbackUtil.doCallback(cuCallback, false, error);
        } else if (type == TYPE_CT) {
            // 电信
            Logger.d("PlatformManager", "sdk 230");
            CtSettingFactory settingFactory = CtSettingFactory.getInstance();
            CtCheckCodeCallback ctCallback = new CtCheckCodeCallback(callback);
            // Same CT pre-login call as in getLoginAccessCode; only the listener and callback
            // wrapper differ, and they decide how the result is delivered.
            CtAuth.getInstance().requestPreLogin(settingFactory.createSetting(), new CtCheckCodeListener(ctCallback));
        } else {
            Logger.e("PlatformManager", "oper type:" + type);
            CallbackUtil.doCallback(callback, false, "运营商未知，请打开数据网络");
        }
    }

    /**
     * 当获取到授权码只有，调用该方法获取token
     */
    public static void getLoginToken(Context context, final AnlCallback callback) {
        int type = OperatorHelper.getOperatorType(context);
        if (type == TYPE_CM) {
            // 移动
            OperatorHelper cmHelper = OperatorHelper.getInstance();
            CmLoginCallback cmCallback = new CmLoginCallback(callback);
            AuthnHelper authnHelper = AuthnHelper.getInstance(context);
            Logger.d("CMHelper", "quick_login_android_5.7.1");
            if (authnHelper == null) {
                Logger.e("CMHelper", "error: AuthnHelper is null.");
                CallbackUtil.doCallback(cmCallback, false, "login fail");
            } else {
                // request code wraps around before it overflows
                if (OperatorHelper.loginAuthRequestCode == Integer.MAX_VALUE) {
                    OperatorHelper.loginAuthRequestCode = 0;
                }
                authnHelper.setOverTime(SdkConfig.getInstance().timeout);
                // Uses its own counter, loginAuthRequestCode, kept with the same wrap at
                // Integer.MAX_VALUE as phoneInfoRequestCode.
                authnHelper.loginAuth(SdkConfig.getInstance().cmLoginAppId, SdkConfig.getInstance().cmLoginAppKey,
                        new CmLoginListener(cmHelper, authnHelper, cmCallback), OperatorHelper.loginAuthRequestCode++);
            }
        } else if (type == TYPE_CU) {
            // 联通
            AccessCodeHolder cuHelper = AccessCodeHolder.getInstance();
            CuTokenCallback cuCallback = new CuTokenCallback(callback);
            String error;
            if (context == null) {
                error = "context is null";
            } else if (!AccessCodeHolder.isMainThread()) {
                error = "请在主线程中发起请求";
            } else {
                String accessCode;
                // Reads the access code under the holder's lock; this is the same holder given to
                // CuAccessCodeListener in getLoginAccessCode, and the token request goes ahead
                // only if the code read here is non-empty.
                synchronized (cuHelper) {
                    accessCode = cuHelper.accessCode;
                }
                if (TextUtils.isEmpty(accessCode)) {
                    error = "accessCode is null";
                } else {
                    UniAccountHelper uniHelper = UniAccountHelper.getInstance();
                    if (uniHelper != null) {
                        uniHelper.init(context, SdkConfig.getInstance().cuLoginAppId, SdkConfig.getInstance().cuLoginAppKey);
                        // The access code captured above is sent with the timeout; the holder is
                        // left as it is.
                        uniHelper.requestToken(SdkConfig.getInstance().timeout, accessCode, new CuTokenListener(cuCallback));
                        return;
                    }
                    error = "UniAccountHelper is null";
                }
            }
            CallbackUtil.doCallback(cuCallback, false, error);
        } else if (type == TYPE_CT) {
            // 电信
            Logger.d("PlatformManager", "sdk 230");
            CtSettingFactory settingFactory = CtSettingFactory.getInstance();
            CtTokenCallback ctCallback = new CtTokenCallback(callback);
            // On CT the token path also starts with requestPreLogin; only the listener and wrapper
            // set it apart from the other two CT requests.
            CtAuth.getInstance().requestPreLogin(settingFactory.createSetting(), new CtTokenListener(ctCallback));
        } else {
            Logger.d("PlatformManager", "no openType");
            CallbackUtil.doCallback(callback, false, "未知运营商，打开数据网络");
        }
    }

    /**
     * 本机号码校验初始化
     */
    public static void initVerify(Context context, String eaId, String eaPrivateKey, final AnlCallback callback) {
        // All three arguments must be non-null; an empty string still passes this check.
        if (context == null || eaId == null || eaPrivateKey == null) {
            Logger.force("PlatformManager", "error param");
            CallbackUtil.doCallback(callback, false, "本机号码校验参数错误");
            return;
        }

        AppConfigReq req = new AppConfigReq();
        req.setAppId(eaId);
        // Fields match initLogin except EaType, 2 here and 1 there, and the callback class;
        // eaPrivateKey is only null-checked here and never stored.
        req.setEaId("81");
        req.setEaType(2);
        // The open type is the detected operator number appended as text to the builder from
        // buildMessage, so it reflects the operator at init time.
        String opType = AppInfoFetcher.buildMessage("").append(OperatorHelper.getOperatorType(context)).toString();
        req.setOpenType(opType);
        req.setOsType("9");
        AppIdFetchCallback fetchCallback = new AppIdFetchCallback(context, callback);
        AppInfoFetcher.fetchAppId(req, fetchCallback);
    }

    /**
     * 一键登录初始化
     */
    public static void initLogin(Context context, String eaId, String eaPrivateKey, final AnlCallback callback) {
        if (context == null || eaId == null || eaPrivateKey == null) {
            Logger.force("PlatformManager", "error param");
            CallbackUtil.doCallback(callback, false, "一键免密登录参数错误");
            return;
        }

        // The caller's id and private key are stored in SdkConfig before the fetch starts, so they
        // are already set when LoginConfigCallback runs.
        SdkConfig.getInstance().eaId = eaId;
        SdkConfig.getInstance().eaPrivateKey = eaPrivateKey;

        AppConfigReq req = new AppConfigReq();
        req.setAppId(eaId);
        req.setEaId("81");
        req.setEaType(1);
        String opType = AppInfoFetcher.buildMessage("").append(OperatorHelper.getOperatorType(context)).toString();
        req.setOpenType(opType);
        req.setOsType("9");
        LoginConfigCallback fetchCallback = new LoginConfigCallback(context, callback);
        AppInfoFetcher.fetchAppId(req, fetchCallback);
    }
}
