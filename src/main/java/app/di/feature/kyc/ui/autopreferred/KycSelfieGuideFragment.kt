/*
 * Shows the selfie guide step of the auto-preferred KYC flow: the step list is hidden, one button
 * opens a guide sheet, and the primary button moves on to the take-photo screen with the same
 * autoPreferredType. Both the toolbar's leading icon and the system back press go to the view
 * model's handleBackPress. Its decision comes back through two LiveData event streams: one pops
 * the back stack, and the other opens a leave confirmation sheet. Analytics events are sent when
 * the screen opens and when the user continues.
 */
package app.di.feature.kyc.ui.autopreferred

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.strings.StringDecoder
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.ui.binding.KycSelfieGuideBinding
import app.ui.dialog.KycGuideHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycSelfieGuideFragment : SelfieGuideFragmentBase(R.layout.kyc_selfie_guide) {

    private val viewModel by viewModels<KycAutoPreferredSelfieGuideViewModel>()
    private val binding by viewBinding(KycSelfieGuideBinding::bind)
    /**
     * Its autoPreferredType is passed unchanged to analytics, to the take-photo screen and to the
     * back handling.
     */
    private val args by navArgs<KycAutoPreferredSelfieTakePhotoArgs>()

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgSheetKycGuide: KycGuideHelper

    override fun initComponent() {
        super.initComponent()

        // The steps container is hidden every time the view is set up.
        binding.containerSteps.visibility = View.GONE

        viewModel.sendAnalyticsKycAutoPreferredSelfieGuideOpenedEvent(args.autoPreferredType)
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            submitAutoPreferredType()
        }

        // This callback is registered against viewLifecycleOwner, so it is removed along with the
        // view. While active, it takes over the system back press, so leaving happens only through
        // the view model's events.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            submitAutoPreferredType()
        }

        binding.btnShowGuide.setOnClick {
            dlgSheetKycGuide.showSelfieGuide(requireContext())
        }

        binding.bottomBar.onClickButtonPrimary {
            navigate(
                KycAutoPreferredSelfieGuideDirections
                    .actionKycAutoPreferredSelfieGuideFragmentToKycAutoPreferredSelfieTakePhotoFragment(
                        autoPreferredType = args.autoPreferredType
                    )
            )

            // Sent after the navigate call, so the continue event fires once the navigation has
            // been requested.
            viewModel.sendAnalyticsKycAutoPreferredSelfieGuideContinueEvent(args.autoPreferredType)
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.liveGoBackScreen.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })

        viewModel.liveGoBackToHome.observe(viewLifecycleOwner, EventObserver {
            showLeaveConfirmation()
        })
    }

    private fun showLeaveConfirmation() {
        // The primary button keeps the user here by only dismissing the sheet. The secondary
        // button goes home first and then dismisses the sheet.
        val dialog = AppBottomSheet.create(requireActivity()).apply {
            bottomSheetStyle = BottomSheetStyle.VERTICAL
            illustration = R.drawable.il_leave
            title = this@KycSelfieGuideFragment.getString(R.string.kyc_autopreferred_back_confirmation_selfie_guide_title)
            description = this@KycSelfieGuideFragment.getString(R.string.kyc_autopreferred_back_confirmation_selfie_guide_desc)
            buttonPrimaryLabel = StringDecoder.getDecodedStringCached("37104")
            buttonSecondaryLabel = StringDecoder.getDecodedStringCached("37105")
            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                override fun onDismissed() {
                    super.onDismissed()
                }

                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                    bottomSheet.dismiss()
                }

                override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                    navigateToHome()
                    bottomSheet.dismiss()
                }
            }
        }
        dialog.show()
    }

    // The view model decides whether to go back or to ask before leaving to home.
    private fun submitAutoPreferredType() {
        viewModel.handleBackPress(args.autoPreferredType)
    }
}
