/*
 * Immutable holder for a purchase reply: signed prepay parameters, an order number and an alipay
 * string.
 */
package com.tortatia.aithesiter.entity

data class BuyResponseBackBean(
    val noncestr: String,
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val order_no: String,
    val alipay: String
)
