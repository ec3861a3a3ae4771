/*
 * Shows the drop-off page. When the bottom bar's primary button is pressed, it converts the
 * incoming dataUserFif with BjjRegisteredFifMapper and navigates to the login page. The url,
 * leadsId, state and userConsent from its own navigation arguments are forwarded unchanged.
 */
package app.bjj.ui

import androidx.navigation.fragment.navArgs
import com.app.R
import app.di.common.ui.viewBinding
import app.ui.binding.BjjPageDropOffBinding
import app.identity.data.BjjRegisteredFifMapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DropOffFragment :
    DropOffFragmentBase(R.layout.bjj_page_drop_off) {

    private val args: WebPageFragmentArgs by navArgs()
    private val binding: BjjPageDropOffBinding by viewBinding(BjjPageDropOffBinding::bind)

    override fun initEventListener() {
        // Runs the base class's listener setup before adding this fragment's button handler.
        super.initEventListener()
        binding.bottomBar.onClickButtonPrimary {
            // A new mapper is created on each click, and only dataUserFif is transformed before
            // navigation.
            val identityData = BjjRegisteredFifMapper()
                .createBjjRegisteredFifResponse(args.dataUserFif)
            DropOffDirections
                .actionDropOffFragmentToLoginPageFragment(
                    url = args.url,
                    leadsId = args.leadsId,
                    state = args.state,
                    dataUserFif = identityData,
                    userConsent = args.userConsent
                ).run(::navigate)
        }
    }
}
