/*
 * Routes one callback result into ThesisTopicResultViewModel state, and the kind fixed at
 * construction picks the branch. Kinds 0 and 1 update topicMessage. Kinds 2 and 4 set topicStatus
 * to an end marker and store the entity in topicResult. Kind 3 and any other kind post the
 * AppException to topicStatus.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.LogUtil

class ResultCallbacks(private val viewModel : ThesisTopicResultViewModel, val kind : Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null result is allowed here, and then topicMessage becomes null.
                result as AIResponseEntity?
                LogUtil.d("测试一下,开始调用轮循接口《普通》")
                viewModel.topicMessage.value = result?.response
            }
            1 -> {
                // Any result that is not an AppException, null included, makes this cast throw.
                result as AppException
                LogUtil.d("测试一下,轮循接口接到回调失败《普通》")
                viewModel.topicMessage.value = "null"
            }
            2 -> {
                result as AIResponseEntity?
                viewModel.topicStatus.value = AppException(0, "end", "", null)
                viewModel.topicResult.set(result)
            }

            3 -> {
                result as AppException
                viewModel.topicStatus.value = result
            }

            4 -> {
                result as AIResponseEntity?
                viewModel.topicStatus.value = AppException(0, "end", "", null)
                viewModel.topicResult.set(result)
            }

            else -> {
                result as AppException
                viewModel.topicStatus.value = result
            }
        }
    }
}
