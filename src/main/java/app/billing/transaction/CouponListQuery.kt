package app.billing.transaction

import app.strings.StringDecoder

/**
 * Tiếng Việt: Tham số tìm kiếm thẻ của người dùng
 * Tiếng Anh: Parameters for searching a user's vouchers
 */
data class CouponListQuery(
    val page: Int,
    val size: Int,
    val sort: String = StringDecoder.getDecodedStringCached("41071"),
    val couponStatusList: List<CouponStatus> = listOf(CouponStatus.ASSIGNED),
)
