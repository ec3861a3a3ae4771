/*
 * Holds the virtual-account data that Moshi reads from JSON and that VirtualAccountResponse nests
 * under virtualAccountData.
 */
package app.cashin.model

import com.squareup.moshi.Json

/**
 * billDetails is typed Any, so Moshi decodes it into plain maps, lists, strings, doubles or
 * booleans, and callers must cast it to read it.
 */
data class VirtualAccountDetails(
    @Json(name = "billDetails") val billDetails: Any,
    @Json(name = "virtualAccountEmail") val virtualAccountEmail: String,
    @Json(name = "totalAmount") val totalAmount: Money,
    @Json(name = "feeAmount") val feeAmount: MoneyAmount,
    @Json(name = "partnerServiceId") val partnerServiceId: String,
    @Json(name = "subCompany") val subCompany: String,
    @Json(name = "virtualAccountName") val virtualAccountName: String,
    @Json(name = "virtualAccountNo") val virtualAccountNo: String,
    @Json(name = "customerNo") val customerNo: String,
    @Json(name = "inquiryRequestId") val inquiryRequestId: String,
)
