package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

/**
 * kind 0 sets rewritten and 2 sets polished. Any other kind sets error, whose cast throws on a
 * null argument.
 */
class ThesisReduceRepeatCallback(
    val viewModel: ThesisReduceRepeatViewModel,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                viewModel.rewritten.set(p1 as AIResponseEntity?)
            }
            1 -> {
                viewModel.error.set(p1 as AppException)
            }
            2 -> {
                viewModel.polished.set(p1 as AIResponseEntity?)
            }
            else -> {
                viewModel.error.set(p1 as AppException)
            }
        }
    }
}
