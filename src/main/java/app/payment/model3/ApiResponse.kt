/*
 * Carries a payment API reply, answering the network ApiResponse interface from its failure flag
 * and error list.
 */
package app.payment.model3

import app.di.data.network.model.ErrorDetail
import app.strings.StringDecoder

data class ApiResponse(
    val failure: Boolean = false,
    val errors: List<ErrorDetail>? = null,
    val status: String? = StringDecoder.getDecodedStringCached("36406"),
    val transactionExpiryDate: String? = StringDecoder.getDecodedStringCached("36406")
) : app.di.data.network.model.ApiResponse {
    override fun apiErrors() = errors
    override fun isFailure() = failure
}
