/*
 * Carries the result of a transfer call as an ApiResponse, giving that interface its error list
 * and failure flag from the parsed fields.
 */
package app.payment.model3

import app.strings.StringLookup

import com.squareup.moshi.Json

import app.di.data.network.model.ApiResponse
import app.api.model.ErrorItem

/**
 * failure defaults to true, so a response built without that argument reports isFailure() as true.
 * The other fields default to null.
 */
data class TransferResponse(
    @Json(name = "failure")
    val failure: Boolean = true,

    @Json(name = "errors")
    val errors: List<ErrorItem>? = null,

    @Json(name = "trxId")
    val trxId: String? = null,

    @Json(name = "name")
    val name: String? = null
) : ApiResponse {
    override fun apiErrors(): List<ErrorItem>? = errors

    override fun isFailure(): Boolean = failure

    override fun toString(): String =
        StringLookup.lookup("37392") + failure + StringLookup.lookup("37393") + errors +
            StringLookup.lookup("37394") + trxId + StringLookup.lookup("37395") + name + ")"
}
