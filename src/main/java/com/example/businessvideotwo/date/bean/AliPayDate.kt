package com.example.businessvideotwo.date.bean

/**
 * An Alipay order: the order string that PayTask.payV2 takes.
 */
data class AliPayDate(
    val orderInfo: String? = null,
)
