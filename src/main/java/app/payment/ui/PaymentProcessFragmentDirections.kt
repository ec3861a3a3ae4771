/*
 * Builds the NavDirections that carry status, amount and payment id from the payment process
 * screen to the payment result destination. The companion factory wraps the three strings in a
 * private data class, so two directions with equal values compare equal.
 */
package app.payment.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringDecoder

class PaymentProcessFragmentDirections private constructor() {
    private data class ActionToPaymentResult(
        val status: String,
        val amount: String,
        val paymentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentChannelPaymentProcessFragment_to_navPaymentChannelPaymentResult

        /**
         * A new Bundle is built on every read, with each value stored under a key decoded by
         * StringDecoder. The destination reads these values back by key, so a key changed here
         * must change on the reading side too.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("45099"), this.status)
                result.putString(StringDecoder.getDecodedStringCached("45100"), this.amount)
                result.putString(StringDecoder.getDecodedStringCached("45101"), this.paymentId)
                return result
            }
    }

    companion object {
        fun actionPaymentChannelPaymentProcessFragmentToNavPaymentChannelPaymentResult(
            status: String,
            amount: String,
            paymentId: String
        ): NavDirections = ActionToPaymentResult(status, amount, paymentId)
    }
}
