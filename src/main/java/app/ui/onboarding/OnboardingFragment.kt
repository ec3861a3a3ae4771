/*
 * Sets up the onboarding screen: a pager of three image-and-text slides, a tab strip kept in step
 * with the pager, a login button that leads to phone login, and a transparent status bar. Each
 * part is filled in by an override of a hook from BoardingFragmentBase.
 */
package app.ui.onboarding

import app.di.R
import app.di.common.ui.viewBinding
import app.ui.binding.UserBoardingBinding
import onboarding.fragment.SlidePagerAdapter
import com.mobile.feature.main.ui.onboarding.model.SlideData
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup

@AndroidEntryPoint
class OnboardingFragment : BoardingFragmentBase(R.layout.user_boarding) {
    /**
     * Comes from the viewBinding delegate using UserBoardingBinding::bind, and it is read only
     * inside the hooks below.
     */
    private val binding by viewBinding(UserBoardingBinding::bind)

    override fun initComponent() {
        // The list order is the page order. getString needs an attached context, so the list is
        // built inside this hook rather than in a field initializer.
        val listSlide = listOf(
            SlideData(
                img = R.drawable.ic_onboard_qris,
                title = getString(R.string.onboard_qris_title),
                description = getString(R.string.onboard_qris_desc),
            ),
            SlideData(
                img = R.drawable.ic_onboard_reward,
                title = getString(R.string.onboard_reward_title),
                description = getString(R.string.onboard_reward_desc),
            ),
            SlideData(
                img = R.drawable.ic_onboard_tagihan,
                title = getString(R.string.onboard_tagihan_title),
                description = getString(R.string.onboard_tagihan_desc),
            ),
        )

        /* On boarding item pager */
        binding.vpSplash.adapter = SlidePagerAdapter(listSlide, requireActivity())
        // The mediator makes one tab per adapter page, three here, and keeps the selected tab and
        // the current page in sync. The empty lambda leaves tab text and icons unset.
        val tabLayoutMediator = TabLayoutMediator(binding.tlSplash, binding.vpSplash) { _, _ ->
            // Tabs need no extra configuration
        }

        // Tabs and pages stay unlinked until attach runs, and attach needs the pager adapter
        // already set above.
        tabLayoutMediator.attach()
        // Adds a breadcrumb to the Crashlytics log, using text fetched from StringLookup by key.
        Firebase.crashlytics.log(StringLookup.getDecodedStringCached("49944"))
    }

    override fun initEventListener() {
        binding.btnLogin.setOnClick {
            navigate(MainNavDirections.actBoardingToLoginphone())
        }
    }

    override fun initStatusBar() {
        useTransparentStatusBar()
    }
}
