/*
 * Moshi body carrying a single email field that has no default.
 */
package app.auth.model

import com.squareup.moshi.Json

data class EmailRequest(
    @Json(name = "email") var email: String
)
