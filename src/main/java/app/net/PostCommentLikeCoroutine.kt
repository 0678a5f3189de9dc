package app.net

import com.example.businessvideotwo.net.ApiService

// 点赞评论，请求失败时以错误内容抛出异常
suspend fun postCommentLike( token: String, commentId: String): ApiService.OldPostResponse<String> {
    val response = NetService.apiService.likeComment(token,commentId)
    // A failed response throws with the error body text as its message; no error body gives a
    // null message.
    if (!response.isSuccessful) throw Exception(response.errorBody()?.let { it.string() })
    return response.body()!!
}
