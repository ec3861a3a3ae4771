/*
 * Turns a menu tap into either a maintenance notice carrying the menu's name or a deep-link
 * navigation, and publishes screen-view and menu-click analytics. The link is first saved in
 * DeepLinkHandler and then read back as the pending one, so navigation goes through the same
 * handler as other deep links.
 */
package app.ui.othermenu

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import analytics.payloads.ScreenEvent
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.MenuNamePayload
import app.config.injection.MenuItem
import app.core.event.Event
import app.di.cache.DeepLinkHandler
import app.network.di.DeepLinkScreen
import com.app.BaseViewModel
import javax.inject.Inject

/**
 * The full service menu's view model: a pressed menu either opens its maintenance notice or goes
 * through the deep-link handler to the screen its link names.
 */
class OtherMenuViewModel @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deepLinkService: DeepLinkHandler
) : BaseViewModel() {

    val liveDeeplink by lazy { MutableLiveData<Event<DeepLinkScreen>>() }
    val liveMenuMaintenance by lazy { MutableLiveData<Event<String>>() }

    fun validateMenu(menu: MenuItem) {
        if (menu.isUnderMaintenance) {
            liveMenuMaintenance.value = Event(menu.name)
        } else {
            deepLinkService.saveDeepLink(Uri.parse(menu.deeplink))
            // If the handler returns no pending screen, nothing is emitted and the tap has no
            // visible effect.
            deepLinkService.requestPendingDeepLink()?.let { liveDeeplink.value = Event(it) }
        }
    }

    fun logAnalyticViewPage(menuName: String) {
        apLogAnalytic.publish(ScreenEvent(menuName))
    }

    fun logAnalyticBillerAllMenuClick(menuName: String) {
        apLogAnalytic.publish(MenuNamePayload(menuName))
    }
}
