/*
 * Immutable record tying a question and its response to outline, chapter and paper lists, with
 * timestamps, thesis name, rate and author; all fields are non-null.
 */
package com.tortatia.aithesiter.entity

data class DataBean(
    val id: String,
    val uid: String,
    val question_id: String,
    val outline_id: String,
    val response: String,
    val question: String,
    val type: String,
    val chapter_id: String,
    val num: String,
    val created_at: String,
    val updated_at: String,
    val question_preg: RequestParam,
    val paper_lists: List<PaperParam>,
    val thesisNameRate: String,
    val thesisName: String,
    val author: String
)
