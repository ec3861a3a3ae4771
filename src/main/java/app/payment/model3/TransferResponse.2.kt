/*
 * Models a transfer reply with its transaction id, names, text amounts, OTP flag and channel.
 * Failure state and errors are exposed through ApiResponse.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup

/**
 * failure defaults to true, unlike StatusResponse, so an instance built without it reports a
 * failure. Every other field defaults to null. isOtp is Boolean?, so it can be true, false or
 * null.
 */
data class TransferResponse(
    val failure: Boolean = true,
    val errors: List<ErrorDetail>? = null,
    val trxId: String? = null,
    val destinationCustName: String? = null,
    val name: String? = null,
    val amount: String? = null,
    val fee: String? = null,
    val total: String? = null,
    val isOtp: Boolean? = null,
    val channel: String? = null
) : ApiResponse {

    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure

    /**
     * Joins a looked-up label and each of the ten properties in declaration order, then ends with
     * ")". Null fields print as "null".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("36144") + failure + StringLookup.getDecodedStringCached("36145") + errors + StringLookup.getDecodedStringCached("36146") + trxId + StringLookup.getDecodedStringCached("36147") + destinationCustName + StringLookup.getDecodedStringCached("36148") + name + StringLookup.getDecodedStringCached("36149") + amount + StringLookup.getDecodedStringCached("36150") + fee + StringLookup.getDecodedStringCached("36151") + total + StringLookup.getDecodedStringCached("36152") + isOtp + StringLookup.getDecodedStringCached("36153") + channel + ")"
    }

}
