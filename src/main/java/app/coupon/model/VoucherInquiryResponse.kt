/*
 * Response carrying the coupons from the JSON content field, defaulting to an empty list.
 */
package app.coupon.model

import com.squareup.moshi.Json

data class VoucherInquiryResponse(
    @Json(name = "content")
    val content: List<Coupon> = emptyList()
) : BaseResponse()
