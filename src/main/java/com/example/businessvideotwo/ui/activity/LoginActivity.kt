/*
 * Runs the login screen, offering one-tap login through the phone carrier and login or
 * registration by SMS code. If a token is already stored, it opens the main screen and closes
 * itself. Otherwise it shows the privacy dialog until the user accepts it and asks SubSDK for an
 * access code. startOneLoginAuth opens the carrier page that matches operatorType. loginKey posts
 * the carrier values together with the typed phone number and code. viewModel.state decides what
 * loginKey does with a successful reply and what the back key does.
 */
package com.example.businessvideotwo.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.clzq.gopyjzzq.R
import com.cmic.sso.sdk.AuthThemeConfig
import com.example.businessvideotwo.application.EApplication
import com.callenex.onelogin.sdk.client.SubSDK
import com.callenex.onelogin.sdk.ui.LoginPageConfig
import app.base.BaseViewBindingActivity
import app.ui.binding.VerificationLoginBinding
import app.login.ChangeLoginClickListener
import app.login.ClearPhoneClickListener
import app.login.InitCodeCoroutine
import app.login.LoginPageTokenCallback
import app.login.AgreementToggleListener
import app.login.LoginPrivacyCallback
import app.login.LoginResetClickListener
import app.login.LoginResultCallback
import app.login.LoginSendCodeClickListener
import app.login.OneLoginTokenCallback
import app.login.PrivacyPolicySpan
import app.login.SubmitLoginClickListener
import app.login.BackClickListener
import app.login.UserAgreementSpan
import app.sdk.login.BackPressedToastListener
import app.sdk.login.ClauseBackLayout
import app.sdk.login.EmptyLoginClickListener
import app.sdk.login.QuitActivityClickListener
import app.net.NetService
import app.viewmodel.french.LoginViewModel
import app.dialog.PrivacyDialog
import deviceid.oaid.OaidHelper
import base.lib.common.toast.ToastUtil
import validate.text.PhoneValidator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ARouter opens this screen by this path, so callers must use the exact same string.
 */
@Route(path = "/main/LoginActivity")
class LoginActivity : BaseViewBindingActivity<VerificationLoginBinding>(VerificationLoginBinding::inflate) {
    companion object {
        /**
         * The chooser panel state. The back key and a successful registration return to it, while
         * startOneLoginAuth sets state 1 instead.
         */
        const val DEFAULT_STATE : Int = 0
    }
    @JvmField
    var isReady: Boolean = false
    /**
     * Set to true when a code is sent and cleared by the timer's onFinish, so taps during the
     * 60-second countdown do nothing.
     */
    @JvmField
    var isCodeSending = false
    /**
     * Kept so that a new send or onDestroy can cancel the running countdown.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * viewModels() keeps the ViewModel across configuration changes, so state survives a rotation.
     */
    val viewModel: LoginViewModel by viewModels()
    /**
     * -1 means no carrier is set yet. startOneLoginAuth opens a page only for 1, 2 or 3.
     */
    @JvmField
    var operatorType = -1
    /**
     * accessCode, gwAuth and carrierPhone are sent as-is by loginKey. If they were never set,
     * empty strings go out.
     */
    @JvmField
    var accessCode = ""
    @JvmField
    var gwAuth = ""
    @JvmField
    var carrierPhone = ""

