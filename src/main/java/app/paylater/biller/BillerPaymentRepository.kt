/*
 * Sends biller and paylater payment requests through four injected API clients, moving each
 * network call onto a background dispatcher with withContext. Each method makes exactly one client
 * call and returns the raw Retrofit Response without checking the status or reading the body. The
 * class keeps no state between calls, so callers decide how status codes and errors are handled.
 */
package app.paylater.biller

import app.strings.StringLookup
import app.loan.model.ContentResponse2
import app.loan.model.BillInquiryResponse
import app.loan.model.MerchantOrder
import app.loan.model.PaymentLink
import app.loan.model.PaymentRequest
import app.loan.model.PaymentRequest2
import app.loan.model.PaylaterOrder
import app.payment.model4.PaymentRequest3
import app.payment.model4.PaymentTransaction
import app2.app.feature.payment.remote.BillerApi
import app.network.paylater.api.BillerPaymentApi
import app.network.paylater.api.PaylaterApi
import app.network.paylater.api.PaymentOrderApi
import app.di.data.network.model.Credentials

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * The dispatcher defaults to null, so every method runs on Dispatchers.IO unless another
 * dispatcher is passed to the constructor.
 */
class BillerPaymentRepository @Inject constructor(
    private val paylaterClient: PaymentOrderApi,
    private val paylaterJaldezoClient: BillerPaymentApi,
    private val paymentServiceClient: PaylaterApi,
    private val billerTransactionNewApiClient: BillerApi,
    private val dispatcher: CoroutineDispatcher? = null)
{
    // Falls back to the IO dispatcher when none is injected
    private val ioDispatcher get() = dispatcher ?: Dispatchers.IO


    suspend fun getTenorList(
        request: PaymentRequest
    ): Response<ContentResponse2> = withContext(ioDispatcher) {
        // Each map entry pairs a key resolved at call time through StringLookup with one field of
        // the request; if two lookups returned the same key, mapOf would keep only the last pair.
        paymentServiceClient.getTenorList(
            mapOf(
                StringLookup.lookup("43612") to request.merchantCode,
                StringLookup.lookup("43613") to request.goodsCode,
                StringLookup.lookup("43614") to request.phoneNumber,
                StringLookup.lookup("43615") to request.amount,
                StringLookup.lookup("43616") to  request.transType
            )
        )
    }

    suspend fun patchBillerPaymentPaylater(
        transactionId: String,
        status: String
    ): Response<PaymentTransaction> = withContext(ioDispatcher) {
        // The status string is sent as the whole raw body; if the looked-up media type cannot be
        // parsed, toMediaTypeOrNull yields null and OkHttp sends the body without a content type.
        val requestBody: RequestBody =
            status.toRequestBody(StringLookup.lookup("43711").toMediaTypeOrNull())
        billerTransactionNewApiClient.patchTransactionPaylater(transactionId, requestBody)
    }

    suspend fun requestBillerPayment(
        request: PaymentRequest3
    ): Response<PaymentTransaction> = withContext(ioDispatcher) {
        billerTransactionNewApiClient.transactionPayment(request)
    }

    suspend fun requestCreateOrder(data: PaymentRequest2
    ): Response<PaylaterOrder> = withContext(ioDispatcher) {
            paylaterClient.requestCreateOrder(data)
    }

    suspend fun requestDoPaymentBiller(data: Credentials
    ): Response<BillInquiryResponse> = withContext(ioDispatcher) {
        paylaterJaldezoClient.requestDoPaymentBiller(data)
    }

    suspend fun requestSignPageUrl(data: MerchantOrder
    ): Response<PaymentLink> = withContext(ioDispatcher) {
            // Only merchantCode and orderNo from the order are sent; its other fields are ignored.
            paylaterClient.requestSignPageUrl(data.merchantCode, data.orderNo)
    }

}
