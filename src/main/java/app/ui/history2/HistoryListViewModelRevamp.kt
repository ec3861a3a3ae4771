package app.ui.history2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.transfer.model.TransferHistoryGroup
import app.core.event.Event
import app.di.common.DateTimeHelper
import app.transaction.repository.HistoryTransactionService
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The history list of the bottom menu: pages of transactions grouped by date, filtered by the
 * chosen transaction types and date range. A reload starts again at the first page; a load-more
 * asks for the page after the last one received, until the service says it was the last.
 */
class HistoryListViewModelRevamp @Inject constructor(
    private val dateTime: DateTimeHelper,
    private val historyTransactionService: HistoryTransactionService
) : BaseViewModel() {

    private val _liveReloadHistory by lazy { MutableLiveData<Event<List<TransferHistoryGroup>>>() }
    private val _liveLoadMoreHistory by lazy { MutableLiveData<Event<List<TransferHistoryGroup>>>() }

    val liveReloadHistory: LiveData<Event<List<TransferHistoryGroup>>> get() = _liveReloadHistory
    val liveLoadMoreHistory: LiveData<Event<List<TransferHistoryGroup>>> get() = _liveLoadMoreHistory

    var transactionTypes: List<String> = emptyList()
    var startDate: String? = null
    var endDate: String? = null

    private var page = 0
    private var lastPage = false
    private var historyJob: Job? = null

    fun reloadHistory() {
        requestHistory(reload = true, page = 0)
    }

    /** Once the last page has been received, answers an empty page, which ends the list's wait for more. */
    fun loadMoreHistory() {
        if (!lastPage) requestHistory(reload = false, page = page + 1)
        else _liveLoadMoreHistory.value = Event(emptyList())
    }

    fun setFilter(types: List<String>, start: String?, end: String?) {
        transactionTypes = types
        startDate = start
        endDate = end
        reloadHistory()
    }

    private fun requestHistory(reload: Boolean, page: Int) {
        if (reload) historyJob?.cancel()
        historyJob = viewModelScope.launch(exceptionHandler) {
            val result = historyTransactionService.getHistoryList(
                transactionTypes, startDate, endDate, page, PAGE_SIZE
            ).body()!!
            this@HistoryListViewModelRevamp.page = result.pageable?.pageNumber ?: page
            lastPage = result.last ?: true
            val groups = result.content.orEmpty()
            if (reload) _liveReloadHistory.value = Event(groups)
            else _liveLoadMoreHistory.value = Event(groups)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
