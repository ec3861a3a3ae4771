/*
 * Maps a customer profile JSON object to mutable nullable fields through Moshi, keyed by the exact
 * names in each Json annotation.
 */
package app.payment.model3

import com.squareup.moshi.Json

/**
 * All fields default to null, so absent JSON keys leave them null.
 */
data class CustomerProfile(
    @field:Json(name = "dateOfBirth")
    var dateOfBirth: String? = null,
    @field:Json(name = "effectiveDateFrom")
    var effectiveDateFrom: String? = null,
    @field:Json(name = "effectiveDateTo")
    var effectiveDateTo: String? = null,
    @field:Json(name = "placeOfBirth")
    var placeOfBirth: String? = null,
    @field:Json(name = "referralCode")
    var referralCode: String? = null,
    @field:Json(name = "status")
    var status: String? = null,
    @field:Json(name = "tier")
    var tier: String? = null,
    @field:Json(name = "verified")
    var verified: Boolean? = null
)
