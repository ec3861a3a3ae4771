/*
 * Describes one payment transaction read from JSON by Moshi field names. An instance built without
 * values takes zero for id and amount and one shared StringLookup text for the string fields.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PaymentTransaction(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "paymentMethod")
    val paymentMethod: String? = StringLookup.getDecodedStringCached("44709"),
    @Json(name = "amount")
    val amount: Double? = 0.0,
    @Json(name = "refTransactionIdPayment")
    val refTransactionIdPayment: Int? = null,
    @Json(name = "refTransactionIdTransaction")
    val refTransactionIdTransaction: Int? = null,
    @Json(name = "createdAt")
    val createdAt: String? = StringLookup.getDecodedStringCached("44709"),
    @Json(name = "updatedAt")
    val updatedAt: String? = StringLookup.getDecodedStringCached("44709")
) {
    /**
     * Replaces the generated data-class toString, joining each field with text fetched by key and
     * closing with a parenthesis.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("44710") + id + StringLookup.getDecodedStringCached("44711") + paymentMethod + StringLookup.getDecodedStringCached("44712") + amount + StringLookup.getDecodedStringCached("44713") + refTransactionIdPayment + StringLookup.getDecodedStringCached("44714") + refTransactionIdTransaction + StringLookup.getDecodedStringCached("44715") + createdAt + StringLookup.getDecodedStringCached("44716") + updatedAt + ")"
}
