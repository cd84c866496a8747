package com.tortatia.aithesiter.entity

/** A row of the Mine menu: icon resource, text, arrow or switch. */
data class MyActFunListItemBean(val icon: Int, val text: String, val showArr: Boolean, val showCheckBox: Boolean) {
    var switchChecked = false
}
