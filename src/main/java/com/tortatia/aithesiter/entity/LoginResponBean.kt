package com.tortatia.aithesiter.entity

/** The logged-in user (api/login), with the session token. */
data class LoginResponBean(
    val avatar_url: String,
    val nick_name: String,
    val token: String,
    val user_id: String,
    val is_vip: Boolean,
    val vip_end_time: String
) {
    var mobile: String = ""

    // The names the Mine and VIP pages read.
    val img get() = avatar_url
    val vip_limit_time get() = vip_end_time
}
