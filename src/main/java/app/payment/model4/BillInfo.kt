package app.payment.model4

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * BillInfo - Data model for bill information.
 *
 * Holds the bill, beneficiary, reminder and installment details of a product.
 */
data class BillInfo(
    @Json(name = "productId")
    var productId: Long?,

    @Json(name = "beneficiaryNumber")
    var beneficiaryNumber: String? = null,

    @Json(name = "beneficiaryName")
    var beneficiaryName: String? = null,

    @Json(name = "billType")
    var billType: String? = null,

    @Json(name = "billDate")
    var billDate: String? = null,

    @Json(name = "billAmount")
    var billAmount: Double? = null,

    @Json(name = "billStatus")
    var billStatus: String? = null,

    @Json(name = "reminderName")
    var reminderName: String? = null,

    @Json(name = "reminderDate")
    var reminderDate: String? = null,

    @Json(name = "reminderPeriod")
    var reminderPeriod: String? = null,

    // Installment number - Maps to "installmentNumber" in API
    @Json(name = "installmentNumber")
    var installmentNumber: String? = null,

    // Loan term - Maps to "tenor" in API
    @Json(name = "tenor")
    var tenor: String? = null,

    // Status - Maps to "status" in API
    @Json(name = "status")
    var status: String? = null,
) {
    /**
     * Get installment number for display
     */
    fun getInstallment(): String? {
        // Returns the stored value unchanged, so it is null when the response had no
        // installmentNumber.
        return installmentNumber
    }

    /**
     * Get status text from status field
     */
    fun getStatusText(): String? {
        // Null when the response had no status.
        return status
    }

    /**
     * Get tenor/loan term for display
     */
    fun getTenorValue(): String? {
        // Null when the response had no tenor.
        return tenor
    }

    /**
     * Replaces the data class's generated toString, taking each field label from StringDecoder by
     * numeric key instead of a literal.
     */
    override fun toString(): String {
        // Fields are interpolated unformatted, so a null one prints as "null" and billAmount
        // prints in Double form, such as 12.5; the text always ends with ')'.
        return "${StringDecoder.getDecodedStringCached("23462")}${productId}${StringDecoder.getDecodedStringCached("23463")}${beneficiaryNumber}${StringDecoder.getDecodedStringCached("23464")}${beneficiaryName}${StringDecoder.getDecodedStringCached("23465")}${billType}${StringDecoder.getDecodedStringCached("23466")}${billDate}${StringDecoder.getDecodedStringCached("23467")}${billAmount}${StringDecoder.getDecodedStringCached("23468")}${billStatus}${StringDecoder.getDecodedStringCached("23469")}${reminderName}${StringDecoder.getDecodedStringCached("23470")}${reminderDate}${StringDecoder.getDecodedStringCached("23471")}${reminderPeriod}${StringDecoder.getDecodedStringCached("23472")}${installmentNumber}${StringDecoder.getDecodedStringCached("23473")}${tenor}${StringDecoder.getDecodedStringCached("23474")}${status})"
    }
}
