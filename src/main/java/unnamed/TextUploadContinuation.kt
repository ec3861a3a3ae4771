/*
 * Sends a string as the body of an inquiry call on the paylater client, with a decoded media type;
 * toMediaTypeOrNull yields null if it doesn't parse.
 */
package unnamed

import app.strings.StringDecoder
import payment.transaction.QrInquiryResponse
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun uploadText(
    textContent: String,
    paymentRepository: PaymentRepository,
): Response<QrInquiryResponse> {
    val body = textContent.toRequestBody(StringDecoder.getDecodedStringCached("55547").toMediaTypeOrNull())
    return paymentRepository.paylaterApi.createInquiry(body)
}
