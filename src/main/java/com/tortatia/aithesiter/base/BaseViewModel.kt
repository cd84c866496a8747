package com.tortatia.aithesiter.base

import androidx.lifecycle.ViewModel
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.apiService

/**
 * Base of every view model: the UI events that BaseViewModelActivity and BaseViewModelFragment
 * observe, and the app event report.
 */
open class BaseViewModel : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    private val uiChange: LiveDataHolder by lazy(ServiceFactory(this) as () -> LiveDataHolder)

    /** showDialog, dismissDialog, messageEvent and statusEvent. */
    fun uiChange(): LiveDataHolder = uiChange

    /**
     * Reports an app event to api/advert/callback: 1 first start, 3 login (value = user id),
     * 4 later start. Only a reported first start sets the uploaded flag (ResponseHandler kind 1).
     */
    fun sendEvent(type: Int, value: Any?) {
        val map = hashMapOf<String, Any>("type" to type)
        if (value != null) map["user_id"] = value
        launchRequest({ apiService.appTuiGuangRegister(map) },
            ResponseHandler(if (type == 1) 1 else 19), ResponseHandler(2))
    }
}
