/*
 * Holds a loan order summary read from JSON via @Json names: total amount, due dates, status and
 * the installment transactions behind it. toString prints all of it, including the list.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Every field except orderLoan is nullable and has a default, so orderLoan must always be
 * supplied. dueDate, formattedDueDate and status share key 41765.
 */
data class LoanOrderSummary(
    @Json(name = "totalAmount")
    val totalAmount: Int? = 0,
    @Json(name = "formattedTotalAmount")
    val formattedTotalAmount: String? = StringDecoder.getDecodedStringCached("41764"),
    @Json(name = "dueDate")
    val dueDate: String? = StringDecoder.getDecodedStringCached("41765"),
    @Json(name = "formattedDueDate")
    val formattedDueDate: String? = StringDecoder.getDecodedStringCached("41765"),
    @Json(name = "status")
    val status: String? = StringDecoder.getDecodedStringCached("41765"),
    @Json(name = "orderLoan")
    val orderLoan: List<InstallmentTransaction>,
) {
    /**
     * Null fields appear as the text null. orderLoan is appended through List's toString, which
     * calls each InstallmentTransaction's toString.
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("41767") + totalAmount +
            StringDecoder.getDecodedStringCached("41768") + formattedTotalAmount +
            StringDecoder.getDecodedStringCached("41769") + dueDate +
            StringDecoder.getDecodedStringCached("41770") + formattedDueDate +
            StringDecoder.getDecodedStringCached("41771") + status +
            StringDecoder.getDecodedStringCached("41772") + orderLoan + ")"
}
