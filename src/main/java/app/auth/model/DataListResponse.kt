/*
 * Wraps a banner list with a message that doubles as the failure signal for the ApiResponse
 * checks.
 */
package app.auth.model

import app.strings.StringLookup
import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class DataListResponse(
    @Json(name = "message")
    val message: String? = StringLookup.getDecodedStringCached("46346"),
    @Json(name = "data")
    val data: List<Banner> = emptyList()
): ApiResponse {
    /**
     * Always returns exactly one error, even when isFailure is false.
     */
    override fun apiErrors(): List<ErrorDetail>? {
        // The message, or a fallback text when absent, is the error's text
        return listOf(
            ErrorDetail(
                text = message ?: StringLookup.getDecodedStringCached("46347")
            )
        )
    }
    /**
     * A null or empty message means success; any text marks failure.
     */
    override fun isFailure(): Boolean = message?.isNotEmpty() == true
}
