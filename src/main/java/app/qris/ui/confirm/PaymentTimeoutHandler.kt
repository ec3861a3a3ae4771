/*
 * Turns an incoming event into a delayed status recheck. invoke ignores the event's content and
 * posts a TimeoutRunnable, which later calls back into the companion to log a decoded message and
 * ask the view model for the timeout-processing detail.
 */
package app.qris.ui.confirm

import android.os.Handler
import android.util.Log
import app.api.model.Event
import app.strings.StringDecoder

class PaymentTimeoutHandler(private val fragment: QrConfirmationFragment) : (Event<String?>) -> Unit {
    override fun invoke(data: Event<String?>) {
        // Re-check the transaction status after 20 seconds
        Handler().postDelayed(TimeoutRunnable(fragment), 20000)
    }

    companion object {
        private fun checkTimeout(fragment: QrConfirmationFragment) {
            val message = StringDecoder.getDecodedStringCached("54628")
            Log.i(StringDecoder.getDecodedStringCached("54630"), message)
            fragment.viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        }

        /**
         * Public entry point for TimeoutRunnable, because checkTimeout is private to this
         * companion.
         */
        fun runTimeoutCheck(fragment: QrConfirmationFragment) {
            checkTimeout(fragment)
        }
    }
}
