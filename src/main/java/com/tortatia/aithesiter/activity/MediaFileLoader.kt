/*
 * Suspends while collecting media files for the activity's title type, then switches to the main
 * dispatcher to fill the adapter and dismiss the loading dialog.
 */
package com.tortatia.aithesiter.activity

import com.tortatia.aithesiter.entity.MediaFile
import com.tortatia.aithesiter.utils.GeneralUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFileLoader(val activity: PictureSelectorActivity) {
    suspend fun load() {
        val allVIFiles: List<MediaFile> = GeneralUtil.getAllVIFiles(activity, activity.titleType);
        withContext(Dispatchers.Main) {
            activity.adapter.setList(allVIFiles)
            activity.dismissLoadingDialog()
        }
    }
}
