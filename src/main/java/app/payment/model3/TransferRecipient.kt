/*
 * Holds a transfer recipient mapped by Moshi. It carries both the plain phone number and name and
 * a separate masked form of each. All five properties are non-null Strings with no default values,
 * unlike the nullable fields in the sibling models.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Model untuk data penerima transfer
 */
data class TransferRecipient(
    @Json(name = "userId")
    val userId: String,

    @Json(name = "phoneNumberDestination")
    val phoneNumberDestination: String,

    @Json(name = "nameDestination")
    val nameDestination: String,

    @Json(name = "maskingPhoneNumberDestination")
    val maskingPhoneNumberDestination: String,

    @Json(name = "maskingNameDestination")
    val maskingNameDestination: String
){
    override fun toString(): String {
        // The output includes the unmasked phone number and name next to their masked forms. Each
        // label is fetched from StringLookup by numeric key.
        return StringLookup.getDecodedStringCached("38506") + userId +
                StringLookup.getDecodedStringCached("38507") + phoneNumberDestination +
                StringLookup.getDecodedStringCached("38508") + nameDestination +
                StringLookup.getDecodedStringCached("38509") + maskingPhoneNumberDestination +
                StringLookup.getDecodedStringCached("38510") + maskingNameDestination + ")"
    }
}
