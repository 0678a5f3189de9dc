package com.example.businessvideotwo.date.bean

/**
 * The apply reply's list: the teacher's WeChat id to add after signing up.
 */
data class JoinCourseDate(
    val wx: String? = null,
)
