/*
 * Fetches the detail of the current QR transaction and turns it into either view state or a
 * processing flag for the screen. getTransactionQrDetail launches the request, and
 * handleDetailResponse looks only at the first content item. It posts to liveGetDetailError when
 * that item is void, pending or lacks additional data; otherwise it builds
 * liveDataDetailTransaction with the two mappers. Errors thrown inside the coroutine go to a
 * CoroutineExceptionHandler, which posts an invalid-token event or the processing flag.
 */
package ui.qris.transactiondetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sdk.qris.core.AppConfig
import app.api.model.Event
import app.payment.response.PageResponse
import app.payment.model4.TitledAmount
import app.payment.response.PaymentStatus
import app.qris.ui.confirm.QrTransactionViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import ui.transaction.mapper.PaymentDataMapper
import ui.transaction.mapper.TransactionSummaryMapper
import unnamed.BaseViewModel
import unnamed.PaymentRepository
import unnamed.PreferenceStore
import unnamed.RequestException

class TransactionDetailViewModel(
    private var qrService: PaymentRepository,
    private val cacheAuth: PreferenceStore
) : BaseViewModel() {
    
    val liveDataDetailTransaction: MutableLiveData<Event<QrTransactionViewModel.TransactionDetailViewState>> by lazy { MutableLiveData() }
    val liveGetDetailError: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }

    /**
     * Mirrors the last flag posted to liveGetDetailError; only the two post helpers write it.
     */
    private var isTransactionProcessing: Boolean = false

    private val qrTransactionDetailHeaderViewDataBuilder: TransactionSummaryMapper by lazy { TransactionSummaryMapper() }
    private val qrTransactionDetailListAndPaymentViewDataBuilder: PaymentDataMapper by lazy { PaymentDataMapper() }

    init {
        // qrService is rebuilt here from cacheAuth, so every request goes through a repository
        // created from this PreferenceStore.
        qrService = PaymentRepository(cacheAuth)
    }

    private fun postTransactionNotProcessing() {
        isTransactionProcessing = false
        liveGetDetailError.value = Event(content = isTransactionProcessing)
    }

    private fun postTransactionProcessing() {
        isTransactionProcessing = true
        liveGetDetailError.value = Event(content = isTransactionProcessing)
    }

    private fun handleDetailResponse(data: PageResponse?) {
        // True when there is no body, content is null or the first item's detailAdditionalData is
        // null or empty. An empty content list makes first() throw, which reaches the exception
        // handler and posts false.
        val processingTransaction = data?.content?.first()?.detailAdditionalData.isNullOrEmpty()
        // Void and missing data are checked before PENDING. A pending item with empty additional
        // data therefore posts false, not true.
        if (processingTransaction || data?.content?.first()?.status == PaymentStatus.VOID) {
            postTransactionNotProcessing()
        } else if (data?.content?.first()?.status == PaymentStatus.PENDING) {
            postTransactionProcessing()
        } else {
            // Reached only with additional data present and a status other than VOID or PENDING.
            // data is non-null here because a null body already took the first branch.
            val headerDetail =
                qrTransactionDetailHeaderViewDataBuilder.from(data!!)
            val listDetail =
                if (!data.content?.first()?.detailAdditionalData.isNullOrEmpty()) data.content?.first()?.detailAdditionalData!!.map { additionalData ->
                    qrTransactionDetailListAndPaymentViewDataBuilder.toDetailAdditionalData(
                        additionalData
                    )
                } else {
                    listOf()
                }

            // A null paymentMethods throws here, and the coroutine handler then posts false.
            val paymentDetail =
                data.content?.first()?.paymentMethods!!.map { paymentMethod: TitledAmount ->
                    qrTransactionDetailListAndPaymentViewDataBuilder.toPaymentMethod(paymentMethod)
                }

            liveDataDetailTransaction.value = Event(
                content = QrTransactionViewModel.TransactionDetailViewState(
                    headerDetail, listDetail, paymentDetail
                )
            )
        }
    }

    fun getTransactionQrDetail() {
        // The handler property is initialized during construction, before any caller can reach
        // this method.
        viewModelScope.launch(exceptionHandlerGetDetailProcessingIfTimeout) {
            // The token comes from AppConfig.AppFlags rather than from a parameter. A null body is
            // passed on and ends as false.
            val getTransactionQrDetail = qrService.fetchPaylaterResponse(AppConfig.AppFlags.transactionToken)
            handleDetailResponse(getTransactionQrDetail.body())
        }
    }
    
    private val exceptionHandlerGetDetailProcessingIfTimeout = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is RequestException -> {
                liveInvalidToken.value = Event()
            }
            else -> {
                // A SocketTimeoutException posts true, the same flag as a PENDING status. Every
                // other non-RequestException error posts false.
                if (throwable is SocketTimeoutException) {
                    postTransactionProcessing()
                } else {
                    postTransactionNotProcessing()
                }
            }
        }
    }
}
