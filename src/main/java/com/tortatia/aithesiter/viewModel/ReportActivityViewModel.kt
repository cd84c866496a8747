package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.activity.UiUpdateCallback
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.viewModel.report as reportCall
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReportActivityViewModel : BaseViewModel() {
    /**
     * The report type starts at 0.
     */
    val reportType = ObservableField<Int>(0)

    /**
     * Sends the complaint with its images ("add" is the picker's placeholder). Success counts
     * reportType up (UiUpdateCallback kind 6); a failure is shown as a toast.
     */
    fun report(images: List<String>, content: String, contact: String) {
        val files = images.filter { it != "add" }.map { File(it) }.map {
            MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        launchRequest({ reportCall(content, contact, files) }, UiUpdateCallback(this, 6), ResponseHandler(0))
    }
}
