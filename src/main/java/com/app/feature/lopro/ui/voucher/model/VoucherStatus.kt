package com.app.feature.lopro.ui.voucher.model

/** A coupon's status as the promotion service names it (CouponStatus); any other name is OTHER. */
enum class VoucherStatus {
    ASSIGNED, REDEEMED, OTHER;

    companion object {
        fun fromCode(code: String?): VoucherStatus? = code?.let { c -> entries.firstOrNull { it.name == c } ?: OTHER }
    }
}
