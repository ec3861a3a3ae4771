/*
 * Models one pay-later transaction that Moshi reads from or writes to JSON, with each property
 * bound to the key in its annotation. Every property is nullable and has no default, so a Kotlin
 * caller must pass all ten, using null where a value is absent.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * amount is a Double and posted is a Boolean. The other properties, tenorDays and tenor included,
 * are strings.
 */
data class PaylaterTransaction(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "paymentMethod") val paymentMethod: String?,
    @field:Json(name = "amount") val amount: Double?,
    @field:Json(name = "paylaterPartnerName") val paylaterPartnerName: String?,
    @field:Json(name = "tenorDays") val tenorDays: String?,
    @field:Json(name = "tenor") val tenor: String?,
    @field:Json(name = "posted") val posted: Boolean?,
    @field:Json(name = "referenceId") val referenceId: String?,
    @field:Json(name = "refTransactionIdPayment") val refTransactionIdPayment: String?,
    @field:Json(name = "refTransactionIdTransaction") val refTransactionIdTransaction: String?
) {
    /**
     * Puts a StringLookup label before each property in declaration order and ends with a literal
     * ")". A null amount or flag prints as "null".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("19704") + id + StringLookup.getDecodedStringCached("19705") + paymentMethod + StringLookup.getDecodedStringCached("19706") + amount + StringLookup.getDecodedStringCached("19707") + paylaterPartnerName + StringLookup.getDecodedStringCached("19708") + tenorDays + StringLookup.getDecodedStringCached("19709") + tenor + StringLookup.getDecodedStringCached("19710") + posted + StringLookup.getDecodedStringCached("19711") + referenceId + StringLookup.getDecodedStringCached("19712") + refTransactionIdPayment + StringLookup.getDecodedStringCached("19713") + refTransactionIdTransaction +")"
    }
}
