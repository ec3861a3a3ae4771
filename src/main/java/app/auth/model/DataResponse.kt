/*
 * Models an API reply carrying campaigns, optional errors and a message, and reports failure
 * through ApiResponse.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * When "message" is absent, the default comes from StringDecoder, so isFailure then depends on
 * that decoded text.
 */
data class DataResponse(
    @Json(name = "message")
    val message: String? =
        StringDecoder.getDecodedStringCached("46087"),
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "data")
    val data: List<Campaign> = emptyList()
) : ApiResponse {

    /**
     * Returns the parsed errors unchanged, or null when the reply had none.
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    // any non-empty message marks the response as failed
    override fun isFailure(): Boolean = !message.isNullOrEmpty()
}
