/*
 * Carries a loan offer response with a tenor and minimum and maximum amounts. It exposes its
 * failure flag and error list through ApiResponse so shared response handling can inspect it.
 */
package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

data class LoanOffer(@Json(name = "failure")
                     val failure: Boolean = false,
                     @Json(name = "errors")
                     val errors: List<ErrorDetail>? = null,
                     @Json(name = "tenor")
                     val tenor: String? = StringLookup.decodeCached("42422"),
                     @Json(name = "minAmount")
                     val minAmount: Int? = 0,
                     @Json(name = "maxAmount")
                     val maxAmount: Int? = 0
) : ApiResponse {
    /**
     * Returns null, not an empty list, when the response carried no errors field.
     */
    override fun apiErrors(): List<ErrorDetail>? {
        return errors
    }

    /**
     * Reports the JSON failure flag unchanged. Because it defaults to false, a response without
     * the field counts as not failed.
     */
    override fun isFailure(): Boolean {
        return failure
    }

    override fun toString(): String {
        return StringLookup.decodeCached("42423") + this.failure + StringLookup.decodeCached("42424") + this.errors + StringLookup.decodeCached("42425") + this.tenor + StringLookup.decodeCached("42426") + this.minAmount + StringLookup.decodeCached("42427") + this.maxAmount + ")"
    }
}
