/*
 * The user profile read from the api/userinfo JSON by Gson.
 */
package com.tortatia.aithesiter.entity

import com.google.gson.annotations.SerializedName

/** The user of api/userinfo. */
data class UserInfoBean(
    val avatar_url: String,
    val nick_name: String,
    val user_id: String,
    val mobile: String,
    val vip_end_time: String,
    @SerializedName("is_vip") private val vip: Boolean
) {
    /**
     * Exposes the private vip, read from the JSON key "is_vip".
     */
    fun is_vip() = vip
}
