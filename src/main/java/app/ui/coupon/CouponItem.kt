/*
 * Holds the coupon fields a screen shows and builds them from a billing Campaign, filling a
 * missing image or blank text with strings fetched by key through StringLookup.
 */
package app.ui.coupon

import app.billing.transaction.Campaign
import app.strings.StringLookup

data class CouponItem constructor(
    val id: Int,
    val name: String,
    val price: Double? = 0.0,
    val active: Boolean,
    val imageThumbnail: String,
    val description: String,
    val tnc: String,
    val howTo: String,
    val publishEndDate: String? = StringLookup.getDecodedStringCached("41381"),
    val backgroundColor: String?
) {
    companion object {
        /**
         * description, tnc and howTo share one fallback key and use it when null or blank, while
         * imageThumbnail falls back only when null, so an empty URL passes through. The price and
         * publishEndDate defaults apply only when an argument is omitted, which this never does.
         */
        fun from(source: Campaign): CouponItem {
            return CouponItem(
                id = source.campaignId,
                name = source.title,
                price = source.finalPrice,
                active = source.active,
                imageThumbnail = source.imageUrl ?: StringLookup.getDecodedStringCached("41216"),
                description = source.description.takeIf { !it.isNullOrBlank() } ?: StringLookup.getDecodedStringCached("41217"),
                tnc = source.termAndCondition.takeIf { !it.isNullOrBlank() } ?: StringLookup.getDecodedStringCached("41217"),
                howTo = source.howToUse.takeIf { !it.isNullOrBlank() } ?: StringLookup.getDecodedStringCached("41217"),
                publishEndDate = source.publishEndDate,
                backgroundColor = source.backgroundColor
            )
        }
    }
}
