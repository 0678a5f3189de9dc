/*
 * Submits the login form with the phone field, the code input, the package name and the OAID. On
 * code 1, activity.viewModel.state decides whether to save the session and open main or to return
 * to the chooser. Other codes show the server's msg.
 */
package app.login

import android.util.Log
import android.view.View
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.MainActivity
import app.net.NetService
import base.lib.common.toast.ToastUtil
import deviceid.oaid.OaidHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun loginCoroutine(  activity: LoginActivity) {

    try {
        val name = activity.getBinding().editPhoneNumber.text.toString()
        val phone = activity.getBinding().editPhoneNumber.text.toString()
        val code = activity.getBinding().codeView.inputContent.toString()
        val packageName = activity.packageName;
        val  oaid  = OaidHelper.getOAID();
        val baseResult =  NetService.login(name,phone,code,"gopyjzzq_vivo",packageName,"",oaid)
        // Success here is code 1, not the 200 that the captcha request checks.
        if (baseResult.code == 1) {
            // With state 1 the token is stored and main opens. Any other value counts as
            // registration and switches to the chooser.
            if ( activity.viewModel.state ==1) {
                // A null token throws here, and the catch below tells the user.
                EApplication.getInstance().preferences.put("token" , baseResult.data.token!!)
                // Token and check are both saved before main opens.
                EApplication.getInstance().preferences.put("check" , "1")
                MainActivity.navigateToMain()
                // Finishing removes the login screen so back does not return to it.
                activity.finish()
            } else {
                ToastUtil.show(activity, "注册成功")
                // State returns to DEFAULT_STATE and the chooser replaces the code input.
                activity.viewModel.state = LoginActivity.DEFAULT_STATE
                activity.getBinding().chooserLayout.visibility  = View.VISIBLE
                activity.getBinding().codeLayout.visibility  = View.GONE
            }
            } else {
            ToastUtil.show(activity, "" + baseResult.msg)
        }

    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled login stops quietly instead of showing the
        // failure toast.
        if (e is CancellationException) throw e
        Log.d("TAG", "登录Exception~~~~~~~~    " + e.message)
        ToastUtil.show(activity, "登录失败")
    }
}

class LoginCoroutine(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginCoroutine(activity)
}
