package app.net

suspend fun postCommentDetail(
    videoId: String,
    commentId: String,
    refCommentId: String,
) =
    apiService.getCommentDetail(videoId, commentId, refCommentId).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        // Throws NullPointerException when a successful response carries no body.
        response.body()!!
    }
