package app.net

import android.util.Log

suspend fun joinCourse(
    userId: String,
    couponId: String,
    payChannel: String,
    courseId: String,
) =
    apiService.applyCourse(userId, couponId, payChannel, courseId).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        // Runs only after a 2xx status, so failed responses are never logged here.
        Log.d("joinCourse", response.toString())
        response.body()!!
    }
