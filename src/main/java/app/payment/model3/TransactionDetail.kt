/*
 * Carries one transaction mapped by Moshi. Every property is nullable and defaults to null, so a
 * key missing from the JSON leaves that property null. Only status is a var that can be changed
 * after parsing.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

data class TransactionDetail(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "transactionNumber")
    val transactionNumber: String? = null,

    @Json(name = "amount")
    val amount: Double? = null,

    @Json(name = "notes")
    val notes: String? = null,

    @Json(name = "status")
    var status: String? = null
){
    override fun toString(): String {
        // Labels come from StringLookup by numeric key, and a null value is appended as the text
        // null.
        return StringLookup.getDecodedStringCached("37078") + id +
                StringLookup.getDecodedStringCached("37079") + transactionNumber +
                StringLookup.getDecodedStringCached("37080") + amount +
                StringLookup.getDecodedStringCached("37081") + notes +
                StringLookup.getDecodedStringCached("37082") + status + ")"
    }
}
