/*
 * Shows the rejected-status screen on the layout passed to the base class and, when listeners are
 * set up, sends an opened tracking event and ties each of the bottom bar's two buttons to its own
 * tracking event followed by navigation. All three events carry the same online-onboarding source
 * string.
 */
package app.bjj.ui

import androidx.fragment.app.viewModels
import app.R
import app.analytics.DefaultAnalyticsPublisher
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.di.common.ui.viewBinding
import app.network.di.ConfigurationManager
import app.ui.binding.FragmentBjjStatusRejectedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BjjStatusRejectedFragment :
    StatusRejectedFragmentBase(R.layout.fragment_bjj_status_rejected) {

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var deviceInfo: DeviceIdentity

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher
    /**
     * Bound from the fragment's view, so it works only while that view exists.
     */
    private val binding by viewBinding(FragmentBjjStatusRejectedBinding::bind)
    private val viewModel by viewModels<BjjStatusRejectedViewModel>()

    override fun initEventListener() {
        // The base class's listener setup runs before this screen's handlers are added.
        super.initEventListener()
        // Sent every time initEventListener runs, not only on the first display.
        viewModel.sendEventNikBlacklistOpened(getString(R.string.bjj_tracking_source_online_onboarding))
        binding.bottomBar.onClickButtonPrimary {
            viewModel.sendEventNikBlacklistBukaKembaliClicked(getString(R.string.bjj_tracking_source_online_onboarding))
            // The click event is sent before navigating away from this screen.
            navigate(WelcomeDirections.welcomePageFragmentBjj())
        }
        binding.bottomBar.onClickButtonSecondary {
            viewModel.sendEventNikBlacklistBackHomeClicked(getString(R.string.bjj_tracking_source_online_onboarding))
            // The back-home event is sent first, then navigateToHome from the base class leaves
            // the screen.
            navigateToHome()
        }
    }
}
