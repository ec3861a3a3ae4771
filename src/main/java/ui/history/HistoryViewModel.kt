/*
 * Fetches history transactions twenty at a time, maps each record through
 * PaymentRecordViewDataBuilder, and publishes the list together with the server-reported page
 * number. loadMoreHistory and swipeRefresh both delegate to requestHistoryNew; swipeRefresh always
 * sets the reload flag. Reload results and append results go to separate LiveData streams, each
 * value wrapped in Event. The request runs in viewModelScope with BaseViewModel's
 * exceptionHandler.
 */
package ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.history.ui.transaction.HistoryListViewData
import app.strings.StringDecoder
import app.transaction.repository.HistoryTransactionService
import app.ui.factories.noarg.HistoryListViewDataBuilder
import app.ui.factories.noarg.PaymentRecordViewDataBuilder
import app.di.common.DateTimeHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val historyTransactionService: HistoryTransactionService,
    private val historyListViewDataBuilder: HistoryListViewDataBuilder,
    private val historyListViewDataBuilderNew: PaymentRecordViewDataBuilder,
    private val dateTime: DateTimeHelper,
    ) : BaseViewModel() {

    /**
     * Backing LiveData fields are created lazily on first access and exposed only as read-only
     * LiveData through the getters.
     */
    private val loadMoreHistoryResultLiveData:MutableLiveData<Event<List<HistoryListViewData>>> by lazy {
        MutableLiveData<Event<List<HistoryListViewData>>>()
    }

    private val reloadHistoryResultLiveData:MutableLiveData<Event<List<HistoryListViewData>>> by lazy {
        MutableLiveData<Event<List<HistoryListViewData>>>()
    }

    private val pageResultLiveData:MutableLiveData<Event<Int>> by lazy {
        MutableLiveData<Event<Int>>()
    }

    fun getLiveLoadMoreHistoryResult(): LiveData<Event<List<HistoryListViewData>>> {
        return loadMoreHistoryResultLiveData
    }

    fun getLivePageResult(): LiveData<Event<Int>> {
        return pageResultLiveData
    }

    fun getLiveReloadHistoryResult(): LiveData<Event<List<HistoryListViewData>>> {
        return reloadHistoryResultLiveData
    }

    fun loadMoreHistory(reloadFirstPage: Boolean, page: Int) {
        requestHistoryNew(reloadFirstPage = reloadFirstPage, page = page)
    }

    /**
     * The page argument is sent unchanged, so callers decide which page to request even when
     * reloading.
     */
    fun requestHistoryNew(reloadFirstPage: Boolean = false,page: Int){
        // Any exception thrown inside this coroutine, including a failed !! below, is routed to
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler){
            // Current time in the Asia/Jakarta timezone, sent with the request
            val formattedTime = dateTime.getCurrentTimeWithFormatAndTimezoneInString(
                StringDecoder.decode("23594"), DateTimeHelper.TimeZoneId.AsiaJakarta)

            val response = historyTransactionService.getHistoryListNew(
                statusCode = StringDecoder.decode("23595"),
                page = page,
                pageSize = 20,
                paramDateTime = formattedTime
            )

            // A null body, pageable or pageNumber throws here, so neither list nor page LiveData
            // is updated for that request.
            val result = response.body()!!
            val currentPage = result.pageable!!.pageNumber!!

            // A null content field becomes an empty list, so observers still receive an Event,
            // just with zero items.
            val mappedResult =
                result.content?.map {
                    historyListViewDataBuilderNew.from(it)
                }.orEmpty()

            // Both branches post the list first and the page second.
            if (reloadFirstPage) {
                reloadHistoryResultLiveData.value = Event(mappedResult)
                pageResultLiveData.value = Event(currentPage)
            } else {
                loadMoreHistoryResultLiveData.value = Event(mappedResult)
                pageResultLiveData.value = Event(currentPage)
            }
        }
    }

    /**
     * Passes reloadFirstPage as true, so the result replaces the list rather than appending,
     * whatever page number the caller supplies.
     */
    fun swipeRefresh(page: Int) {
        requestHistoryNew(reloadFirstPage = true,page = page)
    }
}
