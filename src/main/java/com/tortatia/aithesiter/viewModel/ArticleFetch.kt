package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.getApiService

/**
 * 请求 article 接口
 */
suspend fun articleFetch(info: Map<String, Any>) =
    getApiService().article(info)
