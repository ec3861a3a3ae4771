/*
 * Moshi-mapped error envelope implementing ApiResponse; its two overrides simply expose the
 * failure flag and error list.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Error envelope: a failure flag plus an optional list of errors.
 */
data class ErrorResponse2(
    @field:Json(name = "failure") val failure: Boolean = true,
    @field:Json(name = "errors") val errors: List<ErrorDetail>? = null,
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * Defaults to true, so a no-argument instance reports failure.
     */
    override fun isFailure(): Boolean = failure

    /**
     * Decoded fragments interleave both fields.
     */
    override fun toString(): String =
        StringDecoder.decode("47075") + failure + StringDecoder.decode("47076") + errors + ")"
}
