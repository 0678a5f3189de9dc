/*
 * Singleton that starts UniAccountHelper's token prefetch and holds the access code, phone and
 * token that the callbacks write into it. preGetToken initializes the SDK with app id and key from
 * LoginConfig on every call, then asks for a token with LoginConfig's timeout, and
 * CuAccessCodeCallback receives the result.
 */
package app.login.carrier;

import android.content.Context;
import android.os.Looper;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.ui.LoginPageConfig;
import com.callenex.onelogin.sdk.ui.OneLoginPageActivity;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import app.login.config.LoginConfig;

 public class CuHelper {
    /**
     * volatile, so values written from a callback are seen by other threads without locking.
     */
    public volatile String accessCode;
    public volatile String phone;
    public LoginPageConfig pageConfig;
    public Context context;
    public SubCallback callback;
    public OneLoginPageActivity loginActivity;
    public String token;

    public static boolean isMainThread(){
        return Looper.getMainLooper().getThread()==Thread.currentThread();
    }

    public static volatile CuHelper instance = null;
    public static CuHelper getInstance() {
        if (instance == null) {
            synchronized (CuHelper.class) {
                if (instance == null) {
                    instance = new CuHelper();
                }
            }
        }
        return instance;
    }

    public void preGetToken(Context context, SubCallback callback) {
        // A null context reports false, and the else-if chain skips the SDK calls.
        if (context==null)
        {
            CallbackUtil.doCallback(callback, false, "context is null");
        }else if(isMainThread()) {
            UniAccountHelper mUniAccountHelper = UniAccountHelper.getInstance();
            // cuAppId and cuAppKey are set by LoginConfig.configure when model is "1" and the
            // operator is 2.
            mUniAccountHelper.init(context, LoginConfig.getInstance().cuAppId, LoginConfig.getInstance().cuAppKey);
            mUniAccountHelper.preGetToken(LoginConfig.getInstance().timeout, new CuAccessCodeCallback(callback, this));
        }else{
            CallbackUtil.doCallback(callback, false, "请在主线程中发起请求");
        }
    }
}
