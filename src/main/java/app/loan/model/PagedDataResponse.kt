/*
 * Moshi-mapped paged response listing LoanOrderDetail items with a total count. total defaults to
 * 0 and data to an empty list, but both stay nullable. The failure flag and errors are exposed
 * through ApiResponse.
 */
package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

/** Paged response: data items with a total count. */
data class PagedDataResponse(
    @Json(name = "failure")
    val failure: Boolean = false,

    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,

    @Json(name = "total")
    val total: Int? = 0,

    @Json(name = "data")
    val data: List<LoanOrderDetail>? = emptyList()
) : ApiResponse {
    /**
     * Returns the stored errors as they are, without filtering or merging them.
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure

    /**
     * data prints through the list's own toString, so each LoanOrderDetail contributes its own
     * string form.
     */
    override fun toString(): String =
        StringLookup.get("42299") + failure + StringLookup.get("42300") + errors +
            StringLookup.get("42301") + total + StringLookup.get("42302") + data + ")"
}
