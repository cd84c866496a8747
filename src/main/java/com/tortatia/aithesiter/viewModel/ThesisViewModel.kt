package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class ThesisViewModel : BaseViewModel() {
    /**
     * 响应结果
     */

    val result = ObservableField(AIResponseEntity("",""))

    /**
     * This placeholder error carries "errorMsg" and "errorLog" texts, not empty strings.
     */
    val error = ObservableField(AppException(0, "errorMsg", "errorLog", null))


}
