package com.example.businessvideotwo.date.bean

/**
 * One video landing page of getLandingPageList. Flags are 0/1 numbers; is_apply is the asking
 * user's sign-up for video_id.
 */
data class LoadingPageDate(
    val id: Int? = null,
    val name: String? = null,
    val video: String? = null,
    val is_open_video: Int? = null,
    val check_pay_status: Int? = null,
    val video_id: Int? = null,
    val is_apply: Int? = null,
    val min_age: Int? = null,
)
