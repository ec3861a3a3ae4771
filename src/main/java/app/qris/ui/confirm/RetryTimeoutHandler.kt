/*
 * Turns an incoming event into a delayed retry recheck. invoke ignores the event's content and
 * posts a RetryTimeoutRunnable, which later calls back into the companion to log its own decoded
 * message and ask the view model for the timeout-processing detail.
 */
package app.qris.ui.confirm

import android.os.Handler
import android.util.Log
import app.api.model.Event
import app.strings.StringDecoder

class RetryTimeoutHandler(private val fragment: QrConfirmationFragment) : (Event<String?>) -> Unit {
    override fun invoke(data: Event<String?>) {
        // Re-check the transaction status after 20 seconds
        Handler().postDelayed(RetryTimeoutRunnable(fragment), 20000)
    }

    companion object {
        private fun checkTimeout(fragment: QrConfirmationFragment) {
            val message = StringDecoder.getDecodedStringCached("54665")
            Log.i(StringDecoder.getDecodedStringCached("54667"), message)
            fragment.viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        }

        /**
         * Public entry point for RetryTimeoutRunnable, because checkTimeout is private to this
         * companion.
         */
        fun runRetryTimeoutCheck(fragment: QrConfirmationFragment) {
            checkTimeout(fragment)
        }
    }
}
