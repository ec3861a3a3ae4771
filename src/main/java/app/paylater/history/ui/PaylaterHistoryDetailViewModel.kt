/*
 * Loads one paylater history detail by URL and turns it into screen state. requestHistoryDetail
 * calls the service in viewModelScope and maps the BillDetail body: the summary mapper builds the
 * header and the payment detail mapper builds both lists. It then posts a HistoryDetailState, or
 * fires liveDataIsNull when the body is missing, so at most one of the two streams emits per call.
 */
package app.paylater.history.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.paylater.biller.PaylaterTransactionService
import app.loan.model.BillDetail
import app.ui.transactions.InfoRow
import app.ui.transactions.InstallmentItem
import app.ui.transactions.TransactionItem
import app.ui.factories.PaymentDetailMapper
import app.ui.factories.TransactionSummaryMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaylaterHistoryDetailViewModel @Inject constructor(
    private val paylaterTransactionService: PaylaterTransactionService,
    private val paylaterHistoryDetailHeaderViewDataBuilder: TransactionSummaryMapper,
    private val paylaterHistoryDetailListViewDataBuilder: PaymentDetailMapper
) : BaseViewModel() {

    /**
     * Created on first access; each successful request replaces its value with a new Event holding
     * the complete state.
     */
    private val _liveData by lazy { MutableLiveData<Event<HistoryDetailState>>() }

    // Emits when the history detail response has no body
    private val _liveDataIsNull by lazy { MutableLiveData<Event<Unit>>() }
    val liveData: LiveData<Event<HistoryDetailState>> get() = _liveData
    val liveDataIsNull: LiveData<Event<Unit>> get() = _liveDataIsNull

    fun requestHistoryDetail(url: String) {
        // If the call or a mapper throws, control passes to the inherited exceptionHandler and
        // neither stream receives a value.
        viewModelScope.launch(exceptionHandler) {
            val historyDetailResponse = paylaterTransactionService.getHistoryDetailFromPaylater(url)
            val historyDetailData: BillDetail? = historyDetailResponse.body()
            // With no body, this signals the empty case and stops before any mapping runs.
            if (historyDetailData == null) {
                _liveDataIsNull.value = Event(Unit)
                return@launch
            }

            val paylaterHistoryDetailHeaderItem =
                paylaterHistoryDetailHeaderViewDataBuilder.from(historyDetailData)

            // Null and empty detailAdditionalData both become an empty list without calling the
            // mapper; otherwise each entry maps to one InfoRow, in order.
            val detailAdditionalData =
                historyDetailData.detailAdditionalData?.takeIf { it.isNotEmpty() }.orEmpty().map {
                    paylaterHistoryDetailListViewDataBuilder.toDetailAdditionalData(it)
                }

            val paymentMethodData =
                historyDetailData.paymentMethods.map {
                    paylaterHistoryDetailListViewDataBuilder.toPaymentMethod(it)
                }

            _liveData.value =
                Event(
                    HistoryDetailState(
                        transactionData = paylaterHistoryDetailHeaderItem,
                        transactionDetailData = detailAdditionalData,
                        paymentDetailData = paymentMethodData
                    )
                )
        }
    }

    data class HistoryDetailState(
        val transactionData: InstallmentItem,
        val transactionDetailData: List<InfoRow>,
        val paymentDetailData: List<TransactionItem>
    )
}
