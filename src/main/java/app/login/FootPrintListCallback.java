/*
 * Handles the reply to the footprint list request for FootPrintActivity. The string body is parsed
 * into a FootPrintBean, then either passed to setFootPrints or shown as a toast, depending on its
 * code.
 */
package app.login;

import android.util.Log;

import app.http.callback.StringCallback;
import okhttp3.Call;

import com.example.businessvideotwo.bean.FootPrintBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;

import base.lib.common.GsonUtil;
import base.lib.common.toast.ToastUtil;

public final class FootPrintListCallback extends StringCallback {
    public final FootPrintActivity activity;

    public FootPrintListCallback(FootPrintActivity footPrintActivity) {
        this.activity = footPrintActivity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // This only logs. The activity gets no call from here, so its list keeps whatever it
        // showed before.
        Log.e("TAG", "足迹Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(Object o, int i) {
        String response = (String) o;
        Log.e("TAG", "足迹onResponse~~~~~~~~    " + response);
        // A body that is not valid JSON for the bean makes Gson throw here, before the code check
        // runs.
        FootPrintBean bean = GsonUtil.fromJson(response, FootPrintBean.class);
        // 200 fills the list; any other code, e.g. -1 for an unknown token, shows the server's msg.
        if (bean.getCode() == 200) {
            this.activity.setFootPrints(bean.getList().getData());
        } else {
            ToastUtil.show(this.activity, "" + bean.getMsg());
        }
    }
}
