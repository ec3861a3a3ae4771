/*
 * Holds mutable data for a QR inquiry reply: a token, a feature, a QRIS transaction, payment
 * methods, an id, a creation time and a maximum amount.
 */
package payment.transaction

import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup

/**
 * Only adjustAmountAllowed is non-null and has no default, so every construction must supply it.
 */
data class QrInquiryResponse(

    var transactionToken: String? = null,

    var qrFeature: QrFeature? = null,

    var adjustAmountAllowed: Boolean,

    // qris specifics
    var qrInquiryQrisDto: Transaction? = null,

    var paymentMethods: List<PaymentMethod>? = null,

    var id: Int? = null,

    var createdAt: String? = null,

    var maximumAmount: Double? = null
) {
    override fun toString(): String {
        // Each field follows its own looked-up label and a closing parenthesis ends the text,
        // while nested objects and lists add their own string forms.
        return StringLookup.lookup("56021") + transactionToken +
                StringLookup.lookup("56022") + qrFeature +
                StringLookup.lookup("56023") + adjustAmountAllowed +
                StringLookup.lookup("56024") + qrInquiryQrisDto +
                StringLookup.lookup("56025") + paymentMethods +
                StringLookup.lookup("56026") + id +
                StringLookup.lookup("56027") + createdAt +
                StringLookup.lookup("56028") + maximumAmount + ")"
    }
}
