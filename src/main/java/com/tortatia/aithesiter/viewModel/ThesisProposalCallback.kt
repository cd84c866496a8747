/*
 * Stores an untyped result in ThesisProposalViewModel by kind: 0 stores the response in result, 1
 * stores an AppException in error, and any other kind may store the response text in topic.
 */
package com.tortatia.aithesiter.viewModel

import android.text.TextUtils
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class ThesisProposalCallback(val viewModel: ThesisProposalViewModel, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Before result is stored, error receives an AppException built from 0, "end", ""
                // and null, so error changes on every kind 0 call.
                viewModel.error.set(AppException(0, "end", "", null))
                viewModel.result.set(result as AIResponseEntity?)
            }
            1 -> {
                viewModel.error.set(result as AppException)
            }
            else -> {
                // TextUtils.isEmpty is true for null or "", so topic is skipped only when response
                // is the literal string "null"; a null result gives topic null, and "abc" gives
                // "abc".
                if (((result as AIResponseEntity?)?.response != null && result.response != "null") || TextUtils.isEmpty(
                        result?.response
                    )
                ) {
                    viewModel.topic.set(result?.response)
                }
            }
        }
    }
}
