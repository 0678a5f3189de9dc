package com.example.businessvideotwo.date.bean

/**
 * The vedioDetail reply: code and msg with the video under list.
 */
data class VideoDetailData(
    val code: Int? = null,
    val msg: String? = null,
    val list: VideoDetailVideoData? = null,
)
