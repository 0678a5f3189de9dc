package com.example.businessvideotwo.date.bean

/**
 * The pinLunDetail reply: one page of a video's comments under list, each with its replies.
 */
data class CommentDetailData(
    val code: Int? = null,
    val msg: String? = null,
    val list: List<Comment>? = null,
) {
    data class Comment(
        val id: Int? = null,
        val name: String? = null,
        val content: String? = null,
        val image: String? = null,
        val zan: Int? = null,
        val is_zan: Int? = null,
        val huifu: List<Comment>? = null,
    )
}
