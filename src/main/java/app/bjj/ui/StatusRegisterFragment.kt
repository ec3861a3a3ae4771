/*
 * Shows the already-registered status screen and reports to the view model, each time with the
 * online-onboarding tracking source, when it opens and when either bottom-bar button is pressed.
 * The primary button logs its click, then starts an activity from a decoded action and URI. The
 * secondary button logs its click, then goes home.
 */
package app.bjj.ui

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.viewModels

import app.strings.StringDecoder

import app.client.R

import app.ui.binding.BjjStatusRegisterBinding

import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.di.common.ui.viewBinding

import app.analytics.DefaultAnalyticsPublisher

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StatusRegisterFragment : BaseHiltFragment(R.layout.bjj_status_register_fragment) {

    private val binding by viewBinding(BjjStatusRegisterBinding::bind)
    private val viewModel by viewModels<AlreadyRegisteredAnalytics>()

    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var deviceInfo: DeviceIdentity

    override fun initEventListener() {
        super.initEventListener()
        // The open event is sent while the listeners are being set up, so it comes before any
        // click event.
        viewModel.sendEventStatusAlreadyRegisterOpened(getString(R.string.bjj_tracking_source_online_onboarding))

        binding.bottomBar.onClickButtonPrimary {
            viewModel.sendEventStatusAlreadyRegisterBukaAplikasiClicked(
                getString(R.string.bjj_tracking_source_online_onboarding)
            )
            // The URI and the intent action both come from StringDecoder, and startActivity throws
            // ActivityNotFoundException if no app handles the intent.
            val uri = Uri.parse(StringDecoder.decode("31550"))
            val intent = Intent(StringDecoder.decode("31551"), uri)
            startActivity(intent)
        }

        binding.bottomBar.onClickButtonSecondary {
            viewModel.sendEventStatusAlreadyRegisterBackHomeClicked(
                getString(R.string.bjj_tracking_source_online_onboarding)
            )
            // The click is logged before navigating away, so the event goes out before this screen
            // is left.
            navigateToHome()
        }
    }
}
