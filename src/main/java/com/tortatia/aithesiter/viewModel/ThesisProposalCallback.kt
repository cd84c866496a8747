package com.tortatia.aithesiter.viewModel

import android.text.TextUtils
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class ThesisProposalCallback(val viewModel: ThesisProposalViewModel, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // error gets the "end" marker before result is updated.
                viewModel.error.set(AppException(0, "end", "", null))
                viewModel.result.set(p1 as AIResponseEntity?)
            }
            1 -> {
                viewModel.error.set(p1 as AppException)
            }
            else -> {
                // Handles every kind except 0 and 1. Only the literal response "null" leaves topic
                // unchanged, while null or empty sets it.
                if (((p1 as AIResponseEntity?)?.response != null && p1.response != "null") || TextUtils.isEmpty(
                        p1?.response
                    )
                ) {
                    viewModel.topic.set(p1?.response)
                }
            }
        }
    }
}
