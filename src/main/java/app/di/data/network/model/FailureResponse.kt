package app.di.data.network.model

import com.squareup.moshi.Json

/**
 * The failure envelope that some endpoints answer with, even on a 2xx: a failure flag, the error details
 * behind it and an optional top-level message.
 */
data class FailureResponse(
    @Json(name = "failure") val failure: Boolean = false,
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "message") val message: String? = null,
) {
    fun apiErrors(): List<ErrorDetail>? = errors
}
