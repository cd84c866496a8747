/*
 * Stores an untyped result in a ThesisReduceRepeatViewModel field chosen by kind: 0 goes to
 * rewritten, 2 goes to polished, and every other kind goes to error.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class ThesisReduceRepeatCallback(
    val viewModel: ThesisReduceRepeatViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                viewModel.rewritten.set(result as AIResponseEntity?)
            }
            1 -> {
                // The non-null AppException cast throws if the result is null or of another type.
                viewModel.error.set(result as AppException)
            }
            2 -> {
                viewModel.polished.set(result as AIResponseEntity?)
            }
            else -> {
                viewModel.error.set(result as AppException)
            }
        }
    }
}
