/*
 * Immutable summary of one bill payment. periodOfMonths and name default to the same cached
 * StringLookup value.
 */
package ui.billing

import app.strings.StringLookup

data class PaymentBillSummary(
    val billerId: String,
    val productName: String,
    val contractNo: String,
    val trxId: String,
    val amountToPay: Double,
    val feeAmount: Double,
    val periodOfMonths: String = StringLookup.getDecodedStringCached("21119"),
    val name: String = StringLookup.getDecodedStringCached("21119")
)
