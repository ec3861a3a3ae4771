/*
 * Holds the chosen payment method, plus an optional paylater partner that stays null until one is
 * picked.
 */
package app.payment.state

import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup

data class PaymentSelection(
    var paymentMethodSelected: PaymentMethod,
    var paylaterSelected: Partner? = null,
)
{
    /**
     * Interleaves looked-up text fragments with both fields, then appends a closing parenthesis.
     */
    override fun toString(): String = StringLookup.getDecodedStringCached("54438") + paymentMethodSelected + StringLookup.getDecodedStringCached("54439") + paylaterSelected + ")"
}
