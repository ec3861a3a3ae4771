/*
 * Moshi-mapped id, value and description entry; each field defaults to the same
 * StringLookup-resolved string.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

data class KeyValueItem(
    @Json(name = "id")
    val id: String? = StringLookup.resolve("46163"),
    @Json(name = "value")
    val value: String? = StringLookup.resolve("46163"),
    @Json(name = "description")
    val description: String? = StringLookup.resolve("46163")
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = null

    /**
     * Reports no errors and never reports failure, so ApiResponse checks always treat it as
     * success.
     */
    override fun isFailure(): Boolean = false
}
