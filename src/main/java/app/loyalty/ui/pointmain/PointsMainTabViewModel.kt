/*
 * Picks one of two one-shot LiveData signals for the points main tab from a single remote config
 * flag, and publishes navigation analytics built from device details and the cached user's phone
 * number. Observers should attach to livePointMainTabEnabled or livePointMainTabDisabled before
 * getRemoteConfigPointMainTab runs, and each run sets exactly one of them.
 */
package app.loyalty.ui.pointmain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.common.device.DeviceIdentity
import javax.inject.Inject
import shop.mobile.analytics.tracking.event.navigation.NavigationEvent

class PointsMainTabViewModel @Inject constructor(
    private val apRemoteConfig: RemoteConfigRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity
) : BaseViewModel() {

    /**
     * Both backing streams are created lazily, on first access through the public getter or
     * through getRemoteConfigPointMainTab.
     */
    private val enabledPointsTabData by lazy { MutableLiveData<Event<Unit>>() }
    private val disabledPointsTabData by lazy { MutableLiveData<Event<Unit>>() }
    val livePointMainTabDisabled: LiveData<Event<Unit>> get() = disabledPointsTabData
    val livePointMainTabEnabled: LiveData<Event<Unit>> get() = enabledPointsTabData

    // Emits on the enabled or disabled stream depending on the balance point expiry remote flag.
    fun getRemoteConfigPointMainTab(){
        if (apRemoteConfig.balanceObvoMex){
            // Assigning value sets it synchronously, so this call must happen on the main thread.
            enabledPointsTabData.value = Event(Unit)
        }else{
            disabledPointsTabData.value = Event(Unit)
        }
    }

    fun sendMitalorNavigationMenuClickedAnalytic(eventName: String, navigationName: String){
        // When no user data is cached, the safe call yields null and toString turns it into the
        // text "null", so the event is still published.
        val phone = cacheAuth.getUserData()?.phoneNumber.toString()
        apLogAnalytic.publish(
            NavigationEvent(eventName, deviceInfo.deviceModel, deviceInfo.osVersion, phone, navigationName)
        )
    }
}
