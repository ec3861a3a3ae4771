package app.identity.model

import com.squareup.moshi.Json

/** Answer to the drop-off OTP request. */
data class OtpLoginResponse(
    @Json(name = "leadsId") val leadsId: Int? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null
)
