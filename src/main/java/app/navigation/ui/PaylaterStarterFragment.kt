/*
 * Sends a user entering the paylater flow to one of several screens, based on events from
 * PaylaterStarterViewModel. loadData starts the check, and initObserver's observers either
 * navigate onward or show an injected dialog. The in-process dialog's primary button asks the view
 * model for a registration webview, whose outcome returns through the webview-open or
 * webview-error observer.
 */
package app.navigation.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.ResultDialog
import app.core.event.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaylaterStarterFragment : InjectableFragment(R.layout.user_starter) {
    private val viewModel: PaylaterStarterViewModel by viewModels()

    @Inject
    lateinit var dlgInfoFullscreenWithCustomerServiceInfo: ResultDialog

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    override fun initObserver() {
        viewModel.liveAccountIsActive.observe(viewLifecycleOwner, EventObserver {
            navigate(PaylaterStarterNavDirections.actPaylaterStarterToNavPaylaterHomeFragment())
        })

        viewModel.liveNotRegistered.observe(viewLifecycleOwner, EventObserver {
            navigate(PaylaterStarterNavDirections.actionPaylaterStarterToPaylaterLandingAdvertisementFragment())
        })

        viewModel.liveOpenRegisterWebview.observe(viewLifecycleOwner, EventObserver {
            // The event content is force-unwrapped and becomes the webview destination's argument,
            // so a null payload throws here instead of navigating.
            navigate(PaylaterStarterNavDirections.actionPaylaterStarterToNavPaylaterRegisterWebviewFragment(it.content!!))
        })

        viewModel.liveRequestWebviewError.observe(viewLifecycleOwner, EventObserver {
            val title = getString(R.string.paylater_webview_error_title)
            val message = it.content!!
            val buttonText = getString(R.string.button_ok)
            // Acknowledging the error pops the back stack, leaving the starter screen rather than
            // retrying.
            dlgSheetInfoWithTitle.showProblemWithDefaults(requireContext(), title, message, buttonText, callback = {
                findNavController().popBackStack()
            })
        })

        viewModel.liveIsInProcess.observe(viewLifecycleOwner, EventObserver {
            // Both buttons of the shared injected dialog are set before every showInProcess call,
            // so each showing gets the same labels.
            dlgInfoFullscreenWithCustomerServiceInfo.setButton(
                true, getString(R.string.paylater_cek_status_pengajuan), true, getString(R.string.kembali_ke_beranda))
            val title = getString(R.string.paylater_register_inprocess_title)
            val message = getString(R.string.paylater_verification_inprocess)

            // Cancelling and the second button both pop the back stack, while the primary button
            // stays on this screen and requests the webview.
            dlgInfoFullscreenWithCustomerServiceInfo.showInProcess(title = title, message = message, btnOkCallback = {
                viewModel.requestWebviewRegistration()
            }, onCancelCallback = {
                findNavController().popBackStack()
            }, btnOkSecondCallback = {
                findNavController().popBackStack()
            })
        })
    }

    override fun loadData() {
        viewModel.onEnterPaylaterNavigation()
    }
}
