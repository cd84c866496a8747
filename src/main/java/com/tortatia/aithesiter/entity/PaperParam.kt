/*
 * Immutable data holder pairing a question and chapter identifier with a response.
 */
package com.tortatia.aithesiter.entity

data class PaperParam(
    val question_id: String,
    val chapter_id: String,
    val response:String
)
