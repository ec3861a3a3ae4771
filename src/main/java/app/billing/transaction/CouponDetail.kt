/*
 * Holds one coupon's display and redemption details. Every field is a read-only val except
 * paymentMethodInfo, which is a var and can be reassigned after the object is built.
 */
package app.billing.transaction

import app.ui.payment.shared.paymentmethod.PaymentMethod

data class CouponDetail(
    val id: Int,
    val couponCode: String,
    val benefitType: BalanceType,
    val title: String,
    val description: String,
    val termAndCondition: String,
    val redemptionValue: Double?,
    val redemptionValueFormatted: String?,
    val maxRedemptionInfo: String,
    val minTransactionInfo: String,
    val imageUrl: String? = null,
    val notEligibleInfo: String? = null,
    var paymentMethodInfo: List<PaymentMethod>
) {
    // Extra accessors returning the same values as the property getters
    fun getImageUrlAlias(): String? = imageUrl
    /**
     * Returns whatever list paymentMethodInfo holds at call time, so a later reassignment shows up
     * here.
     */
    fun getPaymentMethods(): List<PaymentMethod> = paymentMethodInfo
    fun getNotEligibleReason(): String? = notEligibleInfo
}
