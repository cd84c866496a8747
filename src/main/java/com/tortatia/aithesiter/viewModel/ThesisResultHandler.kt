package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

// kind 0 stores the response, any other kind stores the error
class ThesisResultHandler(private val viewModel: ThesisViewModel, private val kind: Int) : (Any?) -> Unit {
    /**
     * A non-zero kind needs an AppException argument; any other type throws ClassCastException.
     */
    override operator fun invoke(result: Any?) { when(kind) { 0 -> { viewModel.result.set(result as AIResponseEntity?); } else -> viewModel.error.set(result as AppException); } }
}
