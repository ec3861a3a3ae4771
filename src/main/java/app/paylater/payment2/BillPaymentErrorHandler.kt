/*
 * Turns exceptions thrown in bill-payment coroutines into one-shot events on the view model's
 * LiveData, so the screen can react to each kind of failure. Because it is keyed as a
 * CoroutineExceptionHandler, a coroutine context that contains it uses it for uncaught failures.
 * Anything it does not recognise goes on to the view model's default handler.
 */
package app.paylater.payment2

import android.content.Context
import app.di.R
import app.network.ApiErrorException
import app.network.GeneralApiException
import app.network.CodedException
import app.network.HttpException
import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class BillPaymentErrorHandler(
    private val viewModel: BillPaymentViewModel,
    private val appContext: Context,
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches match top to bottom, so a type placed above GeneralApiException wins over it even if
        // it subclasses GeneralApiException.
        when (exception) {
            is HttpException -> viewModel.pinErrorLiveData.value = Event(exception.localizedMessage)
            is ApiErrorException -> viewModel.apiErrorLiveData.value = Event(exception.localizedMessage)
            is CodedException -> {
                // The flag is stored before the locked event is posted, so an observer that reacts
                // to the event already finds the logout flag set.
                viewModel.configStore.saveNeedLogout(true)
                viewModel.accountLockedLiveData.value = Event(exception.localizedMessage)
            }

            is GeneralApiException -> {
                // Shows a fixed payment-failed text rather than the exception's own message.
                viewModel.serverErrorLiveData.value = Event(appContext.getString(R.string.payment_failed_text))
            }

            is SocketTimeoutException, is UnknownHostException -> viewModel.networkErrorLiveData.value = Event(Unit)

            else -> viewModel.defaultExceptionHandler.handleException(context, exception)
        }
    }
}
