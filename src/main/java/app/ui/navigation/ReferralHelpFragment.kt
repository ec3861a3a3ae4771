/*
 * Shows the referral-code help screen and wires its two controls: the toolbar's leading icon pops
 * the back stack, and the share button turns the referral code from the navigation arguments into
 * a formatted message. That message goes to the injected share helper together with a localized
 * send-to label.
 */
package app.ui.navigation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.di.common.ShareHelper
import app.di.common.ui.viewBinding
import app.ui.binding.ProfileReferralHelpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralHelpFragment : ReferralCodeHelpFragmentBase(R.layout.profile_kode_referral_help) {

    private val binding by viewBinding(ProfileReferralHelpBinding::bind)

    private val args by navArgs<ReferralArgs>()

    @Inject
    lateinit var shareIntentHelper: ShareHelper

    override fun initEventListener() {
        binding.apply {
            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }

            btnShare.setOnClick {
                shareReferralCode(args.referralCode)
            }
        }
    }

    /**
     * The code comes from navArgs, which is resolved lazily on first use, so the arguments are
     * read only when the button is tapped.
     */
    private fun shareReferralCode(referralCode: String) {
        val mainMessage = getString(R.string.referral_code_share_message, referralCode)
        shareIntentHelper.shareTextToOtherApp(
            activity = requireActivity(),
            textContent = mainMessage,
            sendToLabel = getString(R.string.label_send_to)
        )
    }
}
