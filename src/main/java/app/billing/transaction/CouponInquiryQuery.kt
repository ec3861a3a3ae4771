/*
 * Bundles paging, reference code, total price and payment method for a coupon inquiry, with a
 * nullable eligibility that defaults to ELIGIBLE.
 */
package app.billing.transaction

import app.ui.payment.shared.paymentmethod.PaymentMethod

data class CouponInquiryQuery(
    val page: Int,
    val size: Int,
    val referenceCode: String,
    val totalPrice: Double,
    val couponInquiryType: VoucherEligibility? = VoucherEligibility.ELIGIBLE,
    val paymentMethod: PaymentMethod
)
