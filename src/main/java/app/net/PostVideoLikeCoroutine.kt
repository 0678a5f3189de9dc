package app.net

suspend fun postVideoLike(videoId: String, shouldLikeFlag: String) =
    apiService.likeVideo(videoId, shouldLikeFlag).let { response ->
        if (!response.isSuccessful) {
            // Non-2xx status throws; the message is null when there is no error body.
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
