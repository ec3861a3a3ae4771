/*
 * Loads one page of banks into banks and filters that cached list locally on each search, so a
 * search makes no network call. show posts either the list or the empty event, never both. Before
 * getBankList finishes, banks is empty, so every search posts the empty event.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bank.transfer.ui.altobank.model.BankListType
import app.cashout.factories.TransferApiRepository
import app.core.event.Event
import app.payment.model3.TypedPage
import app.ui.payment.PaymentBank
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Backs the bank picker: the banks a transfer can go to, narrowed by the search text. */
class TransferAltoBankSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cashoutTransferBankService: TransferApiRepository,
) : BaseViewModel() {

    private var banks: List<PaymentBank> = emptyList()

    val eventLiveData by lazy(UnitLiveDataFactory)
    val delegateHandler: CoroutineExceptionHandler get() = exceptionHandler
    private val bankList by lazy(BankListFactory)
    private val noBanks by lazy(UnitLiveDataFactoryB)

    val liveTimeout: LiveData<Event<Unit>> get() = eventLiveData
    val liveBankList: LiveData<Event<List<PaymentBank>>> get() = bankList
    val liveEmptyList: LiveData<Event<Unit>> get() = noBanks

    fun getBankList() {
        viewModelScope.launch(TransferExceptionHandler(CoroutineExceptionHandler, this)) {
            // Only page FIRST_PAGE is requested. A null body or null content gives an empty list,
            // and null ids and names become empty strings.
            val content = cashoutTransferBankService.getBankList(TypedPage(BankListType.BANK, FIRST_PAGE)).body()?.contentBank.orEmpty()
            banks = content.map { PaymentBank(id = it.id.orEmpty(), name = it.name.orEmpty()) }
            show(banks)
        }
    }

    fun searchBank(query: String) {
        // The query is trimmed and matched anywhere in the name, ignoring case. A blank query
        // matches every bank, because every string contains the empty string.
        show(banks.filter { it.name.contains(query.trim(), ignoreCase = true) })
    }

    private fun show(list: List<PaymentBank>) {
        // The empty check is made on the filtered list, so a search with no matches posts noBanks.
        if (list.isEmpty()) noBanks.value = Event(Unit) else bankList.value = Event(list)
    }

    private companion object {
        const val FIRST_PAGE = 0
    }
}
