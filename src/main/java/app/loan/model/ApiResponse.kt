/*
 * Models an API reply's code, message and result fields, named for JSON mapping with Moshi.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * All three fields default to the same StringLookup value when omitted.
 */
data class ApiResponse(
    @Json(name = "code") val code: String? = StringLookup.get("44579"),
    @Json(name = "message") val message: String? = StringLookup.get("44579"),
    @Json(name = "result") val result: String? = StringLookup.get("44579")
)
