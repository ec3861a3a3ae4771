/*
 * Holds one coupon's display text, redemption amount and allowed payment methods; the image,
 * ineligibility text and amount fields may be null, and the accessor methods return their fields
 * unchanged.
 */
package app.coupon.model

import app.ui.payment.shared.paymentmethod.PaymentMethod

data class Coupon(
    val id: Int,
    val couponCode: String,
    val benefitType: BenefitType,

    val title: String,
    val description: String,
    val termAndCondition: String,

    val redemptionValue: Double?,
    val redemptionValueFormatted: String?,

    val maxRedemptionInfo: String,
    val minTransactionInfo: String,

    val imageUrl: String? = null,
    val notEligibleInfo: String? = null,
    var paymentMethodInfo: List<PaymentMethod>,
) {
    fun getImageUrlValue() = imageUrl
    /**
     * Reads the mutable property, so any reassignment of paymentMethodInfo shows up here.
     */
    fun getPaymentMethodList(): List<PaymentMethod> = this.paymentMethodInfo
    fun getNotEligibleInfoText() = notEligibleInfo
}
