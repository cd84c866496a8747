package com.tortatia.aithesiter.entity

/** The home page (api/tools): background and banner images, and the tool sections in cols columns. */
data class HomeEntity(
    val background: String,
    val banner: String,
    val list: List<HomeListEntity>,
    val cols: Int,
    val fun_list: List<HomeListEntity>
)

/** A section of the home page: its title image and its tools. */
data class HomeListEntity(val icon: String, val list: MutableList<HomeItemEntity>)

/** A tool tile; name picks the screen it opens. */
data class HomeItemEntity(val icon: String, val name: String, val describe: String)
