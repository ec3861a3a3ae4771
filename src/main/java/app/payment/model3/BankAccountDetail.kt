/*
 * Defines a Moshi-mapped bank account record whose twelve properties are all nullable and default
 * to null, so a payload that leaves any of them out still produces an instance. Two accessors
 * return the admin fee and optional name unchanged, and toString joins every property into one
 * line.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BankAccountDetail(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "accountName")
    val accountName: String? = null,
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "province")
    val province: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "district")
    val district: String? = null,
    @Json(name = "bankCode")
    val bankCode: String? = null,
    @Json(name = "bankName")
    val bankName: String? = null,
    @Json(name = "bankFullName")
    val bankFullName: String? = null,
    @Json(name = "bankInitial")
    val bankInitial: String? = null,
    @Json(name = "adminFee")
    val adminFee: String? = null,
    @Json(name = "optionalName")
    val optionalName: String? = null
) {
    /**
     * Both accessors return the stored string as it is, so they give null whenever the payload
     * left the field out.
     */
    fun getAdminFeeValue(): String? = adminFee
    fun getOptionalNameValue(): String? = optionalName

    override fun toString(): String {
        // Builds the text by alternating a looked-up label string with each property in
        // declaration order and ends with ")"; a null property is appended as the text "null".
        return StringLookup.getDecodedStringCached("37509") + id + StringLookup.getDecodedStringCached("37510") + accountName + StringLookup.getDecodedStringCached("37511") + accountNumber + StringLookup.getDecodedStringCached("37512") + province + StringLookup.getDecodedStringCached("37513") + city + StringLookup.getDecodedStringCached("37514") + district + StringLookup.getDecodedStringCached("37515") + bankCode + StringLookup.getDecodedStringCached("37516") + bankName + StringLookup.getDecodedStringCached("37517") + bankFullName + StringLookup.getDecodedStringCached("37518") + bankInitial + StringLookup.getDecodedStringCached("37519") + adminFee + StringLookup.getDecodedStringCached("37520") + optionalName + ")"
    }
}
