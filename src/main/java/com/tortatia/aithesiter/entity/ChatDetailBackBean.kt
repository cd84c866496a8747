/*
 * Holds a chat's avatar, nickname and an ordered list of nested Content items.
 */
package com.tortatia.aithesiter.entity

data class ChatDetailBackBean(
    val avatar_url: String,
    val content: List<Content>,
    val nick_name: String
) {
    /**
     * Each item carries text, an image, an Int type, and its width and hight stored as strings.
     */
    data class Content(
        val text: String,
        val img: String,
        val type: Int,
        val width: String,
        val hight: String
    )
}
