package app.net

/**
 * channel fills two argument positions, and the final argument is always an empty string.
 */
suspend fun login(
    name: String,
    phone: String,
    passWord: String,
    channel: String,
    regisiterChannel: String,
    appBundleId: String,
    androidId: String,
) =
    apiService.login(name, phone, passWord, channel, channel, regisiterChannel, appBundleId, androidId,"")
        .let { response ->
            if (!response.isSuccessful) {
                throw Exception(response.errorBody()?.charStream()?.readText())
            }
            response.body()!!
        }
