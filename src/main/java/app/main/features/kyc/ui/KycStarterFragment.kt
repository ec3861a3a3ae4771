/*
 * Checks the user's KYC upgrade status when data loads, then turns each outcome the view model
 * reports into a screen change. loadData asks the view model for the status using the navigation
 * arguments, and initObserver subscribes to the outcome events. Each event either shows the
 * injected fullscreen info dialog or navigates to a next KYC screen, passing some arguments along.
 * Observers are bound to viewLifecycleOwner, so they are removed when the fragment's view is
 * destroyed.
 */
package app.main.features.kyc.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import com.app.network.config.AppConfig
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.ui.dialog.KycInfoFullscreenDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class KycStarterFragment : InjectableFragment(R.layout.user_starter) {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    private val viewModel: KycUpgradeViewModel by viewModels()
    private val args: PreferenceArgs by navArgs()

    @Inject
    lateinit var dlgKycInfoFullscreenInProcess: KycInfoFullscreenDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    override fun loadData() {
        // The status check uses the isAutoPreferred navigation argument. The counter reset and the
        // analytics event run after it, in this order, on every loadData call.
        viewModel.onCheckUpgradeStatus(args.isAutoPreferred)
        viewModel.resetKycPhotoValidationCounter()
        viewModel.sendAnalyticsKycStartedEvent()
    }

    override fun initObserver() {
        viewModel.liveAlreadyPreferred.observe(viewLifecycleOwner, EventObserver {
            navigateToHome()
        })

        viewModel.liveUpgradeIsInProgress.observe(viewLifecycleOwner, EventObserver {
            // This is the same injected dialog instance used for the delayed case below. Its
            // callback dismisses the dialog and pops this fragment, which returns the user to the
            // previous screen.
            dlgKycInfoFullscreenInProcess.showInfo(
                R.drawable.ic_illustration_kyc_wait,
                getString(R.string.kyc_dialog_inprocess_title),
                getString(R.string.kyc_dialog_inprocess_message),
                childFragmentManager,
            ) {
                dlgKycInfoFullscreenInProcess.dismiss()
                findNavController().popBackStack()
            }
        })

        viewModel.liveUpgradeIsDelayed.observe(viewLifecycleOwner, EventObserver {
            // Same dialog and close behaviour as the in-progress case, with the delayed
            // illustration and texts.
            dlgKycInfoFullscreenInProcess.showInfo(
                R.drawable.ic_illustration_pending,
                getString(R.string.kyc_dialog_inprocess_delayed_title),
                getString(R.string.kyc_dialog_inprocess_delayed_message),
                childFragmentManager,
            ) {
                dlgKycInfoFullscreenInProcess.dismiss()
                findNavController().popBackStack()
            }
        })

        viewModel.liveUpgradeIsRejected.observe(viewLifecycleOwner, EventObserver {
            // The event content is nullable, so a null reason falls back to a decoded constant.
            // The rejected screen therefore always receives a non-null string, together with
            // isFromHome.
            val reason = it.content ?: StringDecoder.decode("36669")
            navigate(
                KycStarterNavigation.actionNavKycStarterFragmentToKycUpgradeRejectedFragment(
                    reason,
                    args.isFromHome
                )
            )
        })

        viewModel.liveContinueUpgrade.observe(viewLifecycleOwner, EventObserver {
            navigate(
                KycStarterNavigation.actionNavKycStarterFragmentToKycLandingPageFragment()
            )
        })

        viewModel.liveAutoPreferred.observe(viewLifecycleOwner, EventObserver {
            navigate(
                KycStarterNavigation.actionNavKycStarterFragmentToKycAutoPreferredLandingPageFragment(
                    args.autoPreferredType
                )
            )
        })

        // Unlike liveAutoPreferred, this passes a fixed decoded type instead of
        // args.autoPreferredType. It also changes global AppConfig state after navigating, and
        // uses a decoded fallback when no login credential is cached.
        viewModel.liveAutoPreferredO2O.observe(viewLifecycleOwner, EventObserver {
            navigate(
                KycStarterNavigation.actionNavKycStarterFragmentToKycAutoPreferredLandingPageFragment(
                    StringDecoder.decode("36861")
                )
            )
            // Refresh the request authorization token from the cached login credential
            AppConfig.setAuthorizationToken(
                cacheAuth.loginCredential?.newToken ?: StringDecoder.decode("36862")
            )
        })

        // The selfie guide screen and the duplicate-NIK screen below both forward
        // args.autoPreferredType unchanged.
        viewModel.liveAutoPreferredSelfie.observe(viewLifecycleOwner, EventObserver {
            navigate(
                KycStarterNavigation.actionNavKycStarterFragmentToKycAutoPreferredSelfieGuideFragment(
                    args.autoPreferredType
                )
            )
        })

        viewModel.liveAutoPreferredDuplicateNik.observe(viewLifecycleOwner, EventObserver {
            navigate(
                KycStarterNavigation.actionNavKycStarterFragmentToKycAutoPreferredDuplicateNikFragment(
                    args.autoPreferredType
                )
            )
        })
    }

}
