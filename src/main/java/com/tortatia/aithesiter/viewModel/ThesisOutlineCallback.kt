/*
 * Stores an untyped result in ThesisOutlineViewModel: kinds 0 and 2 both store an AIResponseEntity
 * in outline, and every other kind stores an AppException in error.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

class ThesisOutlineCallback(val viewModel: ThesisOutlineViewModel, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                viewModel.outline.set(result as AIResponseEntity?)
            }
            1 -> {
                // Casting to non-null AppException means a null or differently typed result throws
                // here.
                viewModel.error.set(result as AppException)
            }
            2 -> {
                viewModel.outline.set(result as AIResponseEntity?)
            }
            else -> {
                viewModel.error.set(result as AppException)
            }
        }
    }
}
