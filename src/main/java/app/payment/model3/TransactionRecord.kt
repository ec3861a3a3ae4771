/*
 * Holds one transaction record read from JSON through Moshi, with each property bound by @Json to
 * the key of the same name. Its toString replaces the data class default.
 */
package app.payment.model3

import app.strings.StringLookup

import com.squareup.moshi.Json

/**
 * Unlike BusinessProfile, the properties are val and have no defaults, so Kotlin callers must pass
 * all ten arguments, nulls included. A changed record can only be made through the data class
 * copy.
 */
data class TransactionRecord(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "phoneNumberSource")
    val phoneNumberSource: String?,

    @Json(name = "phoneNumberDestination")
    val phoneNumberDestination: String?,

    @Json(name = "nameDestination")
    val nameDestination: String?,

    @Json(name = "notes")
    val notes: String?,

    @Json(name = "amount")
    val amount: Double?,

    @Json(name = "createdAt")
    val createdAt: String?,

    @Json(name = "transactionNumber")
    val transactionNumber: String?,

    @Json(name = "refTransactionHeaderId")
    val refTransactionHeaderId: Int?,

    @Json(name = "transactionId")
    val transactionId: Int?
) {
    /**
     * amount is a Double, so it prints in Kotlin's Double form, for example 100.0 rather than 100,
     * and null fields print as "null".
     */
    override fun toString(): String =
        StringLookup.lookup("34589") + id + StringLookup.lookup("34590") + phoneNumberSource +
            StringLookup.lookup("34591") + phoneNumberDestination + StringLookup.lookup("34592") + nameDestination +
            StringLookup.lookup("34593") + notes + StringLookup.lookup("34594") + amount +
            StringLookup.lookup("34595") + createdAt + StringLookup.lookup("34596") + transactionNumber +
            StringLookup.lookup("34597") + refTransactionHeaderId + StringLookup.lookup("34598") + transactionId +
            ")"
}
