/*
 * Holds the body of a payment request as mutable properties mapped to JSON keys through Moshi
 * annotations. It carries an inquiry id, an optional paid amount, a pin, a list of PaymentRequest2
 * entries, and optionally promotion codes and a ProductBundle.
 */
package app.payment.model4

import app.strings.StringLookup as S

import com.squareup.moshi.Json

/**
 * Callers may omit promotionCodes and bundle when constructing, which leaves them null; the other
 * four must always be passed.
 */
data class PaymentRequest3(
    @Json(name = "inquiryId")
    var inquiryId: String,
    @Json(name = "paidAmount")
    var paidAmount: String?,
    @Json(name = "pin")
    var pin: String,
    @Json(name = "payments")
    var payments: List<PaymentRequest2>,
    @Json(name = "promotionCodes")
    var promotionCodes: List<String>? = null,
    @Json(name = "bundle")
    var bundle: ProductBundle? = null
) {

    // Field labels are resolved through the string table.
    override fun toString(): String {
        // Six label lookups (keys 23510 to 23515) each precede one property in declaration order.
        // Payments and bundle print through their own toString, nulls print as "null", and the
        // closing parenthesis is literal.
        return "${S["23510"]}$inquiryId${S["23511"]}$paidAmount${S["23512"]}$pin${S["23513"]}$payments${S["23514"]}$promotionCodes${S["23515"]}$bundle)"
    }
}
