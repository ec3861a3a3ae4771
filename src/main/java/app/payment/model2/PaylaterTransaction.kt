/*
 * Describes a pay-later transaction: its id, number, status, optional user and OTP ids, whether
 * OTP is needed, and a web URL.
 */
package app.payment.model2

import app.strings.StringLookup

data class PaylaterTransaction(
    var id: Int,
    var transactionNumber: String,
    var status: String,
    var userId: Int? = null,
    var needOtp: Boolean,
    var otpId: Int? = null,
    var paylaterWebUrl: String
) {
    override fun toString(): String {
        // Each field follows its looked-up fragment in declaration order, and userId and otpId
        // print as null when absent.
        return StringLookup.getDecodedStringCached("53730") + id +
                StringLookup.getDecodedStringCached("53731") + transactionNumber +
                StringLookup.getDecodedStringCached("53732") + status +
                StringLookup.getDecodedStringCached("53733") + userId +
                StringLookup.getDecodedStringCached("53734") + needOtp +
                StringLookup.getDecodedStringCached("53735") + otpId +
                StringLookup.getDecodedStringCached("53736") + paylaterWebUrl + ")"
    }
}
