/*
 * Flattens an owned billing coupon into a display model for the coupon UI. Most text comes from
 * the coupon's batch campaign, while the dates come from the batch itself. Missing text is
 * replaced with strings fetched from StringLookup by key, so the shown fields still get a value
 * when the source has none.
 */
package app.ui.coupon

import app.billing.transaction.Coupon as OwnedCoupon
import app.strings.StringLookup

/**
 * The defaults for price and publishEndDate apply only when a caller omits them, because from
 * always passes both explicitly.
 */
data class Coupon(
    val id: Int,
    val name: String,
    val imageThumbnail: String,
    val description: String,
    val price: Double? = 0.0,
    val expiredAt: String,
    val startDate: String,
    val expiryDate: String,
    val partnerType: String,
    val partnerClaimUrl: String,
    val tnc: String,
    val howTo: String,
    val publishEndDate: String? = StringLookup.getDecodedStringCached("41738"),
    val backgroundColor: String?
)  {
    companion object {
        fun from(source: OwnedCoupon): Coupon {
            // Description, howTo and tnc fall back to the same lookup string when null or blank,
            // so a description of "  " is replaced. ImageThumbnail and partnerClaimUrl fall back
            // only on null, so an empty URL passes through unchanged.
            return Coupon(
                id = source.id,
                name = source.couponBatch.couponCampaign.title,
                imageThumbnail = source.couponBatch.couponCampaign.imageUrl
                    ?: StringLookup.getDecodedStringCached("41612"),
                price = source.couponBatch.couponCampaign.finalPrice,
                description = source.couponBatch.couponCampaign.description
                    ?.takeIf { it.isNotBlank() }
                    ?: StringLookup.getDecodedStringCached("41613"),
                howTo = source.couponBatch.couponCampaign.howToUse
                    ?.takeIf { it.isNotBlank() }
                    ?: StringLookup.getDecodedStringCached("41613"),
                publishEndDate = source.couponBatch.couponCampaign.publishEndDate,
                tnc = source.couponBatch.couponCampaign.termAndCondition
                    ?.takeIf { it.isNotBlank() }
                    ?: StringLookup.getDecodedStringCached("41613"),
                expiredAt = source.expiredDate,
                startDate = source.couponBatch.startDate,
                expiryDate = source.couponBatch.expiryDate,
                partnerType = source.couponBatch.couponCampaign.partnerType,
                partnerClaimUrl = source.partnerUrl
                    ?: StringLookup.getDecodedStringCached("41612"),
                backgroundColor = source.couponBatch.couponCampaign.backgroundColor
            )
        }
    }
}
