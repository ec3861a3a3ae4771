/*
 * Turns uncaught coroutine exceptions into one-shot Event values on the view model's LiveData, so
 * the transfer screen can react to each failure kind. The handler is a coroutine context element,
 * and handleException picks a target by exception type. Network timeouts, unknown hosts and cache
 * errors post Event(Unit), while HTTP, API-error and coded exceptions post their localizedMessage.
 * Anything unmatched goes to viewModel.fallbackExceptionHandler.
 */
package app.cashout.ui.transfermemberconfirmation

import app.core.event.Event
import app.network.ApiErrorException
import app.network.GeneralApiException
import app.network.CodedException
import app.network.HttpException
import app.di.core.data.cache.errors.CacheFormatException
import app.di.core.data.cache.errors.CacheLimitException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is passed to AbstractCoroutineContextElement, so coroutines find this handler under
 * CoroutineExceptionHandler.Key.
 */
internal class ApiErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TransferMemberViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    /**
     * LiveData values are set directly, so this must run on the main thread, as LiveData.setValue
     * requires.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The branches are tried in order, so an exception that matches several types takes the
        // first one. GeneralApiException is checked only after the HTTP, API-error and coded cases.
        when (exception) {
            is SocketTimeoutException,
            is UnknownHostException,
            -> viewModel.networkErrorLiveData.value = Event(Unit)
            is HttpException -> viewModel.httpErrorLiveData.value = Event(exception.localizedMessage)
            is ApiErrorException -> viewModel.apiErrorLiveData.value = Event(exception.localizedMessage)
            is CodedException -> viewModel.codedErrorLiveData.value = Event(exception.localizedMessage)
            is CacheLimitException -> viewModel.cacheLimitLiveData.value = Event(Unit)
            is CacheFormatException -> viewModel.cacheFormatLiveData.value = Event(Unit)
            is GeneralApiException -> viewModel.apiExceptionLiveData.value = Event(Unit)
            else -> viewModel.fallbackExceptionHandler.handleException(context, exception)
        }
    }
}
