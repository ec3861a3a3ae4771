/*
 * Bundles a payment's token, amount-adjustment flag, transaction details, payment methods and
 * amount limits into one mutable record, whose text form nests the text of the transaction
 * details.
 */
package app.ui.payment.qr

import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup

/**
 * Only adjustAmountAllowed and qrData must be given; discount defaults to 0.0 and every other
 * field to null.
 */
data class PaymentRequest   (
    var transactionToken: String ?= null,
    var adjustAmountAllowed: Boolean,
    var qrData: TransactionDetails,
    var paymentMethods: List<PaymentMethod?> ?= null,
    var id: Int ?= null,
    var createdAt: String? = null,
    var maximumAmount: Double ?= null,
    var discount: Double =  0.0

)
{
    override fun toString(): String {
        // paymentMethods prints through the list's own toString, so null entries show as null
        // inside the brackets.
        return "${StringLookup.getDecodedStringCached("56449")}$transactionToken${StringLookup.getDecodedStringCached("56450")}$adjustAmountAllowed${StringLookup.getDecodedStringCached("56451")}$qrData${StringLookup.getDecodedStringCached("56452")}$paymentMethods${StringLookup.getDecodedStringCached("56453")}$id${StringLookup.getDecodedStringCached("56454")}$createdAt${StringLookup.getDecodedStringCached("56455")}$maximumAmount${StringLookup.getDecodedStringCached("56456")}$discount)"
    }
}
