/*
 * Carries the fields of a top-up request that Moshi writes as JSON, with each @Json annotation
 * fixing the wire key independently of the Kotlin property name.
 */
package app.cashin.model

import com.squareup.moshi.Json

data class TopupRequest(
    @Json(name = "topupPartner") val topupPartner: String,
    @Json(name = "amount") val amount: Money,
    @Json(name = "additionalInfo") val additionalInfo: DeviceLocation,
    @Json(name = "topupType") val topupType: Int,
    @Json(name = "customerNo") val customerNo: String,
    @Json(name = "deviceInfo") val deviceInfo: DeviceInfo,
    @Json(name = "partnerServiceId") val partnerServiceId: String,
)
