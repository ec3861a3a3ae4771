/*
 * Moshi-mapped transfer response in which every field except failure is nullable and defaults to
 * null. It implements ApiResponse, and its isFailure and apiErrors simply return the failure flag
 * and errors list, so code handling any ApiResponse reads this class the same way.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * failure defaults to true, so when the JSON lacks that field and the default applies, isFailure
 * reports the transfer as failed rather than succeeded.
 */
data class TransferResult(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "destName")
    val destName: String? = null,
    @Json(name = "sourceName")
    val sourceName: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "trxNumber")
    val trxNumber: String? = null,
    @Json(name = "pocket")
    val pocket: String? = null,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "trxHeader")
    val trxHeader: String? = null,
    @Json(name = "balance")
    val balance: Double? = null,
    @Json(name = "refNum")
    val refNum: String? = null,
    @Json(name = "account")
    val account: String? = null,
    @Json(name = "destNumber")
    val destNumber: String? = null,
    @Json(name = "note")
    val note: String? = null,
) : ApiResponse {
    override fun isFailure(): Boolean = failure
    override fun apiErrors(): List<ErrorDetail>? = errors
}
