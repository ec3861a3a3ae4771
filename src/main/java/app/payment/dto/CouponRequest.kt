/*
 * Serializable request holding one mutable coupon code, which starts from a decoded string rather
 * than null.
 */
package app.payment.dto

import app.strings.StringDecoder
import java.io.Serializable

data class CouponRequest(
    var couponCode: String? = StringDecoder.decode("54026"),
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("54027") + couponCode + ")"
    }
}
