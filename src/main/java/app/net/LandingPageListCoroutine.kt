package app.net

suspend fun getLandingPageListNew(channel: String, type: String) =
    apiService.getNewLandingPages(channel, type).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        // A 2xx reply without a body throws NullPointerException here.
        response.body()!!
    }
