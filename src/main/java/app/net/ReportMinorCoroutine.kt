package app.net

suspend fun reportMinor(
    userToken: String,
    name: String,
    idNo: String,
) =
    apiService.createMinorApplyRecord(
        userToken,
        name,
        idNo,
    )
        .let { response ->
            if (!response.isSuccessful) {
                // Non-2xx status throws, carrying the server's error body text as the message.
                throw Exception(response.errorBody()?.charStream()?.readText())
            }
            response.body()!!
        }
