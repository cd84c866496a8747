/*
 * Forwards the given map to apiService.articleResponse and returns whatever that suspend call
 * yields.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService

suspend fun articleResponseRequest(map: Map<String, Any?>) =
    apiService.articleResponse(map)
