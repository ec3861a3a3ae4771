/*
 * Holds a partner KYC record that Moshi decodes from the JSON keys named in each @Json annotation.
 * Every field is nullable with a null default, so keys absent from the response leave the field
 * null instead of failing the parse.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup

import com.squareup.moshi.Json

data class KycPartnerInfo(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "isConsent") val isConsent: Boolean? = null,
    @Json(name = "consentReason") val consentReason: String? = null,
    @Json(name = "partnerName") val partnerName: String? = null,
    @Json(name = "kycPartnerId") val kycPartnerId: Long? = null,
    @Json(name = "status") val status: String? = null
) {
    // Field labels are resolved from the string table.
    override fun toString(): String =
        StringLookup.lookup("38471") + phoneNumber + StringLookup.lookup("38472") + isConsent +
            StringLookup.lookup("38473") + consentReason + StringLookup.lookup("38474") + partnerName +
            StringLookup.lookup("38475") + kycPartnerId + StringLookup.lookup("38476") + status + ")"
}
