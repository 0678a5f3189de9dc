/*
 * Posts a comment with content and image for a video; failure throws with the error body text.
 */
package app.net

suspend fun postVideoComment(
    token: String,
    videoId: String,
    content: String,
    image: String,
) =
    apiService.postComment(token, videoId, content, image).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
