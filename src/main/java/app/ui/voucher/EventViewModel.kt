/*
 * Each request method makes one MitalorService call and turns the outcome into a one-shot Event. A
 * success posts the value. A non-successful response or a missing body posts liveError, and
 * anything thrown goes to the errorHandler context. The expiring-points flow first posts an
 * enabled or disabled event, so the screen can show or hide that section before any data arrives.
 * The analytics methods only build payloads from the cached user's phone number and the device's
 * model and OS version.
 */
package app.ui.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.loyalty.DevicePayload
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.di.data.network.model.PageResponse
import app.billing.transaction.ExpiryInfo
import app.engage.voucher.VoucherEvent
import com.app.BaseViewModel
import com.app.feature.lopro.constant.VoucherSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mitalor.MitalorService
import shop.mobile.analytics.tracking.event.navigation.NavigationEvent
import javax.inject.Inject

/**
 * The loyalty home's state: the points balance, the tab opened first, and the points that expire
 * this month (shown only while the remote flag allows it). A failed call posts liveError.
 */
class EventViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val apRemoteConfig: RemoteConfigRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    /**
     * This is passed to every launch in this class in place of the base exceptionHandler.
     */
    private val errorHandler = ExceptionHandlerElement(CoroutineExceptionHandler, this)

    /**
     * Each backing LiveData is created on first use. The public properties below expose them only
     * as read-only LiveData.
     */
    private val balancePointData by lazy(StringLiveDataProvider)
    private val initialSelectedTabData by lazy(ItemLiveDataProvider)
    private val balanceObvoMexData by lazy(PageLiveDataProvider)
    private val balanceObvoMexEnabledData by lazy(UnitLiveDataFactory)
    private val balanceObvoMexDisabledData by lazy(UnitLiveDataProvider)

    val liveBalancePoint: LiveData<Event<String>> get() = balancePointData
    val liveInitialSelectedTab: LiveData<Event<VoucherTab>> get() = initialSelectedTabData
    val liveBalanceObvoMex: LiveData<Event<PageResponse<ExpiryInfo>>> get() = balanceObvoMexData
    val liveBalanceObvoMexEnabled: LiveData<Event<Unit>> get() = balanceObvoMexEnabledData
    val liveBalanceObvoMexDisabled: LiveData<Event<Unit>> get() = balanceObvoMexDisabledData

    fun requestBalancePoint() {
        viewModelScope.launch(errorHandler) {
            val response = mitalorService.getBalance()
            val balance = response.body()?.balance
            // A failed status and a successful response without a balance both count as errors.
            // The balance is sent on as its toString text.
            if (!response.isSuccessful || balance == null) liveError.value = Event(Unit)
            else balancePointData.value = Event(balance.toString())
        }
    }

    fun setInitialSelectedTab(tab: VoucherTab) {
        // This sets value directly, with no coroutine, so it must be called on the main thread.
        // The caller picks the tab the loyalty home opens on.
        initialSelectedTabData.value = Event(tab)
    }

    /** The first page of this month's expiring points, when the remote flag shows them. */
    fun requestBalanceObvoMex() {
        // When the remote flag is off, only the disabled event is posted and no network call is
        // made.
        if (!apRemoteConfig.balanceObvoMex) {
            balanceObvoMexDisabledData.value = Event(Unit)
            return
        }
        // This is posted before the request, so the section is shown even if the call later fails
        // and posts liveError instead.
        balanceObvoMexEnabledData.value = Event(Unit)
        viewModelScope.launch(errorHandler) {
            // The request asks for page 0 with size 1, sorted by expiry date ascending, this month
            // only. That is the first of this month's expiries with the earliest expiry first.
            val response = mitalorService.getBalanceObvoMex(EXPIRY_SORT, 0, 1, true)
            val page = response.body()
            if (!response.isSuccessful || page == null) liveError.value = Event(Unit)
            else balanceObvoMexData.value = Event(page)
        }
    }

    /**
     * This is read again on each call. With no cached user it becomes the text "null".
     */
    private val phoneNumber get() = cacheAuth.getUserData()?.phoneNumber.toString()

    fun sendMitalorEventAnalytic(eventName: String) {
        apLogAnalytic.publish(DevicePayload(eventName, phoneNumber, deviceInfo.deviceModel, deviceInfo.osVersion))
    }

    fun sendMitalorNavigationMenuClickedAnalytic(eventName: String, navigationName: String) {
        // The argument order differs from DevicePayload: here the phone number comes after the
        // device model and OS version.
        apLogAnalytic.publish(NavigationEvent(eventName, deviceInfo.deviceModel, deviceInfo.osVersion, phoneNumber, navigationName))
    }

    fun sendVoucherWebviewAnalytic(source: VoucherSource) {
        // Only the source's enum name is sent, with no phone number or device data.
        apLogAnalytic.publish(VoucherEvent(source.name))
    }

    private companion object {
        const val EXPIRY_SORT = "expiryDate,asc"
    }
}
