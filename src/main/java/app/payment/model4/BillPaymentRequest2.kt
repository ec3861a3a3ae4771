/*
 * Holds a bill payment request whose fields Moshi maps to and from JSON under the annotated names,
 * each defaulting to a string looked up through StringDecoder. Two read-only properties expose
 * periodOfMonths and otp under other names.
 */
package app.payment.model4

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Only billerId is var, so only it can be reassigned after construction. Eight of the twelve
 * defaults share key 24216, so unset fields resolve to the same decoded value.
 */
data class BillPaymentRequest2(
    @field:Json(name = "billerId") var billerId: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "trxId") val trxId: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "account") val account: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "issuer") val issuer: String = StringDecoder.getDecodedStringCached("24217"),
    @field:Json(name = "contractNo") val contractNo: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "securityKey") val securityKey: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "terminalId") val terminalId: String = StringDecoder.getDecodedStringCached("24218"),
    @field:Json(name = "vUpdateDate") val vUpdateDate: String = StringDecoder.getDecodedStringCached("24219"),
    @field:Json(name = "vNomorTandaTerima") val vNomorTandaTerima: String = StringDecoder.getDecodedStringCached("24220"),
    @field:Json(name = "phoneNo") val phoneNo: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "periodOfMonths") val periodOfMonths: String = StringDecoder.getDecodedStringCached("24216"),
    @field:Json(name = "otp") val otp: String? = StringDecoder.getDecodedStringCached("24216") // otp nullable
) {
    /**
     * Has no backing field and sits outside the constructor, so equals, hashCode and copy ignore
     * it.
     */
    val periodMonths: String
        get() = periodOfMonths

    /**
     * Passes otp through unchanged, so a null otp reads as null here too.
     */
    val otpCode: String?
        get() = otp
}
