package com.tortatia.aithesiter.viewModel.result

import androidx.lifecycle.MutableLiveData

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.apiService

class ThesisContinueWriteResultViewModel : BaseViewModel() {
    val statusEvent: MutableLiveData<AppException> = MutableLiveData<AppException>()
    /**
     * This is the same instance as statusEvent, so writing to either one notifies observers of
     * both.
     */
    val statusData: MutableLiveData<AppException> = statusEvent
    val endResult: MutableLiveData<AIResponseEntity> = MutableLiveData<AIResponseEntity>()
    val endData: MutableLiveData<AIResponseEntity> = endResult
    val dataBean: MutableLiveData<DataBean> = MutableLiveData<DataBean>()
    val continueText: MutableLiveData<String> = MutableLiveData<String>()
    val continueTextData: MutableLiveData<String> = continueText

    fun continueWrite(map: LinkedHashMap<String, Any>) {
        // Publishes "start" before the request is launched. Success uses kind 3, which sets "end";
        // failure uses kind 4, which posts the exception.
        statusEvent.value = AppException(0, "start", "", null)
        launch(this, {
            apiService.thesisContinueWrite(map)
        }, ContinueWriteCallback(this, 3), ContinueWriteCallback(this, 4))
    }
}
