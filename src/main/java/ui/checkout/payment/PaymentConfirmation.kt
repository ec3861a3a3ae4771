/*
 * Pairs a bill summary with confirmation detail data; toString joins decoded label strings with
 * both values and a closing parenthesis.
 */
package ui.checkout.payment

import app.strings.StringDecoder
import ui.billing.ConfirmationDetailData
import ui.billing.PaymentBillSummary

data class PaymentConfirmation(
    private val paymentInfo: PaymentBillSummary,
    val confirmationArgumentData: ConfirmationDetailData
) {
    /**
     * Read-only accessor for the private summary.
     */
    fun getPaymentInfo(): PaymentBillSummary = paymentInfo

    override fun toString(): String =
        StringDecoder.getDecodedStringCached("28788") + paymentInfo +
            StringDecoder.getDecodedStringCached("28789") + confirmationArgumentData +
            ")"
}
