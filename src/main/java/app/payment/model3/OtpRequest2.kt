/*
 * Holds an OTP record whose properties map through Moshi to JSON keys of the same names. It adds a
 * custom toString built from looked-up text segments.
 */
package app.payment.model3

import app.di.data.network.model.ErrorResponse
import app.strings.StringLookup
import auth.otp.model.OtpStatus
import com.squareup.moshi.Json

/**
 * otpId and otpStatus are non-null and have no default. Only inquiryId has a default, and that
 * default is fetched from StringLookup each time the constructor is called without it.
 */
data class OtpRequest2(
    @Json(name = "otpId")
    var otpId: Long,
    @Json(name = "phoneNumber")
    var phoneNumber: String?,
    @Json(name = "requestCount")
    var requestCount: Int?,
    @Json(name = "expiry")
    var expiry: String?,
    @Json(name = "otpStatus")
    var otpStatus: OtpStatus,
    @Json(name = "inquiryId")
    var inquiryId: String? = StringLookup.getDecodedStringCached("35270")
) : ErrorResponse() {

    /**
     * Puts a looked-up label before each of the six properties in declaration order and closes
     * with ")". This replaces the data class's generated toString.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("35273") + otpId + StringLookup.getDecodedStringCached("35274") + phoneNumber + StringLookup.getDecodedStringCached("35275") + requestCount + StringLookup.getDecodedStringCached("35276") + expiry + StringLookup.getDecodedStringCached("35277") + otpStatus + StringLookup.getDecodedStringCached("35278") + inquiryId + ")"
    }

}
