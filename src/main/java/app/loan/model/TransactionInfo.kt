/*
 * Holds a transaction's amount, ids and fee as strings read from JSON. No field has a default, so
 * every value must be supplied when the object is constructed.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class TransactionInfo(@Json(name = "amount")
                           val amount: String,
                           @Json(name = "trxId")
                           val trxId: String,
                           @Json(name = "orderNo")
                           val orderNo: String,
                           @Json(name = "feeAmount")
                           val feeAmount: String
) {
    /**
     * Four consecutive lookup keys supply the text placed before each value.
     */
    override fun toString(): String {
        return StringLookup.decodeCached("41784") + this.amount + StringLookup.decodeCached("41785") + this.trxId + StringLookup.decodeCached("41786") + this.orderNo + StringLookup.decodeCached("41787") + this.feeAmount + ")"
    }
}
