package app.identity.model

import com.squareup.moshi.Json

/** Answer to the drop-off user check. */
data class UserCheckingResponse(
    @Json(name = "leadsId") val leadsId: Int? = null,
    @Json(name = "pageName") val pageName: String? = null
)
