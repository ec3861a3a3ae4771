/*
 * Fills a landing screen with the account balance and name passed as navigation arguments, and
 * makes the toolbar's leading icon go back one screen; both steps override LandingBaseFragment
 * hooks and run the base version first.
 */
package app.bjj.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.di.R
import app.di.common.ui.viewBinding
import app.ui.binding.BjjLinkingLandingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BjjLinkingLandingFragment :
    LandingBaseFragment(R.layout.bjj_linking_landing_page_fragment) {

    val binding by viewBinding(BjjLinkingLandingBinding::bind)
    private val args: AccountArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        binding.bjjBalance.text = args.accountBalance
        binding.bjjAccountName.text = args.accountName
    }

    override fun initEventListener() {
        super.initEventListener()
        // Pops only the top destination, returning to the screen that navigated here.
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
        // Card clicks have no action on this screen
        binding.cardAktifkanTopupOtomatis.setOnCardClickListener { _, _ ->
        }
    }

}
