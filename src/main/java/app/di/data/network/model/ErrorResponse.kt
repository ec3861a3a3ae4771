/*
 * Moshi-mapped error body; every field is nullable with a null default, so keys missing from the
 * JSON stay null.
 */
package app.di.data.network.model

import com.squareup.moshi.Json

open class ErrorResponse(
    @Json(name = "status") var status: String? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "error") var error: String? = null,
    @Json(name = "path") var path: String? = null,
    @Json(name = "timestamp") var timestamp: String? = null,
    @Json(name = "details") var details: List<FieldError>? = null
)
