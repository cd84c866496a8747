package com.tortatia.aithesiter.event

/** A row of the settings list: its text and, for the cache row, the cache size. */
data class SetBean(val text: String, var cacheSize: String = "")
