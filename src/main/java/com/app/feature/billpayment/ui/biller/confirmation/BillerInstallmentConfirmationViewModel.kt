/*
 * Runs the confirmation step of an installment biller payment. It sends a PIN-authorised payment
 * request, turns the returned transaction into a result for the screen, and checks an entered
 * amount against the user's highest account-class limit. Each outcome is posted as a one-shot
 * Event on its own private LiveData, with a separate stream for each kind of error. payBiller runs
 * under its own exception handler, so a failed request ends the coroutine before any result is
 * posted. checkAmount does not depend on payBiller.
 */
package com.app.feature.billpayment.ui.biller.confirmation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.R
import app.ui.components.PaymentMethod
import com.app.BaseViewModel
import app.biller.model.BillerType
import app.core.event.Event
import app.network.ApiErrorException
import app.network.GeneralApiException
import app.network.CodedException
import app.network.HttpException
import com.app.core.session.SessionManager
import com.app.core.transaction.TransactionHandler
import com.app.feature.biller.data.PaymentRequests
import app.payment.model4.PaymentTransaction
import app.transaction.repository.TransactionRepository
import com.app.feature.billpayment.ui.biller.model.PaymentResult
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import com.app.feature.billpayment.ui.inquiry.confirmation.model.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

@HiltViewModel
class BillerInstallmentConfirmationViewModel
@Inject
constructor(
    private val sessionManager: SessionManager,
    private val transactionRepository: TransactionRepository
) : BaseViewModel() {

    // Each stream is created lazily on first access and carries an Event, so the screen reacts to
    // a post only once.
    private val paymentResultLiveData by lazy { MutableLiveData<Event<PaymentResult>>() }

    private val amountExceededLiveData by lazy { MutableLiveData<Event<Unit>>() }

    private val amountUpdatedLiveData by lazy { MutableLiveData<Event<Double>>() }

    private val amountValidLiveData by lazy { MutableLiveData<Event<Unit>>() }

    private val httpErrorLiveData by lazy { MutableLiveData<Event<String>>() }

    private val apiErrorLiveData by lazy { MutableLiveData<Event<String>>() }

    private val codedErrorLiveData by lazy { MutableLiveData<Event<String>>() }

    private val serverErrorLiveData by lazy { MutableLiveData<Event<String>>() }

    private val networkErrorLiveData by lazy { MutableLiveData<Event<Unit>>() }

    // Recomputed from the session on every read. It is the largest configured limit, or 0 when the
    // list is empty. For example, limits [500, 2000] give 2000.
    private val balanceLimit: Int
        get() = sessionManager.user.accountClassesMaxLimits.maxOrNull() ?: 0

    // Passes the paid amount, the biller type's name and the transaction to TransactionHandler
    // together with the session.
    private fun handlePaymentResult(
        paymentInfo: Product,
        paymentTransaction: PaymentTransaction,
        billerType: BillerType
    ) {
        TransactionHandler.handleTransactionResponse(
            paymentInfo.paidAmount,
            billerType.name,
            paymentTransaction,
            sessionManager
        )
    }

    fun payBiller(
        paymentInfo: Product,
        pin: String,
        billerType: BillerType,
        context: Context
    ) {
        // Known payment failures become error events; anything else goes to the default handler.
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, exception ->
            when (exception) {
                is HttpException -> {
                    // For HTTP, API and coded errors, the exception's own localized message is
                    // what the screen receives.
                    httpErrorLiveData.value = Event(exception.localizedMessage)
                }
                is ApiErrorException -> {
                    apiErrorLiveData.value = Event(exception.localizedMessage)
                }
                is CodedException -> {
                    codedErrorLiveData.value = Event(exception.localizedMessage)
                }
                is GeneralApiException -> {
                    // Server errors show a fixed string resource instead of the exception text.
                    // The Context passed to payBiller is captured here for that lookup.
                    serverErrorLiveData.value =
                        Event(context.getString(R.string.installment_payment_failed_text))
                }
                is SocketTimeoutException, is UnknownHostException -> {
                    // Timeouts and unresolved hosts are both treated as a network failure and
                    // carry no message.
                    networkErrorLiveData.value = Event(Unit)
                }
                else -> {
                    // Any other exception, including a null response body, goes to the base
                    // class's default handler.
                    defaultExceptionHandler.handleException(coroutineContext, exception)
                }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            val inquiryId = paymentInfo.inquiryId
            // The request is tied to the earlier inquiry by its id and uses the JaldeZo method
            // code, with no additional data or metadata.
            val request =
                PaymentRequests.createPaymentRequest(
                    inquiryId,
                    paymentInfo.paidAmount,
                    pin,
                    PaymentMethod.Type.JaldeZo.code,
                    additionalData = null,
                    metadata = null
                )

            val response = transactionRepository.payment(request)
            // A null body throws NullPointerException here, so nothing below runs.
            val paymentTransaction: PaymentTransaction = response.body()!!

            // Runs before the result is built, so if it throws, no result is posted.
            handlePaymentResult(paymentInfo, paymentTransaction, billerType)

            // The list item, the detail and the payment detail are all built from the same
            // transaction and biller type. The method is JaldeZo, matching the request.
            val paymentResult =
                PaymentResult(
                    amount = paymentInfo.paidAmount,
                    paymentMethod = PaymentMethod.Type.JaldeZo,
                    transactionItem =
                    TransactionItem.fromPaymentBillerV2(
                        context,
                        paymentTransaction,
                        billerType
                    ),
                    transactionDetail =
                    TransactionDetail.fromPaymentBillerV2(
                        paymentTransaction,
                        billerType
                    ),
                    paymentDetail =
                    PaymentDetailData.fromPaymentBillerUseJaldezoV2(
                        paymentTransaction,
                        billerType
                    )
                )
            // viewModelScope dispatches on the main thread, which setting value directly requires.
            paymentResultLiveData.value = Event(paymentResult)
        }
    }

    fun checkAmount(amountToPay: Double) {
        viewModelScope.launch {
            // The comparison is inclusive. With a 2000 limit, 2000.0 is valid and 2000.5 is
            // exceeded. With no limits, any positive amount is exceeded.
            if (amountToPay <= balanceLimit) {
                amountValidLiveData.value = Event(Unit)
            } else {
                amountExceededLiveData.value = Event(Unit)
            }
        }
    }
}
