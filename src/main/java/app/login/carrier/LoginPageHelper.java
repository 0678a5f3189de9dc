/*
 * Singleton holding the state of the login page. startLoginPage checks its inputs and, on the main
 * thread, saves the page config, opens OneLoginPageActivity, and keeps the context and callback.
 * hasAccessCode and phone are written by CmPhoneCallback and token by CmLoginCallback.
 */
package app.login.carrier;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.ui.LoginPageConfig;
import com.callenex.onelogin.sdk.ui.OneLoginPageActivity;
import com.callenex.onelogin.sdk.utils.CallbackUtil;

public class LoginPageHelper {
    public SubCallback callback;
    public Context context;
    public LoginPageConfig pageConfig;
    public String phone;
    public volatile String token;
    public OneLoginPageActivity loginActivity;
    /**
     * Stays false until CmPhoneCallback reports success; startLoginPage refuses to open while it
     * is false.
     */
    public boolean hasAccessCode=false;
    public static boolean isMainThread(){
        return Looper.getMainLooper().getThread()==Thread.currentThread();
    }
    public static volatile LoginPageHelper instance = null;

    public static LoginPageHelper getInstance() {
        if (instance == null) {
            synchronized (LoginPageHelper.class) {
                if (instance == null) {
                    instance = new LoginPageHelper();
                }
            }
        }
        return instance;
    }
    //打开登录授权页
    public void startLoginPage(Context context, LoginPageConfig loginPageConfig, SubCallback callback) {
        // Checks run in order: context, page config, access code, thread; only the first that
        // fails is reported.
        if (context==null)
        {
            CallbackUtil.doCallback(callback, false, "context is null");
        }else if (loginPageConfig==null)
        {
            // The message asks the caller to configure the login page first.
            CallbackUtil.doCallback(callback, false, "请先配置授权页");
        }
        else if (!hasAccessCode)
        {
            // The message asks the caller to get the access code first.
            CallbackUtil.doCallback(callback, false, "请先获取accesscode");

        }else if(isMainThread()) {
            this.pageConfig = loginPageConfig;
            Intent intent = new Intent(context, OneLoginPageActivity.class);
            context.startActivity(intent);
            // Because this runs on the main thread, the new activity cannot start before these
            // fields are set.
            this.context=context;
            this.callback=callback;
        }else{
            CallbackUtil.doCallback(callback, false, "请在主线程中发起请求");
        }
    }

}
