/*
 * Sends a like for a video; non-2xx responses throw with the error text.
 */
package app.net

suspend fun postVideoLike(token: String, videoId: String) =
    apiService.likeVideo(token, videoId).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
