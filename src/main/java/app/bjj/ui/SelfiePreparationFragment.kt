/*
 * Shows the screen that prepares the user for a selfie during online onboarding. When listeners
 * are set up it reports a selfie-opened event, then wires the toolbar's leading icon to a
 * leave-confirmation bottom sheet. It also wires the next button to report a click and move to the
 * take-photo screen. Navigation arguments are read lazily and forwarded, with only the FIF data
 * converted on the way.
 */
package app.bjj.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.R
import app.identity.data.BjjRegisteredFifMapper
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.ui.binding.PrepareSelfieBinding
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfiePreparationFragment :
    SelfieBaseFragment(R.layout.fragment_prepare_photo_selfie) {

    private val binding by viewBinding(PrepareSelfieBinding::bind)
    /**
     * Read lazily from the fragment's arguments; only the next-button handler uses them, to build
     * the take-photo direction.
     */
    private val args by navArgs<AuthCallbackArgs>()
    private val viewModel: BjjSelfieTracker by viewModels()

    override fun initEventListener() {
        // The base setup runs before this screen adds its own event and listeners.
        super.initEventListener()
        // The same onboarding source string is read again at click time, so both events carry one
        // source value.
        val startSelfieFrom = requireContext().getString(R.string.online_onboarding)
        viewModel.sendEventBjjSelfieOpened(source = startSelfieFrom)

        binding.run {
            toolbar.onClickLeadingIcon {
                AppBottomSheet.create(requireActivity()).apply {
                    illustrationVisibility = (false)
                    bottomSheetStyle = (BottomSheetStyle.HORIZONTAL)
                    title = (this@SelfiePreparationFragment.getString(R.string.bjj_dialog_confirmation_title))
                    description = (this@SelfiePreparationFragment.getString(R.string.bjj_dialog_confirmation_description))
                    buttonPrimaryLabel = (this@SelfiePreparationFragment.getString(R.string.bjj_dialog_button_negative))
                    buttonSecondaryLabel = (this@SelfiePreparationFragment.getString(R.string.bjj_dialog_button_positive))
                    // The primary button only dismisses, so the user stays here. The secondary
                    // button leaves for the welcome page and then dismisses the sheet.
                    dlgBtnCallback = (object: AppBottomSheet.DialogCallback {
                        override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                            bottomSheet.dismiss()
                        }

                        override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                            navigate(LoginPageDirections.welcomePageFragmentBjj())
                            bottomSheet.dismiss()
                        }
                    })
                }.show()
            }

            // This screen always shows step 5 of the step bar.
            selfiePreparationStepbar.setStep(5)
            btnNextStep.onClickButtonPrimary {
                val onboardingSource = requireContext().getString(R.string.online_onboarding)
                viewModel.sendEventBjjSelfieLanjutkanClicked(onboardingSource)
                // Convert the user FIF data into the type the next destination expects
                val mappedDataFifRegister =
                    BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                // Auth code, state and leads id pass through unchanged; only the FIF data is
                // converted.
                val direction = SelfiePreparationFragmentDirections
                    .actionSelfiePreparationFragmentToSelfieTakePhotoFragment(
                        authCode = args.authCode,
                        state = args.state,
                        leadsId = args.leadsId,
                        userConsent = args.userConsent,
                        dataUserFif = mappedDataFifRegister
                    )
                navigate(direction)
            }
        }
    }
}
