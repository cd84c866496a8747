package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.getApiService

class ThesisPlagiarismViewModel : BaseViewModel() {
    val result = ObservableField(AIResponseEntity("",""))
    val sourceResult = ObservableField(AIResponseEntity("",""))
    val error = ObservableField(AppException(0, "", "", null))
    val reportResult = ObservableField(AIResponseEntity("",""))

    fun checkPlagiarism(map: Map<String, Any>) {
        // Sends the map to the article endpoint, and both callbacks are
        // ThesisPlagiarismCallback instances, told apart by the 2 and 3 tags.
        launchRequest({ getApiService().article(map) },
            ThesisPlagiarismCallback(this, 2),
            ThesisPlagiarismCallback(this, 3))
    }
}
