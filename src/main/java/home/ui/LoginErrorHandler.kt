/*
 * Coroutine exception handler that treats any failure as a lost login, resetting the credential,
 * user data and new-login-device state through the view model before signalling logout.
 */
package home.ui

import app.di.common.AppLogger
import app.core.event.Event
import app.auth.session.AuthSession
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.strings.StringLookup

// Clears the stored session and notifies the UI when the coroutine fails.
class LoginErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: HomeViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // If the exception message is null, the concatenation adds the text null.
        AppLogger.e(StringLookup.getDecodedStringCached("47950") + exception.message)
        viewModel.authSession.saveLoginCredential(AuthSession())
        viewModel.authSession.saveUserData(null)
        viewModel.newLoginDeviceService.clearNewLoginDevice()
        // The logout event is posted only after all three resets above.
        viewModel.logoutLiveData.value = Event(Unit)
    }
}
