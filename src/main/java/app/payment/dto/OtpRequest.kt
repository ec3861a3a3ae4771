/*
 * Carries a phone number plus a mutable OTP id and expiry, all null by default; toString puts each
 * field after its own decoded label.
 */
package app.payment.dto

import app.strings.StringDecoder

data class OtpRequest(
    val phoneNumber: String? = null,
    var otpId: Int? = null,
    var expiry: String? = null
) {
    override fun toString(): String {
        return StringDecoder.decode("53861") + phoneNumber + StringDecoder.decode("53862") + otpId +
            StringDecoder.decode("53863") + expiry + ")"
    }
}
