/*
 * Holds three observable AIResponseEntity results and an error, each starting as an empty
 * placeholder rather than null, with no method here that fills them.
 */
package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class ThesisReduceRepeatViewModel : BaseViewModel() {
    /**
     * 响应结果
     */

    val result = ObservableField(AIResponseEntity("",""))
    val rewritten = ObservableField(AIResponseEntity("",""))
    val polished = ObservableField(AIResponseEntity("",""))
    val error = ObservableField(AppException(0, "", "", null))

}
