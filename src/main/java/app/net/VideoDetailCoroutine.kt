package app.net

suspend fun getVideoDetail(
    courseId: String,
    lessonId: String,
    videoId: String,
    zpext: String,
) =
    apiService.getVideoDetail(courseId, lessonId, videoId, zpext).let { response ->
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
        // Success alone isn't enough: an empty 2xx body throws NullPointerException.
        response.body()!!
    }
