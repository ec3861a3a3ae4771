/*
 * Maps coroutine failures onto TransferAltoBankConfirmationViewModel events: NetworkException or
 * ProgressException fire progressEvent, socket timeouts and unknown hosts fire networkErrorEvent,
 * and every other throwable posts its localized message to sendOtpErrorEvent, so no exception
 * escapes unreported.
 */
package app.bank.transfer.ui.altobank

import app.core.event.Event
import app.network.NetworkException
import app.network.ProgressException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendOtpExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TransferAltoBankConfirmationViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when {
            exception is NetworkException || exception is ProgressException -> {
                viewModel.progressEvent.value = Event(Unit)
            }

            exception is SocketTimeoutException || exception is UnknownHostException -> {
                viewModel.networkErrorEvent.value = Event(Unit)
            }

            else -> {
                // localizedMessage is nullable in Kotlin, so a throwable without a message yields
                // an Event wrapping null.
                viewModel.sendOtpErrorEvent.value = Event(exception.localizedMessage)
            }
        }
    }
}
