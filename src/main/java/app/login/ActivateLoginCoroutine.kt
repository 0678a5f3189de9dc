/*
 * Sends an activation request with the device OAID and the package name, then marks activation
 * done in preferences. The class wraps the function as a suspend (CoroutineScope) -> Unit block
 * that ignores its scope.
 */
package app.login

import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.LoginActivity
import app.net.NetService
import deviceid.oaid.OaidHelper
import kotlinx.coroutines.CoroutineScope

suspend fun activateLoginCoroutine(  activity: LoginActivity) {

    try {
        val oaid = OaidHelper.getOAID();
        val pkName = activity.packageName;
        NetService.active(oaid,"gopyjzzq_vivo",pkName)
    } catch (e: Exception) {
    } finally {
        // This runs in finally, so "active" is stored even when the lookup or the request throws.
        EApplication.getInstance().preferences.put("active" , true)
    }

}

class ActivateLoginCoroutine(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activateLoginCoroutine(activity)
}
