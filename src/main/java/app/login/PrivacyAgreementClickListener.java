/*
 * Opens the privacy agreement page through ARouter, passing its title and the address its content
 * loads from.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.example.businessvideotwo.ui.activity.AboutUsActivity;

public final class PrivacyAgreementClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final PrivacyAgreementClickListener INSTANCE = new PrivacyAgreementClickListener();

    public PrivacyAgreementClickListener() {
    }

    @Override public final void onClick(View view) {
        ARouter.getInstance().build("/main/AgreementActivity")
                .withString("titleName", "隐私协议")
                .withString("content", "http://app.example/api/user/yinSiXIeYi")
                .navigation();
    }
}
