/*
 * Wraps the billing network calls. Each method switches to the injected dispatcher, builds a new
 * Retrofit BillingApi and then converts the reply. payBill and fetchBill return a Response that is
 * rebuilt from the body, while submitPayment returns the body itself or null. submitPayment first
 * gathers one or two payment entries and an optional pass code into a single request. No state is
 * kept between calls.
 */
package unnamed

import app.model.payment.TransactionSummary
import app.payment.model2.PartnerLimit2
import app.payment.model2.PaymentRequest
import app.payment.model2.PaymentRequest2
import app.payment.model2.PaylaterTransaction
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class BillingRepository(dispatcher: CoroutineDispatcher) : RemoteDataSource(dispatcher) {
    override suspend fun payBill(id: String, amount: Double): Response<PartnerLimit2> = withContext(dispatcher) {
        // A non-numeric id makes toInt throw NumberFormatException before any request is sent.
        val rs = RetrofitProvider.createRetrofit().create(BillingApi::class.java).payBill(id.toInt(), amount)
        // An error response or empty body is returned as a 400 with an empty body.
        rs.body()?.let { Response.success(it) } ?: Response.error<PartnerLimit2>(400, "".toResponseBody())
    }

    override suspend fun submitPayment(
        partnerId: String,
        refId: String,
        accountNo: String,
        commission: Pair<Double, String>?,
        txnId: String,
        customerName: String,
        amount: String,
        passCode: String?
    ): PaylaterTransaction? {
        return withContext(dispatcher) {
            val paymentRequest = arrayListOf<PaymentRequest>()
            val webUrlList = arrayListOf<String>()

            paymentRequest.clear()
            webUrlList.clear()

            // The first entry always carries the account number and the amount string exactly as
            // the caller passed it.
            paymentRequest.add(
                PaymentRequest(
                    StringDecoder.getDecodedStringCached("54768"),
                    accountNo,
                    StringDecoder.getDecodedStringCached("54769"),
                    amount
                )
            )
            // With a commission, a second entry is added. For example, Pair(2.5, "fee") becomes
            // the value "2.5" with description "fee".
            commission?.let {
                paymentRequest.add(
                    PaymentRequest(
                        StringDecoder.getDecodedStringCached("54770"),
                        commission.first.toString(),
                        description = commission.second
                    )
                )
            }

            // The pass code is only sent when no commission entry was added
            passCode?.takeIf { commission == null }?.let {
                webUrlList.add(it)
            }

            // The request carries one or two payment entries and a list that is either empty or
            // holds only the pass code.
            val rs = RetrofitProvider.createRetrofit().create(BillingApi::class.java).submitPayment(
                PaymentRequest2(
                    partnerId,
                    refId,
                    txnId,
                    customerName,
                    paymentRequest,
                    webUrlList
                )
            )

            // An error reply or empty body gives null, and the HTTP status code is lost.
            rs.body()

        }
    }

    override suspend fun fetchBill(
        id: Int,
        accountNo: String
    ): Response<TransactionSummary> = withContext(dispatcher) {
        // RequestBody를 사용하여 데이터 전송
        val requestBody = accountNo.toRequestBody(StringDecoder.getDecodedStringCached("54683").toMediaTypeOrNull())

        // The account number is sent as the raw request body.
        val rs = RetrofitProvider.createRetrofit()
            .create(BillingApi::class.java)
            .fetchBill(id, requestBody)

        val body = rs.body()

        // On success, only id, transactionNumber, status and totalPrice are copied into a new
        // TransactionSummary.
        if (body != null) {
            return@withContext Response.success(
                TransactionSummary(
                    body.id,
                    body.transactionNumber,
                    body.status,
                    body.totalPrice
                )
            )
        }

        return@withContext Response.error(400, "".toResponseBody())
    }
}
