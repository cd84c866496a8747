package com.tortatia.aithesiter.entity

/** One page of the file library (api/article/list). */
data class FileLibraryEntity(val data: MutableList<DataBean>, val current_page: Int, val last_page: Int)
