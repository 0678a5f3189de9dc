/*
 * Requests one page of comments for a video, returning the body or throwing with error text.
 */
package app.net

suspend fun postCommentDetail(
    token: String,
    videoId: String,
    page: String,
) =
    apiService.getCommentDetail(token, videoId, page).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
