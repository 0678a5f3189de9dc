package app.net

// 点赞评论，请求失败时以错误内容抛出异常
suspend fun postCommentLikeContinuation2( userId: String, commentId: String): Any {
    val response = NetService.apiService.likeComment(userId,commentId)
    // A failed response throws with the parsed error body as its message; no error body gives a
    // null message.
    if (!response.isSuccessful) throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
    return response.body()!!
}
