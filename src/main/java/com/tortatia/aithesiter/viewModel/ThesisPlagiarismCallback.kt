package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

/**
 * kind 0 sets sourceResult and 2 sets result. Any other kind sets error, whose cast throws on a
 * null argument.
 */
class ThesisPlagiarismCallback(val viewModel: ThesisPlagiarismViewModel, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                viewModel.sourceResult.set(p1 as AIResponseEntity?)
            }
            1 -> {
                viewModel.error.set(p1 as AppException)
            }
            2 -> {
                viewModel.result.set(p1 as AIResponseEntity?)
            }
            else -> {
                viewModel.error.set(p1 as AppException)
            }
        }
    }
}
