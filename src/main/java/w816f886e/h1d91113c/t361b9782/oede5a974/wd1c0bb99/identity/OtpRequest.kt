/*
 * Moshi maps OTP request details; every field defaults to null, so missing JSON keys stay null,
 * and requestCount arrives as a string, not a number.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import auth.otp.model.OtpStatus
import com.squareup.moshi.Json

data class OtpRequest(
	@Json(name = "phoneNumber") val phoneNumber: String? = null,
	@Json(name = "referenceNumber") val referenceNumber: String? = null,
	@Json(name = "expiry") val expiry: String? = null,
	@Json(name = "requestCount") val requestCount: String? = null,
	@Json(name = "otpStatus") val otpStatus: OtpStatus? = null
) {
	/**
	 * Labels keyed 39582 to 39586 come before the five fields in order; a null field, otpStatus
	 * included, prints as null.
	 */
	override fun toString(): String =
		StringLookup.lookup("39582") + phoneNumber + StringLookup.lookup("39583") +
			referenceNumber + StringLookup.lookup("39584") + expiry + StringLookup.lookup("39585") +
			requestCount + StringLookup.lookup("39586") + otpStatus + ")"
}
