/*
 * Holds one loan bill read from JSON through Moshi's @Json name mapping. Amounts, fees and tenor
 * counts are Int, and text fields default to StringDecoder lookups. toString builds a readable
 * line from decoded label pieces.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * The four text fields all use key 42715, so they share one decoded default. The numeric fields
 * default to zero.
 */
data class LoanBill(
    @Json(name = "referenceNumber")
    val referenceNumber: String = StringDecoder.getDecodedStringCached("42715"),
    @Json(name = "amount")
    val amount: Int = 0,
    @Json(name = "dueDate")
    val dueDate: String = StringDecoder.getDecodedStringCached("42715"),
    @Json(name = "productName")
    val productName: String = StringDecoder.getDecodedStringCached("42715"),
    @Json(name = "productType")
    val productType: String = StringDecoder.getDecodedStringCached("42715"),
    @Json(name = "serviceFee")
    val serviceFee: Int = 0,
    @Json(name = "lateFee")
    val lateFee: Int = 0,
    @Json(name = "tenor")
    val tenor: Int = 0,
    @Json(name = "tenorTotal")
    val tenorTotal: Int = 0
) {
    /**
     * Alternates a decoded label, from keys 42720 to 42728 in field order, with each field value,
     * and closes with a literal ")". That makes nine lookups per call.
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("42720") + referenceNumber +
            StringDecoder.getDecodedStringCached("42721") + amount +
            StringDecoder.getDecodedStringCached("42722") + dueDate +
            StringDecoder.getDecodedStringCached("42723") + productName +
            StringDecoder.getDecodedStringCached("42724") + productType +
            StringDecoder.getDecodedStringCached("42725") + serviceFee +
            StringDecoder.getDecodedStringCached("42726") + lateFee +
            StringDecoder.getDecodedStringCached("42727") + tenor +
            StringDecoder.getDecodedStringCached("42728") + tenorTotal + ")"
}
