/*
 * Read-only Moshi body with name, email and phone number, all required.
 */
package app.auth.model

import com.squareup.moshi.Json

data class ProfileRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
)
