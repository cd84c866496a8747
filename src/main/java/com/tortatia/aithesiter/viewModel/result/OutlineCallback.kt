/*
 * Copies one asynchronous result into a ThesisOutlineResultViewModel field chosen by kind. Kinds 2
 * and 4 fill outlineResult, 1, 3 and 5 fill errorResult, and 0 fills outlineData. Kind 6 and every
 * other value write text into outlineMessage.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.net.AppException

// kind selects which field of the view model receives the value
class OutlineCallback(val viewModel: ThesisOutlineResultViewModel,val kind:Int):(Any?)->Unit {
    override fun invoke(result: Any?) {
        when(kind){
            0->viewModel.outlineData.set(result as DataBean?)
            1->viewModel.errorResult.set(result as AppException)
            2->viewModel.outlineResult.set(result as AIResponseEntity?)
            3->viewModel.errorResult.set(result as AppException)
            4->viewModel.outlineResult.set(result as AIResponseEntity?)
            5->viewModel.errorResult.set(result as AppException)
            // A null Int becomes the text "null", and 5 becomes "5".
            6->viewModel.outlineMessage.value=((result as Int?).toString())
            else->viewModel.outlineMessage.value=((result as AppException).errorMsg)
        }
    }
}
