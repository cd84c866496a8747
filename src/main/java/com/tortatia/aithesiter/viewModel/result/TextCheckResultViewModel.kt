/*
 * Holds text-check results for binding and starts the requests that fill them. Both methods launch
 * a request with TextCheckCallback kinds 0 and 1, so a response lands in textCheckResult and an
 * AppException lands in errorResult.
 */
package com.tortatia.aithesiter.viewModel.result

import androidx.databinding.ObservableField

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody

class TextCheckResultViewModel : BaseViewModel() {
    /**
     * Starts as an empty entity, so bindings have a non-null value before any response arrives.
     */
    val textCheckResult = ObservableField(AIResponseEntity("", ""))// 文本检测结果
    val errorResult = ObservableField(AppException(0, "", "", null))
    val secondaryResult = ObservableField(AIResponseEntity("", ""))

    fun textCheck(map: Map<String, Any>) {
        launch(this,{
            apiService.textCheck(map)
        }, TextCheckCallback(this,0), TextCheckCallback(this,1))
    }

    /** File mode: the same check with the file attached. */
    fun textCheckWithFile(map: Map<String, Any>, files: List<MultipartBody.Part>) {
        // Goes through apiService.article rather than textCheck, but reports to the same fields as
        // textCheck.
        launch(this, { articleWithFileRequest(map, files) }, TextCheckCallback(this, 0), TextCheckCallback(this, 1))
    }
}
