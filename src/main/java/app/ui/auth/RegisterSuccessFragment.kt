/*
 * Finishes registration by logging the user in automatically, then reveals either a home panel or
 * a KYC panel. initComponent shows the wait dialog, starts location lookup and asks the view model
 * to regenerate a session for the cached retry phone number. The observers chain a session-id
 * success event into a login request, and a home-ready or KYC-ready event into hiding the wait
 * dialog and switching the visible panel. Session expiry or mismatch events restart session
 * regeneration, and an error hides the wait dialog and shows a default bottom sheet.
 */
package app.ui.auth

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.MainNavDirections
import com.app.R
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.common.device.LocationTracker
import app.di.common.ui.viewBinding
import app.ui.binding.NewSuccessRegisterBinding
import app.resources.styles.ButtonStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class RegisterSuccessFragment : RegisterSuccessFragmentBase(R.layout.fragment_new_success_register) {

    private val binding by viewBinding(NewSuccessRegisterBinding::bind)
    private val viewModel by viewModels<HomeViewModel>()
    private val args by navArgs<LoginArgs>()
    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var gpsTracker: LocationTracker

    override fun initComponent() {
        dlgWait.show()
        gpsTracker.startFindLocation()
        // If no retry phone number is cached, nothing is requested here, so the wait dialog stays
        // up until some other event hides it.
        regenerateSession()
        viewModel.logAnalyticFormOpened()
    }

    override fun initEventListener() {
        // Both this button and the bottom bar's secondary button lead home; the primary button
        // leads to KYC.
        binding.btnContinue.setOnClick {
            navigateToHome()
        }
        binding.bottomBar.onClickButtonPrimary {
            navigateToKyc()
        }
        binding.bottomBar.onClickButtonSecondary {
            navigateToHome()
        }
    }

    override fun initObserver() {
        viewModel.liveHomeReady.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showHomeState()
        })
        viewModel.liveHomeKycReady.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showKycState()
        })
        viewModel.liveSessionExpired.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.regenerateSessionId(true)
            dlgWait.hide()
        })
        viewModel.liveRegenerateSessionWhenSessionNotMatch.observe(
            viewLifecycleOwner,
            EventObserver {
                regenerateSession()
            })
        // This path hides the wait dialog before logging in, while the access-session-id path
        // below leaves the dialog as it is.
        viewModel.liveSuccessGenerateSessionId.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            requestLogin()
        })
        viewModel.liveSuccessGenerateAccessSessionId.observe(viewLifecycleOwner, EventObserver {
            requestLogin()
        })
        viewModel.liveGetKycStatus.observe(viewLifecycleOwner, EventObserver {
            viewModel.getKycStatus()
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // Shown with all default arguments; the error message is not passed on
            dialogBottomSheet.showDialog()
        })
    }

    /**
     * Makes the home panel visible and enables the continue button, which was presumably laid out
     * disabled.
     */
    private fun showHomeState() {
        with(binding) {
            ivIcon.visibility = View.VISIBLE
            txtTitle.visibility = View.VISIBLE
            txtMessage.visibility = View.VISIBLE
            flHome.visibility = View.VISIBLE
            binding.btnContinue.setBtnDisabled(false)
        }
    }

    private fun showKycState() {
        with(binding) {
            ivIcon.visibility = View.VISIBLE
            txtTitle.visibility = View.VISIBLE
            txtMessage.visibility = View.VISIBLE
            flKyc.visibility = View.VISIBLE
            // The KYC state replaces the title, message and icon with upgrade-account content
            // instead of reusing the layout's defaults.
            txtTitle.text = getString(R.string.register_success_dialog_title_kyc)
            txtMessage.text = getString(R.string.register_success_dialog_message_kyc)
            ivIcon.setImageResource(R.drawable.ic_illustration_upgrade_account)
            bottomBar.buttonPrimaryDisable = false
            bottomBar.buttonSecondaryDisable = false
            bottomBar.buttonSecondaryStyle = ButtonStyle.OUTLINE
        }
        viewModel.logAnalyticKycFormOpened()
    }

    private fun navigateToKyc() {
        navigate(MainNavDirections.actionGlobalToKycNavigation())
    }

    /**
     * This is called only from the two session-id success observers, and it reads the access
     * session id from the cache at that moment. The remaining two login arguments come from
     * StringDecoder's cached lookups.
     */
    private fun requestLogin() {
        viewModel.requestLoginV1(
            cacheAuth.accessSessionId,
            args.password,
            StringDecoder.getDecodedStringCached("49132"),
            StringDecoder.getDecodedStringCached("49133")
        )
    }

    private fun regenerateSession() {
        // A null retry phone number skips regeneration silently.
        cacheAuth.retryPhoneNumber?.let {
            viewModel.regenerateSession(it)
        }
    }
}
