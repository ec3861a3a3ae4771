package app.di.data.network.model

import com.squareup.moshi.Json

/**
 * Common status response type delivered from the backend.
 *
 * @property status The status string returned from the server.
 * @property statusMessage An optional message accompanying the status.
 */
open class StatusResponse(
    @field:Json(name = "status") val status: String? = null,
    @field:Json(name = "statusMessage") val statusMessage: String? = null,
)
