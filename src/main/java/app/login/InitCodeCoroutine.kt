/*
 * Reads the phone number from the login screen and asks the server to send a verification code.
 * The server's msg is shown as a toast whatever the result code.
 */
package app.login

import android.util.Log
import com.example.businessvideotwo.ui.activity.LoginActivity
import app.net.NetService
import base.lib.common.toast.ToastUtil
import kotlinx.coroutines.CoroutineScope

suspend fun initCodeCoroutine(  activity: LoginActivity) {
    try {
        val phone = activity.getBinding().editPhoneNumber.text.toString()
        val result = NetService.getCaptcha(phone)
        if (result.code == 200) {
            ToastUtil.show(activity, "" + result.msg)
        } else {
            ToastUtil.show(activity, "" + result.msg)
        }
    } catch (e: Exception) {
        // Any exception, cancellation included, is only logged, so the user sees no toast when the
        // request fails.
        Log.d("TAG", "手机验证码Exception~~   " + e.message)
    }
}

class InitCodeCoroutine(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initCodeCoroutine(activity)
}
