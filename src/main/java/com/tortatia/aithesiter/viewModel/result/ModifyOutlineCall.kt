/*
 * Suspend wrapper forwarding a string parameter map to apiService.modifyOutline.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService

suspend fun modifyOutlineCall(params: MutableMap<String, String>) = apiService.modifyOutline(params)
