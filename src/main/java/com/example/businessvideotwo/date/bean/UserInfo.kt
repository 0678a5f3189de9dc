package com.example.businessvideotwo.date.bean

/**
 * The user of userIndex; type_hy is the member type ("会员" for members).
 */
data class UserInfo(
    val id: Int? = null,
    val name: String? = null,
    val phone: String? = null,
    val image: String? = null,
    val type_hy: String? = null,
)
