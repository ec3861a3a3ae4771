/*
 * Wraps each payment API call in withContext so network requests run on a background dispatcher,
 * handing back the raw Retrofit Response without checking its status or body.
 */
package app.payment

import app.client.feature.payment.api.ApiService
import app.bill.model.BillPaymentInfo
import app.bill.model.MerchantInfo
import app.bill.model.PaymentResult
import app.bill.model.PhoneNumberInfo
import app.bill.model.PinInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * A null dispatcher, the default, makes every call run on Dispatchers.IO.
 */
class PaymentChannelService @Inject constructor(
    private val paymentChannelPaymentClient: ApiService,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * A getter rather than a stored value, so the fallback is worked out again on each call.
     */
    private val dispatchers
        get() = dispatcher ?: Dispatchers.IO

    suspend fun doPayment(id: String): Response<PaymentResult> = withContext(dispatchers) {
        paymentChannelPaymentClient.doPayment(id)
    }

    /**
     * Void? marks a call whose body carries no data, so callers can judge it only by the response
     * status.
     */
    suspend fun updatePin(id: String, request: PinInfo): Response<Void?> = withContext(dispatchers) {
        paymentChannelPaymentClient.updatePin(id, request)
    }

    suspend fun getMerchant(id: String): Response<MerchantInfo> = withContext(dispatchers) {
        paymentChannelPaymentClient.getMerchantDetail(id)
    }

    suspend fun getSessionPayment(id: String): Response<BillPaymentInfo> = withContext(dispatchers) {
        paymentChannelPaymentClient.getSessionsPayments(id)
    }

    suspend fun patchPhoneNumber(id: String, request: PhoneNumberInfo): Response<Void?> = withContext(dispatchers) {
        paymentChannelPaymentClient.patchPhoneNumber(id, request)
    }
}
