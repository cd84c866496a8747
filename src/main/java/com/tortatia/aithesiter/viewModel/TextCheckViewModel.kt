package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.getApiService
import okhttp3.MultipartBody

class TextCheckViewModel : BaseViewModel() {
    val result = ObservableField(AIResponseEntity("",""))
    /**
     * Placeholder error with code 0 and empty texts, so observers never read null.
     */
    val error = ObservableField(AppException(0, "", "", null))
    val checkResult = ObservableField(AIResponseEntity("",""))

    /**
     * Both callbacks are TextCheckCallback instances, told apart only by the 2 and 3 tags.
     */
    fun check(map: Map<String, Any?>) {
        launchRequest({ getApiService().textCheck(map) },
            TextCheckCallback(this, 2),
            TextCheckCallback(this, 3))
    }

    /**
     * File mode, first step: the server extracts the file's text into checkResult.
     */
    fun checkFile(map: Map<String, Any?>, files: List<MultipartBody.Part>) {
        launchRequest({ getApiService().article(map, files) }, TextCheckCallback(this, 0), TextCheckCallback(this, 1))
    }
}
