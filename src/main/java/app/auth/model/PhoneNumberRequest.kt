/*
 * Request body wrapping one required phone number for JSON serialization.
 */
package app.auth.model

import com.squareup.moshi.Json

data class PhoneNumberRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String
)
