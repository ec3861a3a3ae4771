/*
 * Coroutine exception handler that settles the KYC status after a failed load: it stores a status
 * in the view model's auth session and posts the same status, wrapped in Event, to
 * kycStatusLiveData. It keeps no state of its own; the view model owns both targets.
 */
package home.ui

import app.core.event.Event
import app.auth.model.KycStatus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Network failures report ERROR; any other failure falls back to CLASSIC_MEMBER.
class KycErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: HomeViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        KycStatus.CLASSIC_MEMBER.let {
            viewModel.authSession.saveKycStatus(it)
        }
        // Only these two exception types match, so a ConnectException, for example, takes the else
        // branch.
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            viewModel.kycStatusLiveData.value = Event(KycStatus.ERROR)
            viewModel.authSession.saveKycStatus(KycStatus.ERROR)
        } else {
            viewModel.kycStatusLiveData.value = Event(KycStatus.CLASSIC_MEMBER)
            viewModel.authSession.saveKycStatus(KycStatus.CLASSIC_MEMBER)
        }
    }
}
