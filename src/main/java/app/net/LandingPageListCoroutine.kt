/*
 * Fetches landing pages for a bundle label, throwing with the error body text on failure.
 */
package app.net

suspend fun getLandingPageListNew(token: String, appBundleLabel: String) =
    apiService.getNewLandingPages(token, appBundleLabel).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        response.body()!!
    }
