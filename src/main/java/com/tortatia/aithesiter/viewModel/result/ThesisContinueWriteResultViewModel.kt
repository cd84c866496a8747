/*
 * Drives continue-writing state. continueWrite posts a "start" status, and then
 * ContinueWriteCallback kind 3 posts "end" plus the final entity, or kind 4 posts the error,
 * through statusEvent and endResult. Each ...Data property holds the same object as its
 * counterpart, so observing either one sees the same updates. The two outline methods pass their
 * outcomes to ResponseHandler instead.
 */
package com.tortatia.aithesiter.viewModel.result

import androidx.lifecycle.MutableLiveData

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.apiService

class ThesisContinueWriteResultViewModel : BaseViewModel() {
    val statusEvent: MutableLiveData<AppException> = MutableLiveData<AppException>()
    val statusData: MutableLiveData<AppException> = statusEvent
    val endResult: MutableLiveData<AIResponseEntity> = MutableLiveData<AIResponseEntity>()
    val endData: MutableLiveData<AIResponseEntity> = endResult
    val dataBean: MutableLiveData<DataBean> = MutableLiveData<DataBean>()
    val continueText: MutableLiveData<String> = MutableLiveData<String>()
    val continueTextData: MutableLiveData<String> = continueText

    fun continueWrite(map: Map<String, Any?>) {
        // This is set synchronously before the request starts, so observers see "start" ahead of
        // any callback value.
        statusEvent.value = AppException(0, "start", "", null)
        launch(this, {
            apiService.thesisContinueWrite(map)
        }, ContinueWriteCallback(this, 3), ContinueWriteCallback(this, 4))
    }

    /** Saves the outline with the written chapters marked (api/article/update). */
    fun updateOutline(body: Map<String, Any?>) {
        // Every value is converted to its string form, so a body of "id" to 5 and "note" to null
        // is sent as "id"="5" and "note"="null".
        launch(this, { modifyOutlineRequest(body.mapValues { "${it.value}" }) }, ResponseHandler(15), ResponseHandler(2))
    }

    /** Tells the server the outline record id is done with (api/outline/update). */
    fun deleteOutline(id: String) {
        // The request carries a single "id" entry.
        launch(this, { deleteOutlineRequest(mapOf("id" to id)) }, ResponseHandler(15), ResponseHandler(2))
    }
}
