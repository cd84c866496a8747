/*
 * Suspending call that hands the parameter map straight to apiService.textCheck.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun textCheck(params: Map<String, Any>) = apiService.textCheck(params)
