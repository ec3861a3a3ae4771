/*
 * Binds this fragment's layout and, when the bottom bar's primary button is tapped, navigates to
 * the welcome page.
 */
package app.bjj.ui

import app.di.R
import app.ui.binding.BjjLinkingStatusFailedBinding
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BjjLinkingStatusFailedFragment : HiltBjjLinkingStatusFailedFragment(R.layout.bjj_linking_status_failed_fragment) {
    private val binding by viewBinding(BjjLinkingStatusFailedBinding::bind)

    override fun initEventListener() {
        // The superclass's listeners are set up before this one is added.
        super.initEventListener()

        binding.bottomBar.onClickButtonPrimary {
            navigate(WelcomeNavDirections.welcomePageFragmentBjj())
        }
    }
}
