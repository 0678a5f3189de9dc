/*
 * Logs the inputs with secrets masked, calls quickLogin, and returns the typed PostResponse<Token>
 * body.
 */
package app.net

import android.util.Log
import com.example.businessvideotwo.date.bean.Token
import com.example.businessvideotwo.net.ApiService

suspend fun loginKey(
    accessCode: String,
    operator: String,
    auth: String,
    name: String,
    phone: String,
    captcha: String,
    channel: String,
    appBundleId: String,
    androidId: String,
    oaid: String,
): ApiService.PostResponse<Token> {
    // Credentials are masked so they never reach the log
    Log.e("", "loginKey:accessCode == ***  operator == $operator, auth == ***, Android  ,name == $name, phone ==  $phone, captcha == ***, channel == $channel,   appBundleId ==  $appBundleId, androidID == $androidId, oaid == $oaid} ")
    // The literal "Android" fills the fourth slot; channel is sent twice and the last argument is
    // empty.
    return apiService.quickLogin(
        accessCode,
        operator,
        auth,
        "Android",
        channel,
        channel,
        appBundleId,
        androidId,
        oaid,
        "").let { response ->
        if (!response.isSuccessful) {
            // The message is the error body text, or null when there is none.
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        // A success with no body throws NullPointerException here.
        response.body()!!
    }
}
