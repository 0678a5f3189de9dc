/*
 * Shows the built-in authorization screen and drives the token request from it. onCreate chooses
 * one of two singleton helpers by LoginConfig.model, takes the page config and phone from it, and
 * registers itself there. It then styles the window, inflates the configured layout and wires the
 * clicks. submit makes the same model choice to request a token through the matching SDK.
 * pageCallback wraps the helper's callback so that a failure stops the loading view before the
 * result is passed on. The checkbox and loading view are looked up in onCreate, so submit relies
 * on it having run.
 */
package com.callenex.onelogin.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callenex.onelogin.sdk.client.SubCallback;
import com.cmcc.allnetlogin.client.AnlSDK;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import org.json.JSONException;

import app.login.carrier.CmLoginCallback;
import app.login.carrier.CuHelper;
import app.login.carrier.CuTokenCallback;
import app.login.carrier.LoginPageHelper;
import app.login.config.LoginConfig;
import base.lib.common.toast.ToastUtil;

/**
 * 内置的一键登录授权页（联通、电信）：本机号码、认证服务方、协议勾选与协议链接、登录按钮与 loading、
 * 切换其他登录方式。布局与控件 id 来自 LoginPageConfig。
 */
public class OneLoginPageActivity extends Activity {
    private LoginPageConfig mLoginPageConfig;
    private CheckBox mCheckBox;
    private LoadingView mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoginConfig loginConfig = LoginConfig.getInstance();
        String phone;
        // Model "0" opens this page through LoginPageHelper; model "1" only for operator 2,
        // through CuHelper.
        if (loginConfig.model.equals("0")) {
            LoginPageHelper pageHelper = LoginPageHelper.getInstance();
            mLoginPageConfig = pageHelper.pageConfig;
            phone = pageHelper.phone;
            pageHelper.loginActivity = this;
        } else {
            CuHelper cuHelper = CuHelper.getInstance();
            mLoginPageConfig = cuHelper.pageConfig;
            phone = cuHelper.phone;
            cuHelper.loginActivity = this;
        }
        initWindow();
        // Each findViewById below searches this layout, so every configured id must exist in it,
        // or the cast or setText fails on null.
        setContentView(mLoginPageConfig.authActivityLayoutId);

        // operatorType 1 and 2 pick the first two carrier names; any other value, including 0,
        // gets the third.
        String carrier = loginConfig.operatorType == 1 ? "中国移动" : loginConfig.operatorType == 2 ? "中国联通" : "中国电信";
        ((TextView) findViewById(mLoginPageConfig.numberId)).setText(phone);
        ((TextView) findViewById(mLoginPageConfig.providerId)).setText(carrier + "提供认证服务");
        ((TextView) findViewById(mLoginPageConfig.agreementId)).setText("登录即同意《" + carrier + "认证服务条款》和");
        mCheckBox = (CheckBox) findViewById(mLoginPageConfig.checkboxId);
        mLoadingView = (LoadingView) findViewById(mLoginPageConfig.submitLoadingId);

        // Back and switch both only close the page, and neither reports anything to the callback.
        findViewById(mLoginPageConfig.navBackId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(mLoginPageConfig.switchId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(mLoginPageConfig.submitLayoutId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Unlike the extend view below, this id has no 0 check, so the layout must contain it.
        findViewById(mLoginPageConfig.privacyPolicyId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OneLoginPageActivity.this, AgreeMentActivity.class);
                // The url travels under the extra key "web_intent", and the receiving page must
                // read the same key.
                intent.putExtra("web_intent", mLoginPageConfig.privacyPolicyUrl);
                startActivity(intent);
            }
        });
        if (mLoginPageConfig.extendViewId != 0) {
            findViewById(mLoginPageConfig.extendViewId).setOnClickListener(mLoginPageConfig.extendViewListener);
        }
    }

    /**
     * The color is applied only when isTranslucent is false and statusBarColor is non-zero. The
     * light-bar call replaces the decor's visibility flags as a whole. In dialog mode, isBottom
     * true with width 900 and height 600 gives a 900x600 window against the bottom edge.
     */
    private void initWindow() {
        if (mLoginPageConfig.isTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (mLoginPageConfig.statusBarColor != 0) {
            getWindow().setStatusBarColor(getColor(mLoginPageConfig.statusBarColor));
        }
        if (mLoginPageConfig.isLightColor) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (mLoginPageConfig.isDialogTheme) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = mLoginPageConfig.dialogWidth;
            params.height = mLoginPageConfig.dialogHeight;
            params.x = mLoginPageConfig.dialogX;
            params.y = mLoginPageConfig.dialogY;
            params.gravity = mLoginPageConfig.isDialogBottom ? Gravity.BOTTOM : Gravity.CENTER;
            getWindow().setAttributes(params);
        }
    }

    /**
     * 未勾选协议时提示；勾选后显示 loading 并请求登录 token，结果交给打开本页时传入的回调
     */
    private void submit() {
        // If the agreement box is unchecked, nothing is requested and the loading view never
        // starts.
        if (!mCheckBox.isChecked()) {
            ToastUtil.show(this, mLoginPageConfig.privacyRemindText);
            return;
        }
        // The animation starts before the request. In this class, only pageCallback's failure path
        // stops it.
        mLoadingView.startAnimation();
        LoginConfig loginConfig = LoginConfig.getInstance();
        if (loginConfig.model.equals("0")) {
            LoginPageHelper pageHelper = LoginPageHelper.getInstance();
            AnlSDK.getLoginToken(this, new CmLoginCallback(pageHelper, pageCallback(pageHelper.callback)));
        } else {
            CuHelper cuHelper = CuHelper.getInstance();
            UniAccountHelper uniHelper = UniAccountHelper.getInstance();
            // The helper is initialised with the configured app id and key on every submit. The
            // token request then uses CuHelper's stored accessCode and the configured timeout.
            uniHelper.init(this, loginConfig.cuAppId, loginConfig.cuAppKey);
            uniHelper.requestToken(loginConfig.timeout, cuHelper.accessCode, new CuTokenCallback(cuHelper, pageCallback(cuHelper.callback)));
        }
    }

    /**
     * A failure stops the loading, so the user can try again; every result goes on to the caller.
     */
    private SubCallback pageCallback(final SubCallback callback) {
        return new SubCallback() {
            @Override
            public void onResult(boolean isSuccess, String message) throws JSONException {
                if (!isSuccess) {
                    stopAnimation();
                }
                // The caller's callback runs after a failure too, once the loading has stopped. A
                // JSONException it throws propagates to whoever invoked this wrapper.
                callback.onResult(isSuccess, message);
            }
        };
    }

    /**
     * Public, so it can be called from outside the activity as well as from pageCallback.
     */
    public void stopAnimation() {
        mLoadingView.stopAnimation();
    }
}
