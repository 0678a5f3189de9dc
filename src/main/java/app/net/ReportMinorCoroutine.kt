/*
 * Submits an age-range record for a video via createMinorApplyRecord.
 */
package app.net

suspend fun reportMinor(
    token: String,
    videoId: String,
    ageRange: String,
) =
    apiService.createMinorApplyRecord(
        token,
        videoId,
        ageRange,
    )
        .let { response ->
            if (!response.isSuccessful) {
                throw Exception(response.errorBody()?.charStream()?.readText())
            }
            // Reached only on success; a missing body throws NullPointerException.
            response.body()!!
        }
