/*
 * Carries phone number, reference number, expiry and request count, all kept as nullable strings
 * mapped by Moshi.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Expiry and request count are strings rather than numbers, and every property defaults to the
 * string under one shared lookup key.
 */
data class OtpRequestInfo(
    @field:Json(name = "phoneNumber")
    val phoneNumber: String? = StringLookup.getDecodedStringCached("43336"),
    @field:Json(name = "referenceNumber")
    val referenceNumber: String? = StringLookup.getDecodedStringCached("43336"),
    @field:Json(name = "expiry")
    val expiry: String? = StringLookup.getDecodedStringCached("43336"),
    @field:Json(name = "requestCount")
    val requestCount: String? = StringLookup.getDecodedStringCached("43336")
)
