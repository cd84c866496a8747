package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.getApiService

/**
 * 获取配置
 */
suspend fun allConfigFetch() = getApiService().getAllConfig()
