/*
 * Immutable holder for a payment order's identifiers, signature, timestamp and alipay string.
 */
package com.tortatia.aithesiter.entity

data class PayBackBean(
    val appid: String,
    val noncestr: String,
    val order_no: String,
    val partnerid: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val alipay: String
)
