/*
 * Takes the result of a config request: on success it parses content as an AppConfigBean with
 * fastjson and passes it, with the saved context and callback, to LoginConfig.configure; on
 * failure or a parse error the callback gets false.
 */
package app.login.config;

import android.content.Context;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.callenex.onelogin.sdk.model.AppConfigBean;
import com.callenex.onelogin.sdk.utils.CallbackUtil;
import com.callenex.onelogin.sdk.utils.Logger;

public class ConfigResultCallback implements SubCallback {
    public Context context;
    public SubCallback callback;
    public ConfigResultCallback(Context context, SubCallback callback)
    {
        this.context=context;
        this.callback=callback;
    }
    @Override
    public void onResult(boolean isSuccess, String content) {
        if(isSuccess)
        {
            try {
                // configure itself rejects a null bean or an empty app id or key.
                AppConfigBean bean= com.alibaba.fastjson.JSON.parseObject(content, AppConfigBean.class);
                LoginConfig.getInstance().configure(context, bean, callback);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("PlatformManager", "parse error:"+e.getMessage());
                // The message reports a failed return value; both failure paths use the same text.
                CallbackUtil.doCallback(callback, false, "返回值失败");
            }
        }else{
            CallbackUtil.doCallback(callback, false, "返回值失败");
        }
    }
}
