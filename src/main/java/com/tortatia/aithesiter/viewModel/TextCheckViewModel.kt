package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.getApiService

class TextCheckViewModel : BaseViewModel() {
    val result = ObservableField(AIResponseEntity("",""))
    /**
     * Placeholder error with code 0 and empty texts, so observers never read null.
     */
    val error = ObservableField(AppException(0, "", "", null))
    val checkResult = ObservableField(AIResponseEntity("",""))

    /**
     * Both callbacks are TextCheckResultHandler instances, told apart only by the 2 and 3 tags.
     */
    fun check(map: LinkedHashMap<String, Any?>) {
        launchRequest({ getApiService().textCheck(map) },
            TextCheckResultHandler(this, 2),
            TextCheckResultHandler(this, 3))
    }
}
