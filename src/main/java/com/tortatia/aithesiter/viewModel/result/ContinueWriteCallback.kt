/*
 * Routes one asynchronous result into a ThesisContinueWriteResultViewModel LiveData field,
 * choosing the field by the kind fixed at construction. Each branch casts the untyped result to
 * the type its field holds, so a result of any other type throws ClassCastException.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.LogUtil

// kind selects which field of the view model receives the value
class ContinueWriteCallback(val viewModel: ThesisContinueWriteResultViewModel,val kind:Int):(Any?)->Unit {
    override fun invoke(result: Any?) {
        when(kind){
            0-> {
                LogUtil.d("测试一下,开始调用轮循接口《续写论文》")
                // A null result posts null here, while kind 1 posts the four-letter string "null".
                viewModel.continueText.value=((result as AIResponseEntity?)?.response)
            }
            1->{
                LogUtil.d("测试一下,轮循接口接到回调失败《续写论文》")
                viewModel.continueText.value=("null")
            }
            2->{
                viewModel.dataBean.value=result as DataBean?
            }
            3->{
                // "end" is posted before endResult, so statusEvent observers see the finish before
                // the entity arrives.
                viewModel.statusEvent.value=(AppException(0, "end", "", null))
                viewModel.endResult.value=(result as AIResponseEntity?)
            }
            else->{
                // Kind 4 and every other value land here, and result must be a non-null
                // AppException.
                viewModel.statusEvent.value=(result as AppException)
            }
        }
    }
}
