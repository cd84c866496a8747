/*
 * Holds the task id returned after a successful publish.
 */
package com.tortatia.aithesiter.entity

data class PublishBackBean(
    val id: String,  // 发布成功后的任务id
)
