/*
 * Stores a text-check result in TextCheckResultViewModel by kind: 0 sets textCheckResult, 2 sets
 * secondaryResult, and 1 or any other value sets errorResult.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException

// kind selects which field of the view model receives the value
class TextCheckCallback(val viewModel: TextCheckResultViewModel,val kind:Int):(Any?)->Unit {
    override fun invoke(result: Any?) {
        when(kind){
            0-> viewModel.textCheckResult.set(result as AIResponseEntity?)// 文本检测结果
            // The cast throws unless result is a non-null AppException.
            1-> viewModel.errorResult.set(result as AppException)
            2-> viewModel.secondaryResult.set(result as AIResponseEntity?)
            else-> viewModel.errorResult.set(result as AppException)
        }
    }
}
