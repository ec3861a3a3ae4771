/*
 * Handles a completed OTP result in this order: clear the fragment's OTP state, hide the loading
 * dialog, and pop the navigation back stack. It then posts a runnable to the main looper that
 * hands the result to the listener taken from the fragment's arguments. The 1 ms delay defers that
 * callback until the current main-thread work, including the pop, has finished.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import app.api.model.Event
import app.strings.StringLookup
import kotlin.jvm.functions.Function1

internal class OtpResultHandler(private val fragment: OtpFragment) : Function1<Event<*>, Unit> {
    override fun invoke(result: Event<*>) {
        OtpFragment.clearOtpState(fragment)
        OtpFragment.getLoadingDialog(fragment).hide()

        fragment.findNavController().popBackStack()

        // Deliver the result once the navigation back has been handled.
        Handler(Looper.getMainLooper())
            .postDelayed(OtpResultRunnable(fragment, result), 1L)
    }

    companion object {
        fun onOtpVerified(fragment: OtpFragment, result: Event<*>) {
            notifyOtpResult(fragment, result)
        }

        private fun notifyOtpResult(fragment: OtpFragment, result: Event<*>) {
            val listener: w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpListener = OtpFragment.getArgs(fragment).otp.listener
            // A null content is replaced with a looked-up string, so onSuccess always receives a
            // non-null status together with the fragment's OTP method.
            val status: Any = result.content ?: StringLookup.getDecodedStringCached("58025")

            listener.onSuccess(status, OtpFragment.getOtpMethod(fragment))
        }
    }
}
