/*
 * Fetches file-library data by forwarding the string parameter map to apiService.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun getFileLibraryData(params: Map<String, String>) = apiService.getFileLibraryData(params)
