package app.net

import com.example.businessvideotwo.net.ApiService

// 回复评论，请求失败时以错误内容抛出异常
suspend fun postCommentReply( token: String, commentId: String, content: String, image: String): ApiService.OldPostResponse<String> {
    val response = NetService.apiService.replyComment(token, commentId, content,image)
    // A failed response throws with the error body text as its message; no error body gives a
    // null message.
    if (!response.isSuccessful) throw Exception(response.errorBody()?.let { it.string() })
    return response.body()!!
}
