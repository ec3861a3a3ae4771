/*
 * Guide screen before the partner's ID card camera. It sets the title and sends the landing event,
 * makes both the back arrow and system back pop the stack, and shows the photo guide in a bottom
 * sheet. Continue sends its click event and opens the camera with the lead's auth code, state and
 * id.
 */
package app.bjj.ui

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.common.ui.viewBinding
import app.ui.binding.BjjGuideIdentityPhotoBinding
import app.ui.binding.KycIdentityGuideBinding
import com.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * How to photograph the ID card for the partner registration; Continue opens the camera for the
 * card, with the lead's auth code, state and id.
 */
@AndroidEntryPoint
class IdentityGuideFragment : IdentityGuideBaseFragment(R.layout.kyc_identity_guide) {

    private val binding by viewBinding(KycIdentityGuideBinding::bind)
    private val viewModel: IdentityGuideViewModel by viewModels()
    private val args: LoginPageArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        // Both analytics calls pass the same source string resource.
        binding.toolbar.setTopAppBarTitle(getString(R.string.bjj_pembukaan_tabungan))
        viewModel.sendEventBjjEktpLandingPageOpened(getString(R.string.online_onboarding))
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().popBackStack() }
        binding.btnShowGuide.setOnClick {
            // A new sheet is created on each tap.
            BottomSheetDialog(requireContext()).apply {
                setContentView(BjjGuideIdentityPhotoBinding.inflate(layoutInflater).root)
            }.show()
        }
        binding.bottomBar.onClickButtonPrimary {
            viewModel.sendEventBjjEktpLandingPageLanjutkanClicked(getString(R.string.online_onboarding))
            // The last camera argument is passed as null here.
            navigate(
                IdentityGuideFragmentDirections.actionIdentitiyGuideFragmentToKtpTakePhotoFragment(
                    args.authCode, args.state, args.leadsId, null
                )
            )
        }
    }
}
