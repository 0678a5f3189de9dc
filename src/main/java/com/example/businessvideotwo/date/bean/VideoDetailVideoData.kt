package com.example.businessvideotwo.date.bean

/**
 * One video as vedioDetail answers it. Flags are 0/1 numbers; is_apply, is_zan and is_collect
 * are the asking user's.
 */
data class VideoDetailVideoData(
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val video: String? = null,
    val content: String? = null,
    val price: Int? = null,
    val is_pay: Int? = null,
    val is_apply: Int? = null,
    val apply_success_msg: String? = null,
    val is_jump_web: Int? = null,
    val is_jump_miniprogram: Int? = null,
    val zan_num: Int? = null,
    val is_zan: Int? = null,
    val is_collect: Int? = null,
    val web_url: String? = null,
    val miniprogram_id: String? = null,
    val miniprogram_path: String? = null,
)
