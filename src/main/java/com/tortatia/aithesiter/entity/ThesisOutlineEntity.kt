/*
 * Models a thesis outline as a top entry whose children nest to any depth.
 */
package com.tortatia.aithesiter.entity

import androidx.annotation.Keep

@Keep
data class ThesisOutlineEntity(
    var level: Int,
    var name: String,
    var children: MutableList<ThesisOutlineEntity.Children>?,
){
    /**
     * Child lists may be null; isWrite starts false unless given.
     */
    @Keep
    data class Children(
        var level: Int,
        var name: String,
        var children: MutableList<ThesisOutlineEntity.Children>?,
        var isWrite:Boolean=false
    )
}
