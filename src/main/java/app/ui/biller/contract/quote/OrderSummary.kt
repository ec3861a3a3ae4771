/*
 * Builds an OrderSummary from a TransactionRecord, using one looked-up fallback string for
 * whichever of the order id or destination name comes back null.
 */
package app.ui.biller.contract.quote

import app.payment.model4.TransactionRecord
import app.strings.StringLookup

class OrderSummary(val name: String, val contractNumber: String) {
    companion object {
        fun from(source: TransactionRecord): OrderSummary {
            val defaultValue = StringLookup.get("25963")
            val contractNo = source.getOrderId() ?: defaultValue
            val destinationName = source.getDestName() ?: defaultValue

            return OrderSummary(name = destinationName, contractNumber = contractNo)
        }
    }
}
