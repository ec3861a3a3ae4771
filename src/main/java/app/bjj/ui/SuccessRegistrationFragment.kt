/*
 * Shows the post-registration success screen on top of BjjStatusSuccessBaseFragment and reports
 * the screen opening and each button click through BjjStatusSuccessViewModel, tagged with the
 * online-onboarding tracking source. The secondary button logs its event and goes home; the
 * primary button logs its event and then starts an activity.
 */
package app.bjj.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.di.common.ui.viewBinding
import app.ui.binding.SuccessRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup
import javax.inject.Inject

@AndroidEntryPoint
class SuccessRegistrationFragment : BjjStatusSuccessBaseFragment(R.layout.bjj_comp_success_registration) {
    @Inject lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    @Inject lateinit var cacheAuth: AuthCache

    @Inject lateinit var deviceInfo: DeviceIdentity
    
    private val binding by viewBinding(SuccessRegistrationBinding::bind)

    private val viewModel: BjjStatusSuccessViewModel by viewModels()

    /**
     * Calls super first so the base class sets up its listeners before the opened event is sent
     * and these buttons are wired.
     */
    override fun initEventListener() {
        super.initEventListener()
        val source = getString(R.string.bjj_tracking_source_online_onboarding)
        viewModel.sendEventStatusSuccessOpened(source)
        binding.bottomBar.onClickButtonSecondary {
            val source = getString(R.string.bjj_tracking_source_online_onboarding)
            viewModel.sendEventStatusSuccessButtonBackHome(source)
            navigateToHome()
        }
        binding.bottomBar.onClickButtonPrimary {
            val source = getString(R.string.bjj_tracking_source_online_onboarding)
            viewModel.sendEventStatusSuccessButtonBukaAplikasi(source)
            // The URI here and the intent action on the next line both come from cached
            // StringLookup entries, read by key.
            val uri = Uri.parse(StringLookup.getDecodedStringCached("30982"))
            Intent(StringLookup.getDecodedStringCached("30983"), uri).also {
                startActivity(it)
            }
        }
    }
}
