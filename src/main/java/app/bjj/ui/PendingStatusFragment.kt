/*
 * Shows the pending-status screen: setting up listeners reports the screen as opened, and the
 * primary bottom-bar button reports a back-home event before going home, both tagged with the same
 * onboarding source string.
 */
package app.bjj.ui

import androidx.fragment.app.viewModels
import app.analytics.DefaultAnalyticsPublisher
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.R
import app.ui.binding.BjjStatusPendingBinding
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PendingStatusFragment :
    FragmentComponentBase(R.layout.bjj_status_pending_fragment) {

    /**
     * Binds to the layout given to the base constructor; the bottom bar used below comes from it.
     */
    private val binding by viewBinding(BjjStatusPendingBinding::bind)
    /**
     * Fragment-scoped, so both events go through one instance.
     */
    private val viewModel by viewModels<InProcessAnalytics>()

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var deviceInfo: DeviceIdentity

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    override fun initEventListener() {
        // Sent whenever initEventListener runs, not on a click.
        viewModel.sendEventStatusInProcessOpened(
            source = getString(
                R.string.bjj_tracking_source_online_onboarding
            )
        )
        with(binding) {
            bottomBar.onClickButtonPrimary {
                // Reported before navigateToHome, so this event precedes leaving the screen.
                viewModel.sendEventStatusInProcessButtonBackHome(
                    source = getString(
                        R.string.bjj_tracking_source_online_onboarding
                    )
                )
                navigateToHome()
            }
        }
    }
}
