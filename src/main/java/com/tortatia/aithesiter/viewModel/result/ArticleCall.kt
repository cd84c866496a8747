/*
 * Suspend wrapper that passes a parameter map to apiService.article.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService

suspend fun articleCall(params: MutableMap<String, Any>) = apiService.article(params)
