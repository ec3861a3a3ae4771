package app.identity.model

import com.squareup.moshi.Json

/** The partner's reset-password web page. */
data class ForgetPasswordResponse(
    @Json(name = "url") val url: String? = null
)
