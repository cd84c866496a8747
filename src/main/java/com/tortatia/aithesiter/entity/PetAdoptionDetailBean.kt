/*
 * Immutable holder for one listing's details: poster contact fields, text, images, string
 * coordinates, a view count and a list of related items. Prices and coordinates are kept as
 * strings.
 */
package com.tortatia.aithesiter.entity

data class PetAdoptionDetailBean(
    val address: String,
    val avatar_url: String,
    val content: String,
    val images: List<String>,
    val interest_list: List<Interest>,
    val mobile: String,
    val nick_name: String,
    val price: String,
    val release_ts: String,
    val release_ls: Long,
    val tips: List<String>,
    val title: String,
    val type: String,
    val longitude:String,
    val latitude:String,
    val view_num:Int,
    val wechat:String
){
    /**
     * One entry of interest_list, with its own id, image, title and price string.
     */
    data class Interest(
        val id: Int,
        val image: String,
        val price: String,
        val title: String
    )
}
