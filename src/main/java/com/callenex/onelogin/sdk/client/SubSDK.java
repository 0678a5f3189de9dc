/*
 * Static entry points for one-tap login. init stores the app id and key in the LoginConfig
 * singleton and sends a config request through SubApi. The other calls branch on LoginConfig.model
 * ("0" or "1") and operatorType to pick AnlSDK with LoginPageHelper, CmHelper or CuHelper. Results
 * reach the caller's SubCallback, and failures are reported through CallbackUtil.doCallback with
 * false and a message instead of being thrown. getPhoneNumber takes the token held by the helper
 * on the same branch and sends it, with the stored id and key, to SubApi for validation.
 */
package com.callenex.onelogin.sdk.client;

import android.content.Context;
import android.content.Intent;

import com.cmcc.allnetlogin.client.AnlSDK;
import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.callenex.onelogin.sdk.model.RequestConfig;
import com.callenex.onelogin.sdk.ui.LoginPageConfig;
import com.callenex.onelogin.sdk.ui.OneLoginPageActivity;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

import app.login.config.ConfigResultCallback;
import app.login.config.LoginConfig;
import app.login.carrier.CmHelper;
import app.login.carrier.CmLoginCallback;
import app.login.carrier.CmPhoneCallback;
import app.login.carrier.CuHelper;
import app.login.carrier.LoginPageHelper;

import sdk.request.SubApi;

import java.util.Objects;

public class SubSDK {

