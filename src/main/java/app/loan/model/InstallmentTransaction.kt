/*
 * Holds one installment transaction read from JSON, with each property bound to its JSON key
 * through Moshi's @field:Json and a list of Installment entries underneath. The getters only
 * return stored properties and compute nothing.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * When the constructor omits a string property, it falls back to a StringLookup value. The
 * installment property has no default, so every construction must supply it.
 */
data class InstallmentTransaction(
    @field:Json(name = "transactionType")
    val transactionType: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "transactionName")
    val transactionName: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "tenor")
    val tenor: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "tenorName")
    val tenorName: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "transactionNumber")
    val transactionNumber: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "orderNumber")
    val orderNumber: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "dueDate")
    val dueDate: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "formattedDueDate")
    val formattedDueDate: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "status")
    val status: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "statusName")
    val statusName: String? = StringLookup.getDecodedStringCached("43236"),
    @field:Json(name = "totalAmount")
    val totalAmount: Int? = 0,
    @field:Json(name = "formattedTotalAmount")
    val formattedTotalAmount: String? = StringLookup.getDecodedStringCached("43237"),
    @field:Json(name = "installment")
    val installment: List<Installment>
) {
    /**
     * Returns totalAmount unchanged. It is 0 when the constructor omits it, but the nullable type
     * still allows null.
     */
    fun getTotalAmountValue(): Int? = totalAmount

    fun getInstallmentList(): List<Installment> = installment

    fun getTransactionNumberValue(): String? = transactionNumber

    /**
     * Returns the preformatted text as stored, never derived from totalAmount. Its default uses a
     * different lookup key from the other string properties.
     */
    fun getFormattedAmountText(): String? = formattedTotalAmount
}
