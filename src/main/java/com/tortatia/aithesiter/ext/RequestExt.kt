/*
 * Runs a suspending API call on viewModelScope and turns its result into one of two callbacks;
 * every other function is the same call under another name or argument order.
 */
package com.tortatia.aithesiter.ext

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.tortatia.aithesiter.base.BaseResponse
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.Error
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs block in the view model's scope (main thread). A reply with code 2000 hands its data to
 * success; any other code, and any failure to get a reply, hands an AppException to error.
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
): Job = viewModelScope.launch {
    // Only block is inside the try, so an exception thrown by success or error is not turned into
    // an error callback.
    val response = try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so a cancelled scope, as when the view model is cleared, ends quietly instead
        // of calling error.
        throw e
    } catch (e: Throwable) {
        // A bad JSON body gives 1001, no connection or a non-2xx HTTP reply gives 1002, and
        // anything else gives 1000.
        error(
            when (e) {
                is JsonParseException -> AppException(Error.PARSE_ERROR, e)
                is IOException, is HttpException -> AppException(Error.NETWORK_ERROR, e)
                else -> AppException(Error.UNKNOWN, e)
            }
        )
        // Leaves just this coroutine, since there is no response to check.
        return@launch
    }
    // Any code other than 2000 goes to error as an AppException built from the server's own code
    // and message.
    if (response.isSuccess()) success(response.getResponseData())
    else error(AppException(response.getResponseCode(), response.getResponseMsg()))
}

/** The same request with the view model passed first. */
@JvmName("launchRequestFor")
fun <T> launchRequest(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
) = viewModel.launchRequest(block, success, error)

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
) = launchRequest(block, success, error)

/**
 * JvmName is set because this plain form would clash on the JVM with the request extension above;
 * the same holds for requestDataFor.
 */
@JvmName("requestFor")
fun <T> request(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
) = viewModel.launchRequest(block, success, error)

fun <T> BaseViewModel.requestData(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
) = launchRequest(block, success, error)

@JvmName("requestDataFor")
fun <T> requestData(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
) = viewModel.launchRequest(block, success, error)

fun <T> launch(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {}
) = viewModel.launchRequest(block, success, error)
