package com.example.businessvideotwo.date.bean

/**
 * One image landing page of the new getLandingPageList. is_pay is a 0/1 number like the flags of
 * LoadingPageDate.
 */
data class LoadingPageDateNew(
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val is_pay: Int? = null,
    val min_age: Int? = null,
)
