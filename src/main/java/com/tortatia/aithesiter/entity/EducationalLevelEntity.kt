package com.tortatia.aithesiter.entity

/** An option of a choice list (degree, style, language); checked and isChecked are one flag. */
data class EducationalLevelEntity(val name: String, var isChecked: Boolean) {
    @set:JvmName("setCheckedFlag")
    var checked by ::isChecked
}
