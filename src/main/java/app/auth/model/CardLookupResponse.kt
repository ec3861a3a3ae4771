/*
 * Holds a card lookup result read through Moshi's JSON names and reports its failure flag and
 * error list through the ApiResponse interface.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Response of a card lookup: the account and its card numbers.
 */
data class CardLookupResponse(
    @Json(name = "failure")     val failure: Boolean = true,
    @Json(name = "errors")      val errors: List<ErrorDetail>? = null,
    @Json(name = "account")     val account: String,
    @Json(name = "cardNumbers") val cardNumbers: List<String> = emptyList(),
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors
    /**
     * When no failure value is supplied, the default true makes this report a failure.
     */
    override fun isFailure(): Boolean = failure
    /**
     * Joins each field after a StringLookup label, including the account and the whole card number
     * list.
     */
    override fun toString() = StringLookup.get("47669") + failure + StringLookup.get("47670") + errors +
            StringLookup.get("47671") + account + StringLookup.get("47672") + cardNumbers + ")"
}
