package com.tortatia.aithesiter.entity

import androidx.annotation.Keep

@Keep
data class PublishAdo(
    val title: String,  // 文章标题
    val content: String,  // 文章内容
    val type: String,  // 文章类型
    val address: String,  // 用户匹配地址
    val phone: String,  // 发布者手机号
    val is_wechat: String,  // 发布者是否在微信
    val wechat: String,  // 发布者微信号
    val model: String,  // 专属标签的模式
    val price: String = "0",  // 专属标签的价格
)
