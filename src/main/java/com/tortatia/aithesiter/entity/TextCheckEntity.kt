/*
 * Pairs an original text with its corrected version and a list of per-fragment corrections.
 */
package com.tortatia.aithesiter.entity

import androidx.annotation.Keep

@Keep
data class TextCheckEntity(
    var originalTxt: String,
    var correctTxt: String,
    var children: List<Children>,
) {
    /**
     * Each correction gives the replaced words, their replacement and a reason.
     */
    @Keep
    data class Children(
        var originalTxt: String,
        var originalWords: String,
        var correctWords: String,
        var reason: String,
    )
}
