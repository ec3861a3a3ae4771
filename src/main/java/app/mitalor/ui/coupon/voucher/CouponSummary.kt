package app.mitalor.ui.coupon.voucher

/** A voucher of the points catalogue, as summed up before it is bought: what Voucher.from copies. */
data class CouponSummary(
    val id: Int,
    val name: String,
    val price: Double?,
    val description: String,
    val tnc: String,
    val howTo: String,
    val imageThumbnail: String,
    val publishEndDate: String?,
    val backgroundColor: String?,
)
