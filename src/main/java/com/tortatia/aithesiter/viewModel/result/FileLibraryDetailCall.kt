/*
 * Suspend wrapper forwarding a string parameter map to apiService.fileLibraryDetail.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService

suspend fun fileLibraryDetailCall(params: MutableMap<String, String>) = apiService.fileLibraryDetail(params)
