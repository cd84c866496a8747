package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import android.app.Activity
import com.tortatia.aithesiter.activity.UiUpdateCallback
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.entity.HomeEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.viewModel.getHomeData as getHomeDataCall

class HomeFragmentViewModel : BaseViewModel() {
    /**
     * The home page data reads null until set (UiUpdateCallback kind 4); it has no default.
     */
    val homeEntity = ObservableField<HomeEntity>()

    /** 首页数据 from api/tools; the page is drawn when homeEntity changes. */
    fun getHomeData(activity: Activity) =
        launchRequest({ getHomeDataCall() }, UiUpdateCallback(this, 4), ResponseHandler(0))
}
