/*
 * Bundles paging, sort and filter values for a coupon campaign query, and all three campaign flags
 * default to true.
 */
package app.billing.transaction

import app.strings.StringLookup

data class CouponCampaignQuery(
    val page: Int,
    val size: Int,
    val sort: String = StringLookup.get("40801"),
    val couponCampaignIsActive: Boolean = true,
    val couponCampaignIsPublished: Boolean = true,
    val couponCampaignIsForSale: Boolean = true,
    val couponCampaignCurrentPublishDate: String = StringLookup.get("40801")
)
