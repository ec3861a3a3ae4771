/*
 * Moshi-mapped response that carries an account and an amount, both defaulting to the same
 * looked-up string when not supplied. It implements ApiResponse by passing through its stored
 * failure flag and errors list.
 */
package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

/** Response carrying an account and an amount. */
data class AccountAmountResponse(
    @Json(name = "failure")
    val failure: Boolean = false,

    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,

    @Json(name = "account")
    val account: String? = StringLookup.get("41840"),

    @Json(name = "amount")
    val amount: String? = StringLookup.get("41840")
) : ApiResponse {
    /**
     * Returns the stored list unchanged, so this is null whenever the payload omitted errors.
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure

    /**
     * Alternates looked-up label fragments with each field in declaration order and ends with ")";
     * a null field prints as "null".
     */
    override fun toString(): String =
        StringLookup.get("41841") + failure + StringLookup.get("41842") + errors +
            StringLookup.get("41843") + account + StringLookup.get("41844") + amount + ")"
}
