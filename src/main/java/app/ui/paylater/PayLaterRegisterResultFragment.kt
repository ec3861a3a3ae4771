/*
 * Asks the view model to refresh the user's status when this screen loads. It answers with one
 * shared fullscreen dialog: a document-sent message on success, or a problem message on error.
 * Both dialogs offer a single back-to-home button and navigate home when closed.
 */
package app.ui.paylater

import androidx.fragment.app.viewModels
import app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.ui.dialog.ResultDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayLaterRegisterResultFragment :
    BasePaylaterRegisterWebviewResultFragment(R.layout.paylater_register_webview_result) {
    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgInfoFullscreen: ResultDialog

    private val viewModel by viewModels<PaylaterLandingViewModel>()

    override fun loadData() {
        // The outcome arrives only through the two LiveData streams observed in initObserver, not
        // as a return value.
        viewModel.requestUpdateUserStatus()
    }

    override fun initObserver() {
        // Every error event shows the same failure dialog, whatever the error says.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { showRegisterFailedDialog() })
        viewModel.liveUpdateStatusSuccess.observe(viewLifecycleOwner, EventObserver { showDocumentSentDialog() })
    }

    private fun showDocumentSentDialog() {
        // The button is set up before show, so the dialog displays the back-to-home label.
        dlgInfoFullscreen.setButton(true, getString(R.string.back_to_home))
        // The icon is left at the dialog's default
        dlgInfoFullscreen.show(
            title = getString(R.string.paylater_register_document_sent_title),
            message = getString(R.string.paylater_register_document_sent_description)
        ) { navigateToHome() }
    }

    private fun showRegisterFailedDialog() {
        // The dialog instance is shared, so its button is set again here.
        dlgInfoFullscreen.setButton(true, getString(R.string.back_to_home))
        // The icon is left at the dialog's default
        dlgInfoFullscreen.showProblem(
            title = getString(R.string.paylater_register_failed_title),
            message = getString(R.string.paylater_register_failed_description)
        ) { navigateToHome() }
    }
}
