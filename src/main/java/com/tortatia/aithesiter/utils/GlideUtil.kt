package com.tortatia.aithesiter.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Loads pictures into views through Glide. */
class GlideUtil(private val context: Context) {
    fun dspImage(url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** A frame of the local video at path. */
    fun dspVideo1Image(path: String, imageView: ImageView) = dsplocalImagePath(path, imageView)

    fun dsplocalImagePath(path: String, imageView: ImageView) {
        Glide.with(context).load(File(path)).into(imageView)
    }
}
