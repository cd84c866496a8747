package com.tortatia.aithesiter.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.blankj.utilcode.util.ConvertUtils

/** Names and paths of picked files. */
object FileUtil {
    /** The display name of a picked document, or null when the provider gives none. */
    fun getFilePath(context: Context, uri: Uri?): String? = query(context, uri, OpenableColumns.DISPLAY_NAME)

    /** The file system path behind uri, as far as it can be found. */
    fun getRealPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        return query(context, uri, MediaStore.MediaColumns.DATA) ?: uri.path ?: ""
    }

    fun formatFileSize(size: Long): String = ConvertUtils.byte2FitMemorySize(size, 2)

    private fun query(context: Context, uri: Uri?, column: String): String? {
        if (uri == null || uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
