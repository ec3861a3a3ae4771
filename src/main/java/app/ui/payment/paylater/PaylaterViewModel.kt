package app.ui.payment.paylater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.payment.method.domain.enums.PaylaterStatus
import app.paylater.biller.BillerPaymentRepository
import app.paylater.biller.PaylaterRepository
import com.app.ui.webview.WebViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The PayLater partner's page of a bill paid with PayLater: leaving it asks the partner for the
 * transaction's status (still in process: the payment's result; anything else: home), and a page
 * left in the background hands the partner's status to the bill's transaction.
 */
@HiltViewModel
class PaylaterViewModel @Inject constructor(
    private val paylaterService: PaylaterRepository,
    private val paylaterPaymentService: BillerPaymentRepository,
    private val savedStateHandle: SavedStateHandle,
) : WebViewModel() {

    /** True once the user leaves the page by its back action or the page closes itself. */
    private var isOnForeground = false

    /** A failed status request (CoroutineErrorHandler). */
    internal val unitLiveData by lazy(unitLiveDataFactoryA)
    private val transactionStatusInProcess by lazy(unitLiveDataFactoryB)
    private val transactionStatusOthers by lazy(unitLiveDataFactoryC)
    private val transactionPatchedAfterOnBackground by lazy(unitLiveDataFactoryD)

    val liveErrorGetTransactionStatus: LiveData<Event<Unit>> get() = unitLiveData
    val liveTransactionStatusInProcess: LiveData<Event<Unit>> get() = transactionStatusInProcess
    val liveTransactionStatusOthers: LiveData<Event<Unit>> get() = transactionStatusOthers
    val liveTransactionPatchedAfterOnBackground: LiveData<Event<Unit>> get() = transactionPatchedAfterOnBackground

    fun setIsOnForeground(onForeground: Boolean) {
        isOnForeground = onForeground
    }

    private fun errorHandler() = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    private suspend fun partnerStatus(partnerId: Int, referenceNumber: String): String =
        paylaterService.checkTransactionStatus(partnerId, referenceNumber).body()!!.status

    fun checkTransactionStatus(partnerId: Int, referenceNumber: String) {
        viewModelScope.launch(errorHandler()) {
            val target = if (partnerStatus(partnerId, referenceNumber) == PaylaterStatus.IN_PROCESS.name) {
                transactionStatusInProcess
            } else {
                transactionStatusOthers
            }
            target.value = Event(Unit)
        }
    }

    /** Only for a page the user did not leave himself: the bill's transaction takes the partner's status. */
    fun checkTransactionStatusOnBackground(paylaterPartnerId: Int, referenceNumber: String, transactionId: String) {
        if (isOnForeground) return
        viewModelScope.launch(errorHandler()) {
            val status = partnerStatus(paylaterPartnerId, referenceNumber)
            paylaterPaymentService.patchBillerPaymentPaylater(transactionId, status)
            transactionPatchedAfterOnBackground.value = Event(Unit)
        }
    }
}
