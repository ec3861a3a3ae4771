/*
 * Shows the user's cached phone number, and on confirmation asks the view model for the
 * auto-preferred KYC request. The view model reports back through two observed streams, one for
 * success and one for error. Both streams close the wait dialog that the primary button opens.
 * Success moves on to the submitted screen, and an error shows a bottom sheet instead.
 */
package app.di.feature.kyc.ui.autopreferred

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.ui.binding.KycPhoneConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPreferredConfirmationFragment :
    NumberConfirmationBaseFragment(R.layout.kyc_autopreferred_number_confirmation) {

    private val binding by viewBinding(KycPhoneConfirmationBinding::bind)
    private val viewModel by viewModels<KycAutoPreferredViewModel2>()
    /**
     * The autoPreferredType argument is passed unchanged to both analytics events and to the next
     * destination.
     */
    private val args by navArgs<KycAutoPreferredNumberConfirmationFragmentArgs>()

    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var dialogBottomSheet: DialogBottomSheet

    /**
     * Each override calls super first, so the base fragment's setup runs before this screen's own
     * setup.
     */
    override fun initComponent() {
        super.initComponent()

        binding.tvPhoneNumber.text = cacheAuth.userData?.phoneNumber
        viewModel.sendAnalyticsKycAutoPreferredNumberConfirmationOpenedEvent(args.autoPreferredType)
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.apply {
            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }

            bottomBar.onClickButtonPrimary {
                // The wait dialog stays open until one of the two observers below hides it.
                dlgWait.show()
                viewModel.requestKycAutoPreferred()
                viewModel.sendAnalyticsKycAutoPreferredNumberConfirmationContinueEvent(args.autoPreferredType)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.apply {

            // Observing with viewLifecycleOwner ties these callbacks to the fragment's view rather
            // than to the fragment itself.
            liveViewData.observe(viewLifecycleOwner, EventObserver {
                dlgWait.hide()

                val action = KycAutoPreferredNumberConfirmationFragmentDirections.actionKycAutoPreferredNumberConfirmationFragmentToKycAutoPreferredUpgradeSubmittedFragment(args.autoPreferredType)
                navigate(action)
            })

            // An error does not navigate, so the user stays on this screen and can press the
            // primary button again.
            liveError.observe(viewLifecycleOwner, EventObserver {
                dlgWait.hide()
                dialogBottomSheet.show()
            })
        }
    }
}
