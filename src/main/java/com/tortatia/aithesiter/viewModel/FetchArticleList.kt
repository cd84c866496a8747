/*
 * Requests the article list through apiService.article with the given parameter map.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun fetchArticleList(params: Map<String, Any>) = apiService.article(params)
