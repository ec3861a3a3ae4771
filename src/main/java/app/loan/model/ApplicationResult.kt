/*
 * Models a loan application response read from JSON by Moshi field names, and hands its error list
 * and failure flag to callers through the ApiResponse interface. toString joins each property's
 * value with text fetched by key from StringLookup.
 */
package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.model.ApplyStatus
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

data class ApplicationResult(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    var status: ApplyStatus? = null,
    @Json(name = "amount")
    var amount: Int? = null,
    @Json(name = "reapplyDate")
    var reapplyDate: String? = null,
    @Json(name = "rejectReason")
    var rejectReason: String? = null,
    @Json(name = "reapply")
    val reapply: Boolean = false
) : ApiResponse {
    /**
     * Returns the errors list as given, so null when none was supplied.
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * Because failure defaults to true, an instance built without that value reports failure here.
     */
    override fun isFailure(): Boolean = failure

    override fun toString(): String =
        StringLookup.getDecodedStringCached("45144") + failure + StringLookup.getDecodedStringCached("45145") + errors + StringLookup.getDecodedStringCached("45146") + message + StringLookup.getDecodedStringCached("45147") + status + StringLookup.getDecodedStringCached("45148") + amount + StringLookup.getDecodedStringCached("45149") + reapplyDate + StringLookup.getDecodedStringCached("45150") + rejectReason + StringLookup.getDecodedStringCached("45151") + reapply + ")"
}
