/*
 * Holds outline results for binding and starts the requests that produce them. generateOutline
 * reports through OutlineCallback kinds 2 and 3, into outlineResult or errorResult. rewriteOutline
 * uses kinds 6 and 7, and both of those write text into outlineMessage.
 */
package com.tortatia.aithesiter.viewModel.result

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.apiService

class ThesisOutlineResultViewModel : BaseViewModel() {
    // 大纲生成结果
    val outlineResult: ObservableField<AIResponseEntity> =
        ObservableField(AIResponseEntity("", ""))

    // 错误信息
    val errorResult: ObservableField<AppException> =
        ObservableField(AppException(0, "errorMsg", "errorLog", null))

    // 大纲数据
    val outlineData: ObservableField<DataBean> =
        ObservableField()

    // 大纲修改状态
    val outlineMessage: MutableLiveData<String> =
        MutableLiveData()
    /**
     * This is the same object as outlineMessage, not a copy.
     */
    val outlineMessageData: MutableLiveData<String> = outlineMessage

    fun generateOutline(map: Map<String, Any?>) {
        launch(
            this,
            { apiService.article(map) },
            OutlineCallback(this,2),
            OutlineCallback(this,3)
        )
    }

    /**
     * Success posts the returned Int as text and failure posts errorMsg, both into outlineMessage,
     * so observers can only tell them apart by content.
     */
    fun rewriteOutline(map: Map<String, Any?>) {
        launch(
            this,
            { apiService.modifyOutline(map) },
            OutlineCallback(this,6),
            OutlineCallback(this,7)
        )
    }
}
