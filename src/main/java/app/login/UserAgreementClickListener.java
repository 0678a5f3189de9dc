/*
 * Opens the user agreement page through the AgreementActivity route, passing a title and the
 * address its content loads from.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.example.businessvideotwo.ui.activity.AboutUsActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    /**
     * Stateless, so the shared instance can be set on any number of views.
     */
    public static final UserAgreementClickListener INSTANCE = new UserAgreementClickListener();

    public UserAgreementClickListener() {
    }

    @Override public final void onClick(View view) {
        ARouter.getInstance().build("/main/AgreementActivity")
                .withString("titleName", "用户协议")
                .withString("content", "http://app.example/api/user/userXIeYi")
                .navigation();
    }
}
