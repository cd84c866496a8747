/*
 * Suspend wrapper forwarding a string parameter map to apiService.articleResponse.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService

suspend fun articleResponseCall(params: MutableMap<String, String>) = apiService.articleResponse(params)
