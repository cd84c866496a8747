package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.AppException

// Both the success and the error result end in the same view model call
class SettingCallbackHandler(private val viewModel: SettingActivityViewModel, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) { when(kind) {
        // The success string and the error are both ignored, because only completion triggers
        // onRequestFinished.
        0 -> { viewModel.onRequestFinished() }
        else -> { viewModel.onRequestFinished() }
    }}
}
