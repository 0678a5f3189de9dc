/*
 * Performs a captcha login, returning the body or throwing on failure.
 */
package app.net

suspend fun login(
    name: String,
    phone: String,
    captcha: String,
    channel: String,
    appBundleId: String,
    androidId: String,
    oaid: String,
) =
    apiService.login(name, phone, captcha, channel, channel, appBundleId, androidId, oaid,"")
        .let { response ->
            if (!response.isSuccessful) {
                throw Exception(response.errorBody()?.charStream()?.readText())
            }
            response.body()!!
        }
