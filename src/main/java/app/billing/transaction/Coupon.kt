package app.billing.transaction

import app.strings.StringDecoder

/**
 * Only partnerUrl and claimedAt lack defaults, so every construction must pass them, even as null.
 */
data class Coupon(
    val id: Int = 0,
    val couponCode: String = StringDecoder.getDecodedString("39823"),
    val serialNumber: String = StringDecoder.getDecodedString("39823"),
    val couponStatus: String = StringDecoder.getDecodedString("39823"),
    val assignedTo: String = StringDecoder.getDecodedString("39823"),
    val couponBatch: CouponGrant = CouponGrant(),
    val partnerUrl: String?,
    val claimedAt: String?,
    val expiredDate: String = StringDecoder.getDecodedString("39823"),
)
