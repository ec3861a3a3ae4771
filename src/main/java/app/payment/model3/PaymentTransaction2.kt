/*
 * Models a payment transaction that Moshi maps to and from JSON through the @Json name on each
 * property, and extends ErrorResponse. Every property is nullable and defaults to null, so any
 * subset of fields can be given or left out when building one. It holds nested Otp,
 * BusinessProfile, IdName2 and BankAccount values, and toString flattens the whole object into a
 * single line.
 */
package app.payment.model3

import app.di.data.network.model.ErrorResponse
import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Six properties are
 * var and can be reassigned after construction, which changes equality and the hash of an instance
 * already stored in a hashed collection.
 */
data class PaymentTransaction2(
    @Json(name = "aggregatorId")
    val aggregatorId: Int? = null,
    @Json(name = "channelId")
    val channelId: String? = null,
    @Json(name = "basicPrice")
    val basicPrice: Double? = null,
    @Json(name = "createdAt")
    val createdAt: String? = null,
    @Json(name = "farePrice")
    val farePrice: Double? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "margin")
    val margin: Double? = null,
    @Json(name = "mutation")
    val mutation: String? = null,
    @Json(name = "referenceNumber")
    val referenceNumber: String? = null,
    @Json(name = "reconciliationCode")
    val reconciliationCode: String? = null,
    @Json(name = "serviceCharges")
    val serviceCharges: Double? = null,
    @Json(name = "tax")
    val tax: Double? = null,
    @Json(name = "totalPrice")
    val totalPrice: Double? = null,
    @Json(name = "transactionNumber")
    val transactionNumber: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "updatedAt")
    val updatedAt: String? = null,
    @Json(name = "userId")
    val userId: Int? = null,
    @Json(name = "transactionPinToken")
    var transactionPinToken: String? = null,
    @Json(name = "needOtp")
    var needOtp: Boolean? = null,
    @Json(name = "otp")
    var otp: Otp? = null,
    @Json(name = "expiry")
    val expiry: String? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "user")
    var user: BusinessProfile? = null,
    @Json(name = "channel")
    var channel: IdName2? = null,
    @Json(name = "userBankAccount")
    var userBankAccount: BankAccount? = null
) : ErrorResponse() {
    // Replaces the data class's generated toString, so a property added to the constructor must
    // also be added here or it will not be printed.
    override fun toString(): String {
        // Each value follows a label fetched from StringLookup by key, with keys 34542 to 34566 in
        // constructor order. A null value appends the text null, nested objects add their own
        // toString, and the closing parenthesis is a literal.
        return StringLookup.getDecodedStringCached("34542") + aggregatorId + StringLookup.getDecodedStringCached("34543") + channelId + StringLookup.getDecodedStringCached("34544") + basicPrice + StringLookup.getDecodedStringCached("34545") + createdAt + StringLookup.getDecodedStringCached("34546") + farePrice + StringLookup.getDecodedStringCached("34547") + id + StringLookup.getDecodedStringCached("34548") + margin + StringLookup.getDecodedStringCached("34549") + mutation + StringLookup.getDecodedStringCached("34550") + referenceNumber + StringLookup.getDecodedStringCached("34551") + reconciliationCode + StringLookup.getDecodedStringCached("34552") + serviceCharges + StringLookup.getDecodedStringCached("34553") + tax + StringLookup.getDecodedStringCached("34554") + totalPrice + StringLookup.getDecodedStringCached("34555") + transactionNumber + StringLookup.getDecodedStringCached("34556") + type + StringLookup.getDecodedStringCached("34557") + updatedAt + StringLookup.getDecodedStringCached("34558") + userId + StringLookup.getDecodedStringCached("34559") + transactionPinToken + StringLookup.getDecodedStringCached("34560") + needOtp + StringLookup.getDecodedStringCached("34561") + otp + StringLookup.getDecodedStringCached("34562") + expiry + StringLookup.getDecodedStringCached("34563") + notes + StringLookup.getDecodedStringCached("34564") + user + StringLookup.getDecodedStringCached("34565") + channel + StringLookup.getDecodedStringCached("34566") + userBankAccount + ")"
    }
}
