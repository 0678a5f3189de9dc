package app.login

import android.util.Log
import com.example.businessvideotwo.ui.activity.LoginActivity
import app.net.NetService

suspend fun initCodeCoroutine(  activity: LoginActivity) {
    try {
        val phone = activity.getBinding().phoneEditText.text.toString()
        val result = NetService.getCaptcha(phone)
        // Both branches show the server message as is.
        if (result.code == 200) {
            g.m.a.e.c_2.a(activity, "" + result.msg)
        } else {
            g.m.a.e.c_2.a(activity, "" + result.msg)
        }
    } catch (e: Exception) {
        // Failures are only logged, so the user sees no message.
        Log.d("TAG", "手机验证码Exception~~   " + e.message)
    }
}
