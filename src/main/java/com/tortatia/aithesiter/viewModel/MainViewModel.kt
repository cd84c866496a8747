/*
 * Keeps counters and flags and loads user info through launchRequest, with UserInfoLoadHandler
 * instances tagged 0 and 1 taking the two outcomes.
 */
package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.net.getApiService

class MainViewModel : BaseViewModel() {
    val userInfoVersion = ObservableField(0)
    val loading = ObservableField(false)
    val badgeCount = ObservableField(0)
    var loggedIn = false

    /**
     * loadData returns at once; whatever the request yields reaches this model only through the
     * two handlers.
     */
    fun loadData() {
        launchRequest({ getApiService().getUserInfo() },
            UserInfoLoadHandler(this, 0),
            UserInfoLoadHandler(this, 1))
    }

    /** Reports start event 1 (first) or 4 (later) for install attribution. */
    fun reportEvent(type: Int, value: Any?) = sendEvent(type, value)
}
