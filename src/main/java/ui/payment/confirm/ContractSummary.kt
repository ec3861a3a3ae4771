/*
 * Builds a two-field summary from a TransactionRecord. If the order id or destination name is
 * null, the same StringLookup text is used in its place.
 */
package ui.payment.confirm

import app.payment.model4.TransactionRecord
import app.strings.StringLookup

data class ContractSummary(
    val name: String,
    val contractNumber: String
) {
    companion object {
        fun from(source: TransactionRecord) = ContractSummary(
            contractNumber = source.getOrderId() ?: StringLookup.lookup("26052"),
            name = source.getDestName() ?: StringLookup.lookup("26052")
        )
    }
}
