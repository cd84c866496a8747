package com.tortatia.aithesiter.entity

/**
 * All three fields are non-null Strings; id identifies the link.
 */
data class SupportBeanItem(
    val id: String,  // 链接ID
    val image: String,  // 头像
    val name: String,  // 名称
)
