package app.login

import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.LoginActivity
import app.net.NetService

suspend fun activateLoginCoroutine(  activity: LoginActivity) {

    try {
        val oaid = g.g.a.a.a.b();
        val pkName = activity.packageName;
        NetService.active(oaid,"gopyjzzq_vivo",pkName)
    } catch (e: Exception) {
    } finally {
        // Runs even when active() throws, so the flag is set whatever the outcome.
        EApplication.instance().preferences.put("active" , true)
    }

}
