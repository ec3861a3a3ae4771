package app.feature.home.main.ui

import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.MenuSelectionPayload
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * HomeActivity's view model: logs the bottom-menu choices and keeps the flags that the QRIS SDK's
 * results set for the home screen to act on.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    var navigateToPaylaterLandingPage = false
    var logout = false

    fun logAnalyticHomeMenuClicked(menuName: String) {
        apLogAnalytic.publish(MenuSelectionPayload(menuName))
    }
}
