/*
 * Record of one coupon transaction, tying a user and phone number to a partner, campaign, price,
 * status and optional coupon.
 */
package app.billing.transaction

/**
 * Partner and campaign default to newly constructed instances, while coupon defaults to null and
 * referenceNumber is nullable.
 */
data class CouponTransaction(
    val id: Int,
    val partner: PartnerProfile = PartnerProfile(),
    val couponCampaign: Campaign = Campaign(),
    val userId: Int,
    val price: Double,
    val referenceNumber: String?,
    val promotionTransactionNumber: String,
    val status: String,
    val phoneNumber: String,
    val coupon: Coupon? = null
)
