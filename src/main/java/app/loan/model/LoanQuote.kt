/*
 * Carries one loan quote mapped through Moshi. Every field is a nullable var, so a quote can hold
 * nulls and be changed after it is built. toString renders all eight values.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class LoanQuote(
    @Json(name = "tenor") var tenor: String?,
    @Json(name = "valueTenor") var valueTenor: String?,
    @Json(name = "maxLimit") var maxLimit: Double?,
    @Json(name = "dueDate") var dueDate: String?,
    @Json(name = "totalAmount") var totalAmount: Double?,
    @Json(name = "adminFee") var adminFee: Double?,
    @Json(name = "totalLoan") var totalLoan: Double?,
    @Json(name = "loanPerMonth") var loanPerMonth: Double?
) {
    /**
     * Places the field values, in declaration order, between eight decoded segments and ends with
     * ")"; a null field appears as the text null.
     */
    override fun toString() = StringDecoder.getDecodedStringCached("42323") + tenor + StringDecoder.getDecodedStringCached("42324") + valueTenor + StringDecoder.getDecodedStringCached("42325") + maxLimit + StringDecoder.getDecodedStringCached("42326") + dueDate + StringDecoder.getDecodedStringCached("42327") + totalAmount + StringDecoder.getDecodedStringCached("42328") + adminFee + StringDecoder.getDecodedStringCached("42329") + totalLoan + StringDecoder.getDecodedStringCached("42330") + loanPerMonth + ")"
}
