/*
 * Models a status reply as a list of ReservationInfo entries. Failure and errors are exposed
 * through the ApiResponse methods.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup

/**
 * With no arguments this is a success with null errors and an empty list, so listStatus is never
 * null.
 */
data class StatusResponse(
    val failure: Boolean = false,
    val errors: List<ErrorDetail>? = null,
    val listStatus: List<ReservationInfo> = emptyList()
) : ApiResponse {

    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("34964") + failure + StringLookup.getDecodedStringCached("34965") + errors + StringLookup.getDecodedStringCached("34966") + listStatus + ")"
    }

}
