package com.tortatia.aithesiter.entity

/** A picture or video on the device (mediaType 1 = video, duration in ms). */
data class MediaFile(val path: String, val mediaType: Int, val duration: Long, var select: Boolean = false)
