/*
 * Sends a biller payment and reports the result through two LiveData streams. requestDoPayment
 * builds a PaylaterPaymentRequest from the cached login credential and the bill details. It
 * serializes the request with Moshi, encrypts it, and pairs it with the account in a Credentials
 * body for the repository. A successful response becomes a TransactionSummary on the success
 * stream. API and network failures put their message on the error stream.
 */
package app.paylater.ui.result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.paylater.biller.BillerPaymentRepository
import app.loan.model.PaylaterPaymentRequest
import ui.biller.summary.BillPaymentDetail
import ui.biller.summary.TransactionSummary
import app.core.event.Event
import app.core.crypto.CryptoHelper
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.data.network.model.Credentials
import app.network.GeneralApiException
import app.network.NetworkException
import app.strings.StringLookup
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BillerPaymentViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val paylaterPaymentService: BillerPaymentRepository,
    private val dataConvert: JsonConverter,
    private val securityEncryption: CryptoHelper
) : BaseViewModel() {

    /**
     * Backing streams kept private; the getters below expose them only as read-only LiveData, so
     * only this class can post outcomes.
     */
    private val successLiveData by lazy { MutableLiveData<Event<TransactionSummary>>() }
    private val errorLiveData by lazy { MutableLiveData<Event<String>>() }

    // getter
    val livePaymentBillerSuccess: LiveData<Event<TransactionSummary>> get() = successLiveData
    val livePaymentBillerError: LiveData<Event<String>> get() = errorLiveData

    fun requestDoPayment(
        context: Context,
        billerType: BillerType,
        paymentInfo: BillPaymentDetail
    ) {
        // Only the two API/network exception types reach the error stream; all others are passed
        // to the shared exceptionHandler from BaseViewModel.
        val handler = CoroutineExceptionHandler { coroutineContext, exception ->
            when (exception) {
                is GeneralApiException, is NetworkException -> {
                    errorLiveData.value = Event(exception.message)
                }
                else -> {
                    exceptionHandler.handleException(coroutineContext, exception)
                }
            }
        }
        // The handler goes on this launch, so any throw inside the block, including from the
        // repository call, is routed through it.
        viewModelScope.launch(handler) {
            // A missing cached credential, account or security key throws NullPointerException
            // here. That is not GeneralApiException or NetworkException, so it goes to the shared
            // exceptionHandler and errorLiveData is not updated.
            val loginCredential = cacheAuth.getLoginCredential()!!
            // The account is given for two separate positional parameters, and the security key is
            // taken from the same cached credential.
            val jsonBody = PaylaterPaymentRequest(
                paymentInfo.billerId,
                paymentInfo.contractNo,
                paymentInfo.periodOfMonths,
                loginCredential.account!!,
                loginCredential.account!!,
                securityKey = loginCredential.securityKey!!,
                trxId = paymentInfo.trxId,
                paylaterOrderNo = paymentInfo.orderNo
            )
            // Fallback used when the account or the serialized body is missing
            val fallback = StringLookup.lookup("43706")
            val headerAuth = loginCredential.account ?: fallback
            // Only the encrypted JSON string is sent as the credential, while the account travels
            // unencrypted alongside it.
            val serializedJson = securityEncryption.encryptBillerData(
                Moshi.Builder().build().adapter(PaylaterPaymentRequest::class.java).toJson(jsonBody) ?: fallback
            )
            val request = Credentials(account = headerAuth, credential = serializedJson)
            val response = paylaterPaymentService.requestDoPaymentBiller(request)
            // A null body throws here, which goes to the shared handler rather than the error
            // stream.
            val pbResponse = response.body()!!
            successLiveData.value = Event(
                TransactionSummary.from(context, pbResponse, billerType))
        }
    }

}
