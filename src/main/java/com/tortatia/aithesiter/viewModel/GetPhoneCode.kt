/*
 * Requests a phone code using the view model's trimmed phone; a null phone throws.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun LoginActivityViewModel.getPhoneCode() = apiService.getPhoneCode(phone.get()!!.trim())
