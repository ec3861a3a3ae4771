/*
 * getObvoMexList works out the page from currentPage and asks MitalorService for that page, sorted
 * by expiry date. The items go out on one of two LiveData streams, so the screen can tell a fresh
 * list from a page it should append. A failure touches neither stream.
 */
package app.obvomex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing.transaction.ExpiryInfo
import app.core.event.Event
import com.app.BaseViewModel
import kotlinx.coroutines.launch
import mitalor.MitalorService
import javax.inject.Inject

/**
 * The user's expiring points, soonest first, a page at a time: the first page replaces the list,
 * later pages are appended; a refused call shows the error.
 */
class MitalorExpiryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
) : BaseViewModel() {
    /**
     * The last page that loaded successfully; page 0 after a reload.
     */
    private var currentPage = 0
    private val reloadObvoMexResult by lazy(VoucherLiveDataFactory)
    private val loadMoreObvoMexResult by lazy(PendingVouchersLiveDataFactory)

    val liveReloadObvoMexResult: LiveData<Event<List<ExpiryInfo>>> get() = reloadObvoMexResult
    val liveLoadMoreObvoMexResult: LiveData<Event<List<ExpiryInfo>>> get() = loadMoreObvoMexResult

    fun getObvoMexList(reload: Boolean) {
        // A reload always asks for page 0; otherwise it asks for the page after the last one that
        // loaded, e.g. currentPage 2 gives page 3.
        val page = if (reload) 0 else currentPage + 1
        viewModelScope.launch(exceptionHandler) {
            val response = mitalorService.getBalanceObvoMex(SORT, page, PAGE_SIZE, false)
            val items = response.body()?.content
            // A successful response with no body or null content is treated like a refused call.
            if (!response.isSuccessful || items == null) {
                liveError.value = Event(Unit)
                return@launch
            }
            // Moved forward only after a usable response, so a page that failed is asked for again
            // on the next load-more call.
            currentPage = page
            if (reload) reloadObvoMexResult.value = Event(items) else loadMoreObvoMexResult.value = Event(items)
        }
    }

    private companion object {
        const val SORT = "expiryDate,asc"
        const val PAGE_SIZE = 10
    }
}
