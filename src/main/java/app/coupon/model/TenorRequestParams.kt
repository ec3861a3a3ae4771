/*
 * Holds paging, merchant, price and payment-method inputs for a tenor request; couponInquiryType
 * defaults to NOT_ELIGIBLE but also accepts null.
 */
package app.coupon.model

import app.ui.payment.shared.paymentmethod.PaymentMethod

data class TenorRequestParams(
    val page: Int,
    val size: Int,
    val merchantId: String,
    val nns: String,
    val totalPrice: Double,
    val couponInquiryType: EligibilityStatus? = EligibilityStatus.NOT_ELIGIBLE,
    val paymentMethod: PaymentMethod,
)
