package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.viewModel.fetchArticleList as fetchArticleListCall

class ThesisViewModel : BaseViewModel() {
    /**
     * 响应结果
     */

    val result = ObservableField(AIResponseEntity("",""))

    /**
     * This placeholder error carries "errorMsg" and "errorLog" texts, not empty strings.
     */
    val error = ObservableField(AppException(0, "errorMsg", "errorLog", null))

    /**
     * Asks for the thesis outline: kind 0 stores the answer in result, kind 1 the failure in error.
     */
    fun fetchArticleList(map: Map<String, Any>) {
        launchRequest({ fetchArticleListCall(map) }, ThesisResultHandler(this, 0), ThesisResultHandler(this, 1))
    }


}
