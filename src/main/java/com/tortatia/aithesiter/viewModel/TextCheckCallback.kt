/*
 * Stores an untyped result in a TextCheckViewModel field chosen by kind: 0 goes to checkResult, 2
 * goes to result, and any other kind goes to error.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class TextCheckCallback(val viewModel: TextCheckViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                viewModel.checkResult.set(result as AIResponseEntity?)
            }
            1 -> {
                // The cast to non-null AppException throws if the result is null or of another
                // type.
                viewModel.error.set(result as AppException)
            }
            2 -> {
                viewModel.result.set(result as AIResponseEntity?)
            }
            else -> {
                viewModel.error.set(result as AppException)
            }
        }
    }

}
