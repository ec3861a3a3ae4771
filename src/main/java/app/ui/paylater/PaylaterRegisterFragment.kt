/*
 * Shows the user's formatted phone number and starts paylater registration, reacting to one-shot
 * outcome events published by AuthViewModel. loadData requests the screen data, and tapping
 * register shows the wait dialog and disables the button until an outcome arrives. Members go to
 * the sync-account screen. Non-members get a confirm dialog whose positive button requests
 * preregistration, which leads either to the webview screen or to a bottom-sheet message. Errors
 * and rejections show an info dialog.
 */
package app.ui.paylater

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.R
import app.ui.binding.PaylaterRegisterFormBinding
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.InfoDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The dialogs are field-injected by Hilt during attach, so touching these lateinit fields before
 * then throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class PaylaterRegisterFragment : PaylaterBaseFragment(R.layout.paylater_register_form) {
    // region injection
    @Inject
    lateinit var dlgConfirm: ConfirmDialog2
    @Inject
    lateinit var dlgInfo: InfoDialog
    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject
    lateinit var dlgWait: WaitDialog
    // endregion
    // region properties
    private val binding by viewBinding(PaylaterRegisterFormBinding::bind)
    /**
     * Scoped to this fragment, so the view model and its pending events survive configuration
     * changes but not leaving the screen.
     */
    private val viewModel by viewModels<AuthViewModel>()
    // endregion
    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        binding.btnRegister.setOnClickListener { onRegisterClicked(it) }
    }
    override fun initObserver() {
        viewModel.apply {
            // Ends the loading state first, which also re-enables the register button, so the user
            // can retry after closing the dialog.
            liveError.observe(viewLifecycleOwner, EventObserver {
                dismissLoading()
                dlgInfo.show(
                        title = getString(R.string.label_sorry),
                        message = it.message,
                        srcIcon = R.drawable.ic_register_paylater_failed,
                        childFragmentManager
                ) { dlgInfo.hide() }
            })
            liveViewData.observe(viewLifecycleOwner, EventObserver {
                // A null content leaves the phone text as it was.
                it.content?.apply {
                    binding.tvPhone.text = formattedPhoneNumber
                }
            })
            // Each registration outcome (member, non-member, rejected, error) calls
            // dismissLoading, because onRegisterClicked disabled the button and only these
            // observers turn it back on.
            liveContinueMember.observe(viewLifecycleOwner, EventObserver {
                dismissLoading()
                val directions = PaylaterRegisterPhoneDirections
                    .actNavPaylaterRegisterPhoneFragmentToNavPaylaterSyncAccountFragment()
                navigateTo(directions)
            })
            liveContinueNonMember.observe(viewLifecycleOwner, EventObserver {
                dismissLoading()
                it.content?.apply {
                    dlgConfirm.show(
                        ConfirmDialog2.ConfirmDialogArgs(
                            drawableResId = R.drawable.ic_paylater_register_webview,
                            title = getString(R.string.attention),
                            message = getString(R.string.paylater_redirect_to_web),
                            positiveButtonLabel = getString(R.string.continue_label),
                            negativeButtonLabel = getString(R.string.btn_later)
                        ),
                        childFragmentManager,
                        listener = object : ConfirmDialog2.ConfirmDialogListener{
                            override fun onBtnNegativeClick() {
                                dlgConfirm.hide()
                            }

                            // The wait dialog is shown again here because dismissLoading already
                            // hid it when the non-member event arrived; the preregister observers
                            // below close it.
                            override fun onBtnPositiveClick() {
                                dlgConfirm.hide()
                                dlgWait.show()
                                requireViewModel().requestPreregisterPaylater()
                            }

                        }
                    )
                }
            })
            liveRejected.observe(viewLifecycleOwner, EventObserver {
                dismissLoading()
                dlgInfo.show(
                    title = getString(R.string.label_sorry),
                    message = getString(R.string.paylater_user_status_check_failed),
                    srcIcon = R.drawable.ic_register_paylater_failed,
                    childFragmentManager
                ) { dlgInfo.hide() }
            })
            livePreregister.observe(viewLifecycleOwner, EventObserver {
                dismissWaitDialog()
                // The preregister event's content becomes the argument of the webview destination.
                val directions = PaylaterRegisterPhoneDirections
                    .actNavPaylaterRegisterPhoneFragmentToNavPaylaterRegisterWebviewFragment(it.content!!)
                navigateTo(directions)
            })
            // Only the wait dialog is closed here, because the register button was already
            // re-enabled when the non-member event arrived.
            livePreregisterError.observe(viewLifecycleOwner, EventObserver {
                dismissWaitDialog()
                dlgSheetInfo.showInfo(message = it.content!!)
            })
        }
    }

    override fun loadData() {
        viewModel.requestData()
    }

    private fun onRegisterClicked(v: View) {
        dlgWait.show()
        // Blocks repeat taps, so only one registration request runs at a time.
        binding.btnRegister.isEnabled = false
        viewModel.requestRegisterPaylater()
    }
    private fun restoreRegisterButton() {
        hideWaitDialog()
        binding.btnRegister.isEnabled = true
    }
    private fun requireViewModel() = viewModel
    // region helper
    private fun hideWaitDialog() {
        dlgWait.hide()
    }
    private fun navigateTo(directions: NavDirections) {
        navigate(directions)
    }
    /**
     * Ends a registration request: it hides the wait dialog and re-enables the button.
     * dismissWaitDialog, used for preregistration, only hides the dialog.
     */
    private fun dismissLoading() {
        restoreRegisterButton()
    }
    private fun dismissWaitDialog() {
        hideWaitDialog()
    }
    // endregion
}
