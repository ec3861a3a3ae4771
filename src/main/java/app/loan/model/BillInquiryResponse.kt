package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * Every product field is nullable and defaults to null, so one response carries only the inquiries
 * it fills; bpjs1 alone is typed HouseholdInfo.
 */
data class BillInquiryResponse(
    @field:Json(name = "failure") val failure: Boolean = false,
    @field:Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @field:Json(name = "plnPrepaid") val plnPrepaid: BillInquiryResponse2? = null,
    @field:Json(name = "plnPostpaid") val plnPostpaid: BillInquiryResponse2? = null,
    @field:Json(name = "data") val data: BillInquiryResponse2? = null,
    @field:Json(name = "pulsaPostpaid") val pulsaPostpaid: BillInquiryResponse2? = null,
    @field:Json(name = "pulsaPrepaid") val pulsaPrepaid: BillInquiryResponse2? = null,
    @field:Json(name = "bpjs") val bpjs: BillInquiryResponse2? = null,
    @field:Json(name = "bpjs1") val bpjs1: HouseholdInfo? = null,
    @field:Json(name = "pbb") val pbb: BillInquiryResponse2? = null,
    @field:Json(name = "telkom") val telkom: BillInquiryResponse2? = null,
    @field:Json(name = "pdam") val pdam: BillInquiryResponse2? = null,
    @field:Json(name = "tv") val tv: BillInquiryResponse2? = null
) : ApiResponse {

    /**
     * Gives null, not an empty list, when the body has no errors key.
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * failure defaults to false, so a body without that key reads as success.
     */
    override fun isFailure(): Boolean = failure

    // Plain accessors for the individual bill inquiries
    fun telkomInquiry(): BillInquiryResponse2? = telkom

    fun tvInquiry(): BillInquiryResponse2? = tv

    fun pdamInquiry(): BillInquiryResponse2? = pdam
}
