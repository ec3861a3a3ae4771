/*
 * Moshi request body holding a single phone number under key phoneNumber.
 */
package ui.otp.model

import com.squareup.moshi.Json

data class SessionRequest(
    @Json(name = "phoneNumber") val phoneNumber: String
)
