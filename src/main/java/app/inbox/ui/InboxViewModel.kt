/*
 * Holds the inbox screen's state. Loading, filtering and unread-count refreshes run as coroutines
 * in viewModelScope under the shared exceptionHandler. Their results reach the UI through the
 * lazily created LiveData holders. showFilteredInbox and showEmptyInbox are the two ways a result
 * is posted.
 */
package app.inbox.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.inbox.service.InboxRepository
import app.model.notif.NotificationFeed
import app.model.notif.NotificationItem
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The inbox screen's state: the messages of the selected category (read from the on-device inbox),
 * the empty state and the unread counts.
 */
@HiltViewModel
class InboxViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val repository: InboxRepository,
    private val analyticsPublisher: DefaultAnalyticsPublisher,
    private val cache: AuthCache,
    private val deviceInfo: DeviceIdentity
) : BaseViewModel() {

    /**
     * This is the category last shown, set only by showFilteredInbox. It stays empty until a feed
     * has been shown, and the fragment's refresh falls back to it.
     */
    var category: String = ""

    /**
     * Each holder is created on first access, so an observer that never subscribes never creates
     * one.
     */
    val inboxListLiveData by lazy(InboxListLiveData)
    val emptyStateLiveData by lazy(UnitLiveData)
    val accountCountLiveData by lazy(AccountCountLiveData)
    val unreadCountLiveData by lazy(UnreadCountLiveData)
    val userUnreadLiveData by lazy(UserUnreadLiveData)

    /**
     * Each launcher runs its suspend variant in viewModelScope, so the work is cancelled with the
     * view model. Failures go to exceptionHandler.
     */
    fun loadInbox(context: Context, newCategory: String) {
        viewModelScope.launch(exceptionHandler) { loadInboxSuspend(context, newCategory) }
    }

    fun filterInbox(context: Context, isForRefresh: Boolean, newCategory: String) {
        viewModelScope.launch(exceptionHandler) { filterInboxSuspend(context, isForRefresh, newCategory) }
    }

    fun refreshUnreadCount(context: Context, type: String) {
        viewModelScope.launch(exceptionHandler) { refreshUnreadCountSuspend(context, type) }
    }

    fun showFilteredInbox(items: List<NotificationItem>, isForRefresh: Boolean, newCategory: String) {
        // The category is stored before the feed is posted, so a refresh fired by the observer
        // already sees the new category.
        category = newCategory
        // Setting value directly requires the main thread.
        inboxListLiveData.value = Event(NotificationFeed(items, isForRefresh))
    }

    fun showEmptyInbox(isForRefresh: Boolean) {
        emptyStateLiveData.value = Event(Unit)
    }

    /**
     * Runs the filter as a refresh in the caller's coroutine instead of launching a new one.
     */
    suspend fun requestInboxExpiredPointForRefresh(context: Context, type: String) {
        filterInboxSuspend(context, true, type)
    }
}
