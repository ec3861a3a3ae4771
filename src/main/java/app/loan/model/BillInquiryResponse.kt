/*
 * Models a bill-inquiry reply read through Moshi: a failure flag, an error list and one optional
 * detail per bill category, exposed to shared response handling through ApiResponse.
 */
package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * Every field has a default, so a key missing from the JSON leaves failure false and each slot
 * null; only bpjs1 is typed HouseholdInfo rather than BillInquiryDetail.
 */
data class BillInquiryResponse(
    @field:Json(name = "failure") val failure: Boolean = false,
    @field:Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @field:Json(name = "plnPrepaid") val plnPrepaid: BillInquiryDetail? = null,
    @field:Json(name = "plnPostpaid") val plnPostpaid: BillInquiryDetail? = null,
    @field:Json(name = "data") val data: BillInquiryDetail? = null,
    @field:Json(name = "pulsaPostpaid") val pulsaPostpaid: BillInquiryDetail? = null,
    @field:Json(name = "pulsaPrepaid") val pulsaPrepaid: BillInquiryDetail? = null,
    @field:Json(name = "bpjs") val bpjs: BillInquiryDetail? = null,
    @field:Json(name = "bpjs1") val bpjs1: HouseholdInfo? = null,
    @field:Json(name = "pbb") val pbb: BillInquiryDetail? = null,
    @field:Json(name = "telkom") val telkom: BillInquiryDetail? = null,
    @field:Json(name = "pdam") val pdam: BillInquiryDetail? = null,
    @field:Json(name = "tv") val tv: BillInquiryDetail? = null
) : ApiResponse {

    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * Reports the flag as received; it is not derived from whether errors is empty.
     */
    override fun isFailure(): Boolean = failure

    // Plain accessors for the individual bill inquiries
    fun telkomInquiry(): BillInquiryDetail? = telkom

    fun tvInquiry(): BillInquiryDetail? = tv

    fun pdamInquiry(): BillInquiryDetail? = pdam
}
