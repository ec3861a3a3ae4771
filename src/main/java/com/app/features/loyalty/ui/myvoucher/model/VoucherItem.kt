/*
 * Maps a billing Coupon into a VoucherItem, taking the title, image and partner type from the
 * coupon's batch campaign.
 */
package com.app.features.loyalty.ui.myvoucher.model

import app.billing.transaction.Coupon
import com.app.feature.lopro.ui.voucher.model.VoucherStatus
import app.strings.StringLookup

data class VoucherItem(
    val id: Int,
    val name: String,
    val imageThumbnail: String,
    val expiredAt: String,
    val claimedAt: String?,
    val partnerClaimUrl: String,
    val merchantName : String,
    val status: VoucherStatus
){
    companion object{
        fun from(source: Coupon) = VoucherItem(
            id = source.id,
            name = source.couponBatch.couponCampaign.title,
            imageThumbnail = source.couponBatch.couponCampaign.imageUrl ?: StringLookup.decode("42188"),
            expiredAt = source.expiredDate,
            claimedAt = source.claimedAt,
            partnerClaimUrl = source.partnerUrl ?: StringLookup.decode("42188"),
            merchantName = source.couponBatch.couponCampaign.partnerType,
            status = VoucherStatus.fromCode(source.couponStatus) ?: VoucherStatus.OTHER
        )
    }
}
