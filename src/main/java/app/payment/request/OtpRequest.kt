/*
 * Carries a payment's tip, amount, payment options, optional coupons and OTP value as one mutable
 * object; amount is reachable only through its getter and setter.
 */
package app.payment.request

import app.strings.StringLookup
import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption

data class OtpRequest(
    var tipAmount: Double? = 0.0,
    private var amount: Double? = 0.0,
    var payments: List<PaymentOption>,
    var promotions: List<CouponRequest>? = null,
    var otpValue: String? = StringLookup.getDecodedStringCached("54825")
) {
    fun getAmount(): Double? = amount

    /**
     * Accepts null. Because amount is a constructor property, it still counts in equals, hashCode
     * and copy.
     */
    fun setAmount(amount: Double?) {
        this.amount = amount
    }

    /**
     * Joins a cached looked-up string before each field value, in declaration order, and ends with
     * a parenthesis; a null field prints as null.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("54828") + tipAmount +
                StringLookup.getDecodedStringCached("54829") + amount +
                StringLookup.getDecodedStringCached("54830") + payments +
                StringLookup.getDecodedStringCached("54831") + promotions +
                StringLookup.getDecodedStringCached("54832") + otpValue + ")"
    }
}
