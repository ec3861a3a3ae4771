/*
 * Moshi-mapped contact record; name and email are both required.
 */
package app.auth.model

import com.squareup.moshi.Json

data class ContactInfo(
    @Json(name = "name")
    val name: String,
    @Json(name = "email")
    val email: String
)
