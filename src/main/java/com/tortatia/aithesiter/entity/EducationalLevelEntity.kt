package com.tortatia.aithesiter.entity

/** An option of a choice list (degree, style, language); isChecked marks the chosen one. */
data class EducationalLevelEntity(val name: String, var isChecked: Boolean)
