package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import android.app.Activity
import com.tortatia.aithesiter.activity.UiUpdateLambda
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.entity.HomeEntity
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.viewModel.getHomeData as getHomeDataCall

class HomeFragmentViewModel : BaseViewModel() {
    /**
     * The banner text reads null until set; it has no default string.
     */
    val bannerText = ObservableField<HomeEntity>()
    /** The same field under the name the api result handler writes (UiUpdateLambda kind 4). */
    val homeEntity = bannerText

    /** 首页数据 from api/tools; the page is drawn when bannerText changes. */
    fun getHomeData(activity: Activity) =
        launchRequest({ getHomeDataCall() }, UiUpdateLambda(this, 4), ResponseHandler(0))
}
