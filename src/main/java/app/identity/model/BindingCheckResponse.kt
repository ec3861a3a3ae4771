package app.identity.model

import com.squareup.moshi.Json

/** The partner's binding web page for linking an existing account. */
data class BindingCheckResponse(
    @Json(name = "redirectUrl") val redirectUrl: String? = null
)
