/*
 * Describes one coupon grant, its campaign plus start and expiry dates, with date defaults taken
 * from cached string lookups.
 */
package app.billing.transaction

import app.strings.StringLookup

data class CouponGrant(
    val id: Int = 0,
    val couponCampaign: Campaign = Campaign(),
    val startDate: String = StringLookup.getDecodedStringCached("40081"),
    val expiryDate: String = StringLookup.getDecodedStringCached("40082")
)
