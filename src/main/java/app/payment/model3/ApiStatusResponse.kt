/*
 * Carries a call's outcome for ApiResponse callers: isFailure and apiErrors hand back the failure
 * flag and error list unchanged.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup

/**
 * With no arguments, failure is true and errors null.
 */
data class ApiStatusResponse(
    val failure: Boolean = true,
    val errors: List<ErrorDetail>? = null,
    val trxId: String? = null
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? {
        return errors
    }

    override fun isFailure(): Boolean = failure

    override fun toString(): String {
        return StringLookup.lookup("35949") + failure + StringLookup.lookup("35950") + errors +
                StringLookup.lookup("35951") + trxId + ")"
    }

}
