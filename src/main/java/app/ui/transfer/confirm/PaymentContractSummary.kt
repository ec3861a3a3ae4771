/*
 * Builds a name and contract number summary from a transaction record. One looked-up string is
 * substituted for whichever value the record returns as null.
 */
package app.ui.transfer.confirm

import app.payment.model4.TransactionRecord
import app.strings.StringLookup

data class PaymentContractSummary(
    val name: String,
    val contractNumber: String
) {
    companion object {
        fun from(source: TransactionRecord) =
            with(StringLookup.getDecodedStringCached("25351")) {
                PaymentContractSummary(
                    contractNumber = source.getOrderId() ?: this,
                    name = source.getDestName() ?: this
                )
            }
    }
}
