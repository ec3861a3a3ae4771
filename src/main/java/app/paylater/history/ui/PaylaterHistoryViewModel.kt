package app.paylater.history.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.core.features.paylater.util.FilterType
import app.paylater.biller.PaylaterTransactionService
import app.ui.factories.TransactionItemMapper
import com.app.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The PayLater transaction history, a page at a time, for the filter chosen (kept in the saved state):
 * an empty first page reports the empty history, a later page is appended.
 */
class PaylaterHistoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paylaterTransactionService: PaylaterTransactionService,
    private val paylaterHistoryListViewDataBuilder: TransactionItemMapper
) : BaseViewModel() {

    /** The page the next request asks for. */
    private var nextPage = 0
    private var historyJob: Job? = null

    val livePaylaterHistory by lazy(ListLiveDataFactory)
    val liveHistoryEmpty by lazy(UnitLiveDataFactory)
    val liveSelectedFilter by lazy(StringLiveDataFactory)

    fun getSelectedFilter(): FilterType =
        savedStateHandle.get<String>(KEY_FILTER)?.let { FilterType.valueOf(it) } ?: FilterType.ALL

    fun onChangedFilter(code: String) {
        savedStateHandle[KEY_FILTER] = FilterType.valueOf(code).name
        liveSelectedFilter.value = Event(code)
    }

    /**
     * [reload] asks for the first page again (a new filter) and drops the request still on its way;
     * otherwise the page after the last one.
     */
    fun requestHistory(reload: Boolean = false) {
        if (reload) {
            nextPage = 0
            historyJob?.cancel()
        }
        val page = nextPage
        historyJob = viewModelScope.launch(exceptionHandler) {
            val response = paylaterTransactionService.getHistoryListFromPaylater(getSelectedFilter().queryParams(), page, PAGE_SIZE)
            val records = response.body()?.content.orEmpty()
            if (page == 0 && records.isEmpty()) {
                liveHistoryEmpty.value = Event(Unit)
                return@launch
            }
            nextPage = page + 1
            livePaylaterHistory.value = Event(records.map { paylaterHistoryListViewDataBuilder.from(it) })
        }
    }

    private companion object {
        const val KEY_FILTER = "selectedFilter"
        const val PAGE_SIZE = 10
    }
}
