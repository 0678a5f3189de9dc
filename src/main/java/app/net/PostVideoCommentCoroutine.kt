package app.net

suspend fun postVideoComment(
    videoId: String,
    content: String,
    replyTo: String,
    replySeq: String,
) =
    apiService.postComment(videoId, content, replyTo, replySeq).let { response ->
        if (!response.isSuccessful) {
            // Any non-2xx status throws, with the error body text as message.
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
