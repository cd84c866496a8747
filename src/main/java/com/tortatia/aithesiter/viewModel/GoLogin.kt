/*
 * Sends login parameters, which may hold null values, to apiService.goLogin.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun goLogin(params: Map<String, String?>) = apiService.goLogin(params)
