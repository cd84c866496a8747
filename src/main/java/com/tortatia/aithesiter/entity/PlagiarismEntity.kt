/*
 * Mutable pair of a text string and its probability, both strings.
 */
package com.tortatia.aithesiter.entity

data class PlagiarismEntity(
    var plagiarismTxt: String,
    var probability: String,
)
