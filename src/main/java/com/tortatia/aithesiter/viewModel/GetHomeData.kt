/*
 * Loads home data through apiService and returns its result unchanged.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun getHomeData() = apiService.getHomeData()
