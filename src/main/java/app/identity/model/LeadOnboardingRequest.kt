/*
 * Moshi maps these fields to JSON keys of the same names. If a caller omits onboardingStatus, the
 * constructor fills it from StringLookup's cached lookup, but an explicit null stays null.
 */
package app.identity.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class LeadOnboardingRequest(
    @Json(name = "authCode") val authCode: String,
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "state") val state: String,
    @Json(name = "pageName") val pageName: String,
    @Json(name = "onboardingStatus") val onboardingStatus: String? = StringLookup.getDecodedStringCached("32191"),
)
