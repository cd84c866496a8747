/*
 * Submits membership payment parameters to apiService.payMember and returns its result.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun payMember(params: Map<String, String>) = apiService.payMember(params)
