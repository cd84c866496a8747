package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.getApiService
import okhttp3.MultipartBody

class ThesisOutlineViewModel : BaseViewModel() {
    /**
     * 响应结果
     */
    val outline = ObservableField(AIResponseEntity("",""))
    /**
     * Placeholder error with code 0 and empty texts, so the field is never null.
     */
    val error = ObservableField(AppException(0, "", "", null))

    /**
     * Sends the map to the article endpoint, and both callbacks are ThesisOutlineCallback
     * instances tagged 2 and 3.
     */
    fun generateOutline(map: Map<String, Any?>) {
        launchRequest({ getApiService().article(map) },
            ThesisOutlineCallback(this, 2),
            ThesisOutlineCallback(this, 3))
    }

    /** The same request with the outline file attached. */
    fun generateOutline(map: Map<String, Any?>, files: List<MultipartBody.Part>) {
        launchRequest({ getApiService().article(map, files) }, ThesisOutlineCallback(this, 2), ThesisOutlineCallback(this, 3))
    }

}
