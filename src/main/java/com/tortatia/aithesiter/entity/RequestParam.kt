/*
 * Carries a thesis title with its major and education level.
 */
package com.tortatia.aithesiter.entity

import androidx.annotation.Keep

@Keep
data class RequestParam(
    val major: String,  //专业
    val education_level: String,  //学历
    val thesis_title: String //题目
)