    /**
     * 预取号
     *
     * @param context
     * @param callBack
     */
    public static void getLoginAccessCode(Context context, SubCallback callBack) {
        // A null model makes equals throw, and the catch turns that into the "access_code获取失败"
        // failure. A model other than "0" or "1" returns without calling the callback.
        try {
            LoginConfig loginConfig = LoginConfig.getInstance();
            String model = loginConfig.model;
            int operatorType = loginConfig.operatorType;

            if (model.equals("0")) {
                LoginPageHelper pageHelper = LoginPageHelper.getInstance();
                // Throws if no helper instance exists, so the catch reports a failure instead of
                // passing null into CmPhoneCallback.
                Objects.requireNonNull(pageHelper);
                String message;
                if (context == null) {
                    message = "context is null";
                } else {
                    // The AnlSDK request is only made on the main thread. From any other thread
                    // the message becomes the main-thread warning and the failure callback below
                    // fires.
                    if (LoginPageHelper.isMainThread()) {
                        AnlSDK.getLoginAccessCode(context, new CmPhoneCallback(callBack, pageHelper));
                        // Returning here skips the failure callback. The outcome comes back
                        // through CmPhoneCallback, which holds both the caller's callback and the
                        // page helper.
                        return;
                    }
                    message = "请在主线程中发起请求";
                }
                CallbackUtil.doCallback(callBack, false, message);
            } else if (model.equals("1")) {
                // Operator 1 goes to CmHelper and operator 2 to CuHelper. Operator 3 is reported
                // as a channel configuration error, and any other value, for example 0, as an
                // unknown operator.
                if (operatorType == 1) {
                    CmHelper.getInstance().requestPhoneInfo(context, callBack);
                } else if (operatorType == 2) {
                    CuHelper.getInstance().preGetToken(context, callBack);
                } else if (operatorType == 3) {
                    CallbackUtil.doCallback(callBack, false, "通道参数配置错误，请联系SUBMAIL管理员");
                } else {
                    Logger.d("PlatformManager", "no openType");
                    CallbackUtil.doCallback(callBack,false, "未知运营商，打开数据网络");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallbackUtil.doCallback(callBack,false, "access_code获取失败");
        }
    }

    /**
     * 请求sdk接口
     *
     * @param context
     * @param appId
     * @param appKey
     * @param callBack
     */
    public static void init(final Context context, String appId, String appKey, final SubCallback callBack) {
        try {
            // Only null is rejected; empty strings pass and are stored.
            if (context == null || appId == null || appKey == null) {
                Logger.force("PlatformManager", "error param");
                CallbackUtil.doCallback(callBack,false, "一键登录参数错误");
                return;
            }
            // Kept on the singleton because getPhoneNumber later reads them for the validation
            // request.
            LoginConfig.getInstance().sdkAppId = appId;
            LoginConfig.getInstance().sdkAppKey = appKey;

            RequestConfig requestConfig = new RequestConfig();
            requestConfig.setAppid(appId);
            requestConfig.setAppkey(appKey);
            requestConfig.setAuthcode("YOUR_AUTH_CODE");
            // The type sent is CmHelper's operator type for this context, the same value
            // getNetworkType returns.
            requestConfig.setType(getNetworkType(context));

            // The outcome goes to ConfigResultCallback, built from the same context and callBack.
            // Only exceptions thrown while building or sending the request produce the "网络异常"
            // failure here.
            SubApi.getRequestConfig(requestConfig, new ConfigResultCallback(context, callBack));
        } catch (Exception e) {
            CallbackUtil.doCallback(callBack,false, "网络异常");
        }
    }


    /**
     * 获取网络类型
     *
     * @param context
     */
    public static int getNetworkType(Context context) {
        // Delegates to CmHelper.getOperatorType. init sends the result as the request type, and
        // getPhoneNumber sends it as a decimal string.
        return CmHelper.getInstance().getOperatorType(context);
    }


    /**
     * 拉起授权登陆页面
     *
     * @param activity
     * @param themeConfig 授权页布局
     * @param callBack
     */
    public static void getLoginToken(final Context activity, AuthThemeConfig themeConfig, final SubCallback callBack) {
        try {
            // Model "0" needs a non-null context on the main thread, as in getLoginAccessCode.
            // Model "1" goes to CmHelper.login whatever the operator type.
            String model = LoginConfig.getInstance().model;
            if (model.equals("0")) {
                LoginPageHelper pageHelper = LoginPageHelper.getInstance();
                Objects.requireNonNull(pageHelper);
                String message;
                if (activity == null) {
                    message = "context is null";
                } else {
                    if (LoginPageHelper.isMainThread()) {
                        // The theme is applied to the AuthnHelper instance for this context before
                        // the token request is made.
                        AuthnHelper.getInstance(activity).setAuthThemeConfig(themeConfig);
                        AnlSDK.getLoginToken(activity, new CmLoginCallback(pageHelper, callBack));
                        return;
                    }
                    message = "请在主线程中发起请求";
                }
                CallbackUtil.doCallback(callBack, false, message);
            } else if (model.equals("1")) {

                CmHelper.getInstance().login(activity, themeConfig, callBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallbackUtil.doCallback(callBack,false, "login_token获取失败");
        }
    }


    /**
     * 拉起授权登陆页面
     *
     * @param activity
     * @param pageConfig 授权页布局
     * @param callBack
     */
    public static void getLoginToken(Context activity, LoginPageConfig pageConfig, SubCallback callBack) {
        try {
            // Model "0" hands the page to LoginPageHelper. Model "1" shows the built-in page only
            // for operator 2, reports operator 3 as a configuration error, and does nothing for
            // other operators.
            LoginConfig loginConfig = LoginConfig.getInstance();
            String model = loginConfig.model;
            int operatorType = loginConfig.operatorType;

            if (model.equals("0")) {
                LoginPageHelper.getInstance().startLoginPage(activity, pageConfig, callBack);
            } else if (model.equals("1")) {

                if (operatorType == 2) {

                    // The page receives nothing through the Intent, so its config, callback and
                    // context are left on the CuHelper singleton before startActivity.
                    // AgreeMentActivity reads pageConfig from there.
                    CuHelper.getInstance().pageConfig = pageConfig;
                    CuHelper.getInstance().callback = callBack;
                    CuHelper.getInstance().context = activity;

                    // A null activity makes the Intent constructor throw; the catch then logs it
                    // and reports "login_token获取失败".
                    Intent intent = new Intent(activity, OneLoginPageActivity.class);
                    activity.startActivity(intent);

                } else if (operatorType == 3) {
                    CallbackUtil.doCallback(callBack, false, "通道参数配置错误，请联系SUBMAIL管理员");
                }
            }
        } catch (Exception e) {
            Logger.d("exception", e.getMessage());
            CallbackUtil.doCallback(callBack,false, "login_token获取失败");
        }
    }

    /**
     * 开启日志
     *
     * @param isEnable
     */
    public static void isShowLog(boolean isEnable) {
        LoginConfig loginConfig = LoginConfig.getInstance();
        // Written under the LoginConfig monitor, the same lock setTimeout uses.
        synchronized (loginConfig) {
            loginConfig.debugMode = isEnable;
        }

        Logger.isShowLog = isEnable;
    }

    /**
     * 获取本机号码
     *
     * @param context
     * @param callBack
     */
    public static void getPhoneNumber(Context context, SubCallback callBack) {

        try {
            if (context == null) {
                Logger.force("PlatformManager", "error param");
                CallbackUtil.doCallback(callBack,false, "本机号码校验参数错误");
                return;
            }

            LoginConfig loginConfig = LoginConfig.getInstance();
            String model = loginConfig.model;
            int operatorType = loginConfig.operatorType;
            String appid = loginConfig.sdkAppId;
            String appkey = loginConfig.sdkAppKey;

            // Starts empty, so a model or operator with no token source ends in the "token为空"
            // failure rather than a request.
            String token = "";
            if (model.equals("0")) {
                LoginPageHelper pageHelper = LoginPageHelper.getInstance();
                // Each helper's token is read under that helper's own monitor.
                synchronized (pageHelper) {
                    token = pageHelper.token;
                }
            } else if (model.equals("1")) {
                if (operatorType == 1) {
                    CmHelper cmHelper = CmHelper.getInstance();
                    synchronized (cmHelper) {
                        token = cmHelper.token;
                    }
                } else if (operatorType == 2) {
                    CuHelper cuHelper = CuHelper.getInstance();
                    synchronized (cuHelper) {
                        token = cuHelper.token;
                    }
                }
            }

            if (token == null || token.equals("")) {
                CallbackUtil.doCallback(callBack,false, "token为空");
                return;
            }
            // Concatenation turns the operator code into text, e.g. 2 becomes "2".
            SubApi.requestValidatePhone(appid, appkey, token, "" + getNetworkType(context), "YOUR_AUTH_CODE", callBack);
        } catch (Exception e) {
            CallbackUtil.doCallback(callBack,false, "获取手机号码失败");
        }
    }

    /**
     * 授权页面退出
     *
     * @param context
     */
    public static void quitActivity(Context context) {

        try {
            //获取数据
            LoginConfig loginConfig = LoginConfig.getInstance();
            // Nothing is reported to a callback here; exceptions are only printed.
            String model = loginConfig.model;
            int operatorType = loginConfig.operatorType;

            if (model.equals("0")) {
                // Operator 1 closes the page through AuthnHelper. Any other operator under model
                // "0" finishes the OneLoginPageActivity recorded on LoginPageHelper, if there is
                // one.
                if (operatorType == 1) {
                    Objects.requireNonNull(LoginPageHelper.getInstance());
                    AuthnHelper.getInstance(context).quitAuthActivity();
                } else {
                    LoginPageHelper pageHelper = LoginPageHelper.getInstance();
                    OneLoginPageActivity loginActivity = pageHelper.loginActivity;
                    if (loginActivity != null) {
                        // The loading animation is stopped before the page is finished.
                        loginActivity.stopAnimation();
                        pageHelper.loginActivity.finish();
                    }
                }
            } else if (model.equals("1")) {
                if (operatorType == 1) {
                    Objects.requireNonNull(CmHelper.getInstance());
                    AuthnHelper.getInstance(context).quitAuthActivity();
                }

                // Operator 2 finishes the page CuHelper recorded. With none recorded, only a debug
                // log is written.
                if (operatorType == 2) {
                    CuHelper cuHelper = CuHelper.getInstance();
                    OneLoginPageActivity loginActivity = cuHelper.loginActivity;
                    if (loginActivity != null) {
                        loginActivity.stopAnimation();
                        cuHelper.loginActivity.finish();
                    } else {
                        Logger.d("quitLoginActivity", "未配置授权业");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置超时时间
     *
     * @param time 超时时间
     */
    public static void setTimeout(int time) {
        LoginConfig loginConfig = LoginConfig.getInstance();
        synchronized (loginConfig) {
            // Stored as given with no range check, so zero or negative values are kept.
            loginConfig.timeout = time;
        }
    }

}
