/*
 * Suspending call that hands the parameter map straight to apiService.articleResponse.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun articleResponse(params: Map<String, Any?>) = apiService.articleResponse(params)
