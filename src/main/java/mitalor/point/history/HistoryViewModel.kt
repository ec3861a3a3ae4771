/*
 * Loads the points history for the screen page by page. getPointHistoryList works out the page to
 * ask for and calls MitalorService with today's date. Only after a successful answer does it store
 * that page in currentPage and post to one of three private LiveData, which the screen reads
 * through read-only getters. Analytics events go out separately with the user's phone number and
 * device details.
 */
package mitalor.point.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.loyalty.DevicePayload
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import com.app.BaseViewModel
import kotlinx.coroutines.launch
import mitalor.MitalorService
import ui.pointhistory.model.PointHistoryItem
import javax.inject.Inject

/**
 * The points history, newest first, a page at a time: the first page replaces the list, later
 * pages are appended, an empty first page shows the empty message.
 */
class HistoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val dateTimeHelper: DateTimeHelper,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    /**
     * Index of the last page loaded; it changes only after a successful call, so a failed
     * load-more asks for the same page again.
     */
    private var currentPage = 0

    private val reloadPointHistoryResult by lazy(PointsItemsInit)
    private val loadMorePointHistoryResult by lazy(PointsItemsAltInit)
    private val showEmptyMessage by lazy(PointsRefreshInit)

    val liveReloadPointHistoryResult: LiveData<Event<List<PointHistoryItem>>> get() = reloadPointHistoryResult
    val liveLoadMorePointHistoryResult: LiveData<Event<List<PointHistoryItem>>> get() = loadMorePointHistoryResult
    val liveShowEmptyMessage: LiveData<Event<Unit>> get() = showEmptyMessage

    fun getPointHistoryList(reload: Boolean) {
        // After pages 0 and 1 have loaded, currentPage is 1 and a load-more asks for page 2; a
        // reload always asks for page 0.
        val page = if (reload) 0 else currentPage + 1
        viewModelScope.launch(exceptionHandler) {
            val today = dateTimeHelper.getCurrentTimeWithFormatAndTimezoneInString(DATE_FORMAT, DateTimeHelper.TimeZoneId.AsiaJakarta)
            // A body whose content is null counts as an empty page.
            val items = mitalorService.getPointHistoryList(SORT, page, PAGE_SIZE, today).body()!!.content.orEmpty()
                .map { PointHistoryItem.from(it) }
            currentPage = page
            when {
                // An empty page during load-more is still posted to the load-more stream, as an
                // empty list.
                reload && items.isEmpty() -> showEmptyMessage.value = Event(Unit)
                reload -> reloadPointHistoryResult.value = Event(items)
                else -> loadMorePointHistoryResult.value = Event(items)
            }
        }
    }

    fun sendMitalorEventAnalytic(eventName: String) {
        apLogAnalytic.publish(
            DevicePayload(eventName, cacheAuth.getUserData()?.phoneNumber.toString(), deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }

    private companion object {
        const val SORT = "createdAt,desc"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val PAGE_SIZE = 10
    }
}
