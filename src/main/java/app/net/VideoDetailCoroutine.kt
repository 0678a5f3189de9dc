/*
 * Fetches video detail for a bundle label and page, returning the body or throwing with the error
 * text.
 */
package app.net

suspend fun getVideoDetail(
    token: String,
    videoId: String,
    appBundleLabel: String,
    page: String,
) =
    apiService.getVideoDetail(token, videoId, appBundleLabel, page).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
