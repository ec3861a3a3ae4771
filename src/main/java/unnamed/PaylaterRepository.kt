/*
 * A remote data source that runs each call on the injected dispatcher and builds a new Retrofit
 * client and TransactionApi for every call. fetchPage and fetchDetail turn a response without a
 * body into an error Response with code 400 and an empty body; otherwise they wrap the result in
 * Response.success. createPaylater builds a PaymentRequest from the amounts, an optional paylater
 * entry and an optional coupon, posts it, and converts the reply into a PaylaterTransaction.
 */
package unnamed

import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption
import app.payment.dto.PaymentRequest
import app.payment.model2.PartnerLimit2
import app.payment.model2.PaylaterTransaction
import app.model.payment.TransactionSummary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import app.strings.StringDecoder

class PaylaterRepository(private val dispatcher: CoroutineDispatcher) : RemoteDataSource(dispatcher) {
    override suspend fun fetchPage(
        id: Int,
        token: String?
    ): Response<TransactionSummary> {
        // Only id is sent; the summary copies the id, transaction number and status from the reply
        // body.
        return withContext(dispatcher) {
            val retrofit = ApiClient.createRetrofit()
            val apiServices = retrofit.create(TransactionApi::class.java)

            val currentData = apiServices.updatePaylater(id = id)
            // This check comes before the reads below, which dereference body() with !!.
            if (currentData.body() == null) {
                val errorResponse = Response.error<TransactionSummary>(400, "".toResponseBody())

                return@withContext errorResponse
            }

            val pagedDao = TransactionSummary(
                transactionId = currentData.body()!!.id,
                transactionNumber = currentData.body()!!.transactionNumber,
                status = currentData.body()!!.status
            )

            val response = Response.success(pagedDao)

            response
        }
    }

    override suspend fun fetchDetail(
        totalAmount: String,
        installmentTerms: Double
    ): Response<PartnerLimit2> {
        return withContext(dispatcher) {
            val retrofit = ApiClient.createRetrofit()
            val apiServices = retrofit.create(TransactionApi::class.java)

            // totalAmount is sent as the token argument and installmentTerms as amount, as the
            // named parameters show.
            val responseMethods = apiServices.getPaymentMethods(
                token = totalAmount,
                amount = installmentTerms
            )
            // A missing body (an HTTP failure) is reported as an error Response.
            if (responseMethods.body() == null) {
                return@withContext Response.error<PartnerLimit2>(400, "".toResponseBody())
            }
            val paymentMethods: PartnerLimit2 = responseMethods.body()!!

            val response = Response.success(paymentMethods)

            response
        }
    }

    override suspend fun createPaylater(
        transactionBranch: String,
        paymentMethod: String?,
        totalAmount: String,
        paylaterStatus: Pair<Double, String>?,
        amountWithTaxes: String,
        taxes: String,
        reference: String,
        appliedCoupon: String?
    ): PaylaterTransaction {
        return withContext(dispatcher) {
            // Payments are added in a fixed order: the base amount, then taxes when they are
            // non-zero, then the paylater entry. Promotions hold at most one coupon.
            val getPaymentList: ArrayList<PaymentOption> = ArrayList()
            val getCouponList: ArrayList<CouponRequest> = ArrayList()
            val result: PaymentRequest
            getPaymentList.clear()
            getCouponList.clear()

            var index: Double
            var payment: PaymentOption
            val couponRequest: CouponRequest
            index = totalAmount.toDouble()
            payment = PaymentOption(
                StringDecoder.getDecodedStringCached("78656"),
                index,
                StringDecoder.getDecodedStringCached("78657"),
                reference
            )
            getPaymentList.add(payment)

            // For example, taxes "0" and "0.00" both parse to 0.0 and add no tax entry, while
            // "1.5" adds an entry of 1.5.
            if (taxes.toDouble() != 0.0) {
                index = taxes.toDouble()
                payment = PaymentOption(
                    StringDecoder.getDecodedStringCached("78658"),
                    index,
                    StringDecoder.getDecodedStringCached("78659"),
                    StringDecoder.getDecodedStringCached("78660")
                )
                getPaymentList.add(payment)
            }

            // first carries the amount and second the code. The parameters left unnamed take
            // PaymentOption's defaults.
            if (paylaterStatus != null) {
                payment = PaymentOption(
                    StringDecoder.getDecodedStringCached("78661"),
                    paylaterStatus.first,
                    code = paylaterStatus.second
                )
                getPaymentList.add(payment)
            }

            // A coupon only applies when not paying with paylater
            if (paylaterStatus == null && appliedCoupon != null) {
                couponRequest = CouponRequest(couponCode = appliedCoupon)
                getCouponList.add(couponRequest)
            }

            // amount takes amountWithTaxes, tipAmount takes taxes, and pin takes
            // transactionBranch.
            index = amountWithTaxes.toDouble()
            result =
                PaymentRequest(
                    tipAmount = taxes.toDouble(),
                    amount = index,
                    payments = getPaymentList,
                    promotions = getCouponList,
                    pin = transactionBranch
                )

            val retrofit = ApiClient.createRetrofit()
            val apiServices = retrofit.create(TransactionApi::class.java)

            val response = apiServices.createTransaction(result)

            // Every field except otpId and paylaterWebUrl is required, so a missing body or a null
            // id, number, status or needOtp throws NullPointerException. A null paylaterWebUrl is
            // replaced by a fixed decoded string.
            val transactionDto = PaylaterTransaction(
                id = response.body()!!.id!!,
                transactionNumber = response.body()!!.transactionNumber!!,
                status = response.body()!!.status!!,
                needOtp = response.body()!!.needOtp!!,
                otpId = response.body()!!.otp?.otpId,
                paylaterWebUrl = response.body()!!.paylaterWebUrl ?: StringDecoder.getDecodedStringCached("78664")
            )

            return@withContext transactionDto
        }
    }
}
