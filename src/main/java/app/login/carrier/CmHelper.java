/*
 * Starts AuthnHelper's login page and phone-info prefetch using app id, key and timeout from
 * LoginConfig, and reads the operator type from the network. Both calls need a non-null Context
 * and the main thread; otherwise the SubCallback gets false with a message and the SDK is not
 * called. Results arrive in CmTokenListener, which stores the returned token in this helper's
 * token field, and in CmAccessCodeCallback.
 */
package app.login.carrier;

import android.content.Context;
import android.os.Looper;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.utils.CallbackUtil;

import org.json.JSONObject;

import app.login.config.LoginConfig;

public class CmHelper{
    /**
     * Lazy singleton with double-checked locking; volatile keeps other threads from seeing a
     * partly built instance.
     */
    public static volatile CmHelper instance = null;
    public static CmHelper getInstance() {
        if (instance == null) {
            synchronized (CmHelper.class) {
                if (instance == null) {
                    instance = new CmHelper();
                }
            }
        }
        return instance;
    }
    public String token;
    public static int getOperatorType(Context context)
    {
        // Stays 0 when the SDK call throws or the JSON lacks operatorType, since optInt defaults
        // to 0.
        int operatorType=0;
        try {
            JSONObject networkType= AuthnHelper.getInstance(context).getNetworkType(context);
            operatorType = networkType.optInt("operatorType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return operatorType;
    }
    public static boolean isMainThread(){
        // Compares threads, not loopers: true only on the main looper's own thread.
        return Looper.getMainLooper().getThread()==Thread.currentThread();
    }
    //启动授权页面
    public void login(Context context, AuthThemeConfig config, SubCallback callback) {
        if (context==null)
        {
            CallbackUtil.doCallback(callback, false, "context is null");
            return;
        }else if(isMainThread()) {
            AuthnHelper mAuthnHelper = AuthnHelper.getInstance(context);
            mAuthnHelper.setAuthThemeConfig(config);
            // timeout is 10000 unless changed; cmAppId and cmAppKey are set by
            // LoginConfig.configure when model is "1" and the operator is 1.
            mAuthnHelper.setOverTime(LoginConfig.getInstance().timeout);
            mAuthnHelper.loginAuth(LoginConfig.getInstance().cmAppId, LoginConfig.getInstance().cmAppKey, new CmTokenListener(mAuthnHelper,this,callback));
        }else{
            // The message asks the caller to issue the request on the main thread.
            CallbackUtil.doCallback(callback, false, "请在主线程中发起请求");
        }
    }
    //调用预取号接口
    public void requestPhoneInfo(Context context, SubCallback callback) {
        if (context==null)
        {
            CallbackUtil.doCallback(callback, false, "context is null");
            return;
        }else if(isMainThread()) {
            AuthnHelper mAuthnHelper = AuthnHelper.getInstance(context);
            mAuthnHelper.setOverTime(LoginConfig.getInstance().timeout);
            // Results arrive in CmAccessCodeCallback, which does not keep this helper.
            mAuthnHelper.getPhoneInfo(LoginConfig.getInstance().cmAppId, LoginConfig.getInstance().cmAppKey, new CmAccessCodeCallback(callback,this));
        }else{
            CallbackUtil.doCallback(callback, false, "请在主线程中发起请求");
        }
    }
}
