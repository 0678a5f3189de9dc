/*
 * Calls applyCourse and returns its body, throwing on any non-2xx status.
 */
package app.net

import android.util.Log

suspend fun joinCourse(
    token: String,
    videoId: String,
    time: String,
    ageRange: String,
) =
    apiService.applyCourse(token, videoId, time, ageRange).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        // Logs the whole response only after success.
        Log.d("joinCourse", response.toString())
        response.body()!!
    }