    /**
     * Each listener gets this activity, so it can call the public methods and fields here.
     */
    override fun initView() {
        binding.changeLoginButton.setOnClickListener(ChangeLoginClickListener(this))
        binding.changeRegisterButton.setOnClickListener(LoginResetClickListener(this))
        //解析隐私协议
        val protocol = "已阅读并同意《用户协议》和《隐私政策》".trim { it <= ' ' }
        val spannableStringBuilder = SpannableStringBuilder(protocol)
        // Index 6 is the first 《, so the span 6 to 12 covers 《用户协议》 with both brackets.
        val userAgreementStart = 6
        spannableStringBuilder.setSpan(UserAgreementSpan(), userAgreementStart, userAgreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Index 13 is the second 《, so the span 13 to 19 ends exactly at the last character of the
        // text.
        val privacyPolicyStart = 13
        spannableStringBuilder.setSpan(PrivacyPolicySpan(), privacyPolicyStart, privacyPolicyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the two spans would not reach them.
        binding.agreementView.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementView.text = spannableStringBuilder
        binding.agreeRadio.setOnClickListener(AgreementToggleListener(this))
        binding.oneTapLoginButton.setOnClickListener(SubmitLoginClickListener(this))
        binding.backView.setOnClickListener(BackClickListener(this))
        binding.loginButton.setOnClickListener(LoginSendCodeClickListener(this))
        binding.codeLabel.setOnClickListener(ClearPhoneClickListener(this))
    }

    override fun onBackPressed() {
        // Outside the chooser, back returns to the chooser panel instead of closing the screen.
        if (viewModel.state != DEFAULT_STATE) {
            binding.chooserLayout.visibility = View.VISIBLE
            binding.codeLayout.visibility = View.GONE
            viewModel.state = DEFAULT_STATE
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty stored token skips login entirely. The early return also skips the privacy
        // dialog and the access-code request.
        if (EApplication.getInstance().preferences.get("token", "").toString() != "") {
            ARouter.getInstance().build("/main/MainActivity").navigation()
            finish()
            return
        }
        lifecycleScope.launchWhenCreated {
            // Comparing with == true counts any stored value other than true as not yet accepted.
            val isPrivacy = EApplication.getInstance().preferences.get("privacy",false)==true
            if (!isPrivacy) {
                val privacyDialog = PrivacyDialog(this@LoginActivity)
                // The dialog cannot be cancelled, so it can only be closed through its own
                // controls, which report to LoginPrivacyCallback.
                privacyDialog.setCancelable(false)
                privacyDialog.show()
                privacyDialog.privacyCallback = LoginPrivacyCallback(this@LoginActivity)
            }
        }
        // Requests the carrier access code right away, and LoginResultCallback receives the
        // result.
        SubSDK.getLoginAccessCode(this, LoginResultCallback(this))
        Log.e("SplashActivity1", "the OAID is " + OaidHelper.getOAID())

    }

    /**
     * 注册登录
     */
    fun loginKey() {
        // lifecycleScope cancels the request if the activity is destroyed before the reply
        // arrives.
        lifecycleScope.launch {
            try {
                // Argument order: the carrier values, operatorType as text, the typed phone
                // number, the entered code, a fixed channel string, the package name, an empty
                // string and the OAID.
                val tokenData = NetService.loginKey(
                    accessCode, operatorType.toString(), gwAuth, carrierPhone,
                    binding.editPhoneNumber.text.toString(), binding.codeView.getInputContent().toString(), "gopyjzzq_vivo",
                    this@LoginActivity.packageName,"",OaidHelper.getOAID())
                // Only code 1 counts as success. Any other code shows the server message, which is
                // prefixed with "" so a null message prints as text.
                if (tokenData.code == 1) {
                    // State 1, which startOneLoginAuth sets, means login. Any other state is
                    // treated as registration, which returns to the chooser panel without storing
                    // a token.
                    if (viewModel.state == 1) {
                        // A null token throws here. The catch below handles it, so the user
                        // stays on this screen with a message.
                        EApplication.getInstance().preferences.put("token", tokenData.data.token!!)
                        EApplication.getInstance().preferences.put("check","1")
                        // This opens the main screen first, then closes this activity, then closes
                        // the SDK's login page.
                        MainActivity.navigateToMain()
                        this@LoginActivity.finish()
                        SubSDK.quitActivity(EApplication.getInstance())
                    } else {
                        ToastUtil.show(this@LoginActivity, "注册成功")
                        viewModel.state = DEFAULT_STATE
                        binding.chooserLayout.visibility = View.VISIBLE
                        binding.codeLayout.visibility = View.GONE
                    }
                } else {
                    // The server's failure message is shown and the current panel stays as it is.
                    ToastUtil.show(this@LoginActivity, "" + tokenData.msg)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation stops a cancelled request from showing the failure
                // toast.
                if (e is CancellationException) throw e
                Log.d("TAG", "登录Exception~~~~~~~~    " + e.message)
                ToastUtil.show(this@LoginActivity, "登录失败")
            }

        }
    }

    /**
     * 一键登录、授权界面 Activity
     */
    fun startOneLoginAuth() {

        // The state is set before the carrier page opens, so the loginKey call that follows stores
        // the token. It is set even when operatorType matches no branch.
        viewModel.state = 1

        // Carrier 1 uses the AuthThemeConfig builder, and carriers 2 and 3 share the
        // LoginPageConfig builder.
        if (operatorType == 1) {
            Log.e("CmOneLoginViewConfig", "initConfig: ")
            val authThemeConfig = AuthThemeConfig.Builder()
                    .setStatusBar(-180200, false)
                    .setAuthContentView(ClauseBackLayout(this))
                    .setNavTextSize(20)
                    .setNavTextColor(Color.WHITE)
                    .setNavColor(Color.parseColor("#FD4018"))
                    .setNumberSize(30, false)
                    .setNumberColor(-13421773)
                    .setNumFieldOffsetY(250)
                    .setLogBtnImgPath("bg_btn_login")//设置登录按钮图片
                    .setLogBtnText("一键登录", Color.WHITE, 15, false)
                    .setLogBtnOffsetY_B(400)
                    .setLogBtnOffsetY(400)
                    .setLogBtn(500, 50)
                    .setLogBtnMargin(30, 30)
                    .setCheckTipText("请勾选协议")
                    .setBackPressedListener(BackPressedToastListener(this))
                    .setLogBtnClickListener(EmptyLoginClickListener())
                    .setCheckBoxImgPath(
                            "callenex_login_checked", "callenex_login_unchecked", 18, 18
                    )
                    .setPrivacyState(false)
                    .setPrivacyAlignment("登录即同意\$\$运营商条款\$\$、并使用本机号码校验", "",
                            "", "", "", "", "",
                            "", ""
                    )
                    .setPrivacyOffsetY(30)
                    .setPrivacyOffsetY_B(30)
                    .setPrivacyMargin(20, 30)
                    .setPrivacyText(18, -13421773, -16742960, true, false)
                    .setClauseColor(Color.RED, Color.GREEN)
                    .setClauseLayoutResID(
                            R.layout.title_layout, "clause_back"
                    )
                    .build()
            // OneLoginTokenCallback receives the result of the carrier page.
            SubSDK.getLoginToken(this, authThemeConfig, OneLoginTokenCallback(this))

        } else if (operatorType == 2 || operatorType == 3) {
            // The back view of the layout is bound to QuitActivityClickListener through
            // setExtendView.
            var config = LoginPageConfig.Builder()
                    .setDialogTheme(
                            false, 400, 500, 50, 50, false
                    )
                    .setAuthActivityLayoutId(R.layout.callenex_login_activity)
                    .setStatusBar(R.color.colorPrimaryDark, true, false)
                    .setprivacyRemindText("请勾选服务协议框")
                    .setAuthActivityViewIds(
                            R.id.callenex_login_nav_back,
                            R.id.callenex_login_number,
                            R.id.callenex_login_provider,
                            R.id.callenex_login_submit_layout,
                            R.id.callenex_login_submit_loading,
                            R.id.callenex_login_switch_tv,
                            R.id.callenex_login_checkbox,
                            R.id.callenex_login_agreement
                    )
                    .setWebviewActivityLayoutId(R.layout.callenex_activity_agreement)
                    .setWebviewActivityViewIds(
                            R.id.callenex_login_web_nav_iv,
                            R.id.callenex_login_webview
                    )
                    .setExtendView(R.id.callenex_login_nav_back, QuitActivityClickListener(this))
                    .setPrivacyPolicy(
                            R.id.callenex_login_agreement_primary1, "https://www.mysubmail.com"
                    )
                    .build()
            // Carriers 2 and 3 report to LoginPageTokenCallback instead.
            SubSDK.getLoginToken(this, config, LoginPageTokenCallback(this))
        }

    }

    /**
     * 发送验证码并开始倒计时
     */
    fun sendVerificationCode() {
        // Returns at once while a countdown from an earlier send is running.
        if (isCodeSending) {
            return
        }
        val phone = binding.editPhoneNumber.text.toString()
        // An invalid number shows a toast and leaves isCodeSending false, so the user can correct
        // it and try again.
        if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtil.show(this@LoginActivity, "请输入正确的手机号")
            return
        }

        isCodeSending = true
        // Cancels any timer left over from an earlier send, so two timers never write to the
        // label.
        countDownTimer?.cancel()
        countDownTimer = null
        ToastUtil.show(this@LoginActivity, "验证码已发送")

        // A 60,000 ms timer that ticks each 1,000 ms. With 42,500 ms left, the integer division
        // shows "42s".
        val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.codeLabel.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.codeLabel.text = "重新获取"
                // Clearing the flag lets the next tap send a new code.
                isCodeSending = false
            }
        }
        this.countDownTimer = countDownTimer
        countDownTimer.start()

        // The code request runs on a new Main scope, not lifecycleScope, so destroying the
        // activity does not cancel it.
        CoroutineScope(Dispatchers.Main).launch(block = InitCodeCoroutine(this@LoginActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so the timer no longer writes to the binding after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
