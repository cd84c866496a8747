/*
 * Requests articles through apiService.article, like fetchArticleList but allowing null parameter
 * values.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun requestArticle(params: Map<String, Any?>) = apiService.article(params)
