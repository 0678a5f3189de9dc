package com.example.businessvideotwo.date.bean

import com.example.businessvideotwo.bean.WechatPayBean

/**
 * A WeChat order: the PayReq fields, which WechatPayBean.DataDTO already holds.
 */
typealias WXPayDate = WechatPayBean.DataDTO
