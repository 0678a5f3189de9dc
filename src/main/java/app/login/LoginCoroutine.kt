package app.login

import android.util.Log
import android.view.View
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.MainActivity
import app.net.NetService

suspend fun loginCoroutine(  activity: LoginActivity) {

    try {
        val phone = activity.getBinding().phoneEditText.text.toString()
        val pw = activity.getBinding().phoneEditText.text.toString()
        val code = activity.getBinding().codeView.inputContent.toString()
        val pk_name = activity.packageName;
        val  oaid  = g.g.a.a.a.b();
        val baseResult =  NetService.login(phone,pw,code,"gopyjzzq_vivo",pk_name,"",oaid)
        // Code 1 is success here, unlike the 200 checked for the captcha.
        if (baseResult.code == 1) {
            // With loginType 1 the token is stored and main opens. Any other value counts as
            // registration and switches to the password form.
            if ( activity.viewModel.loginType ==1) {
                // A null token throws here, and the catch below only logs it.
                EApplication.instance().preferences.put("token" , baseResult.data.token!!)
                EApplication.instance().preferences.put("check" , "1")
                MainActivity.navigateToMain()
                // Finishing removes login from the back stack.
                activity.finish()
            } else {
                g.m.a.e.c_2.a(activity, "注册成功")
                activity.viewModel.loginType =0
                activity.getBinding().passwordLayout.visibility  = View.VISIBLE
                activity.getBinding().codeLayout.visibility  = View.GONE
            }
            } else {
            g.m.a.e.c_2.a(activity, "" + baseResult.msg)
        }

    } catch (e: Exception) {
        Log.d("TAG", "登录Exception~~~~~~~~    " + e.message)
    }
}
