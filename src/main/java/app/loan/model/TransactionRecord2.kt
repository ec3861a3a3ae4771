/*
 * Moshi-mapped status record for one transaction, holding its id, timestamps, amount, reference,
 * code and partner name. Every field is non-null and has no default, so Moshi's Kotlin adapter
 * rejects JSON that lacks any of them. The timestamps and amount stay as strings and are not
 * parsed here.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/** Detail of transaction to track the status. */
data class TransactionRecord2(
    @Json(name = "transactionId")
    val transactionId: Int,

    @Json(name = "createdAt")
    val createdAt: String,

    @Json(name = "updatedAt")
    val updatedAt: String,

    @Json(name = "accountedAmount")
    val accountedAmount: String,

    @Json(name = "referenceNumber")
    val referenceNumber: String,

    @Json(name = "transactionCode")
    val transactionCode: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "partnerName")
    val partnerName: String
) {
    /**
     * Places one of eight looked-up fragments before each field in declaration order, then ")".
     * Because no field can be null, each prints its real value.
     */
    override fun toString(): String =
        StringLookup.get("41597") + transactionId + StringLookup.get("41598") + createdAt +
            StringLookup.get("41599") + updatedAt + StringLookup.get("41600") + accountedAmount +
            StringLookup.get("41601") + referenceNumber + StringLookup.get("41602") + transactionCode +
            StringLookup.get("41603") + status + StringLookup.get("41604") + partnerName + ")"
}
