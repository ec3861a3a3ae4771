package app.payment.model3

import com.squareup.moshi.Json
import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail

/**
 * The partner transfer service's check of a member transfer before it is sent (PartnerTransferApi): whom it goes to and
 * for how much. Like TransferResult, it counts as failed unless failure is given as false.
 */
data class InquiryMemberResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "destName")
    val destName: String? = null,
    @Json(name = "destNumber")
    val destNumber: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "trxId")
    val trxId: String? = null,
) : ApiResponse {
    override fun isFailure(): Boolean = failure
    override fun apiErrors(): List<ErrorDetail>? = errors
}
