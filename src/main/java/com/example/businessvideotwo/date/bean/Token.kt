package com.example.businessvideotwo.date.bean

/**
 * The login reply's data: the session token.
 */
data class Token(
    val token: String? = null,
)
