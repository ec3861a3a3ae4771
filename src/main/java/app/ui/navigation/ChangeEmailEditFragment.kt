/*
 * Runs a screen where the user types a new email address and confirms it with a PIN before a
 * change request is sent. initEventListener forwards input to ChangeEmailViewModel. initObserver
 * reacts to the view model's events: a valid email opens the PIN sheet, and an accepted PIN
 * triggers requestChangeEmail. Success, already-verified, attempt-limit and generic-error events
 * each close the PIN sheet and show a result sheet. loadData requests a first-load check, whose
 * event can prefill the field, and every observer is bound to viewLifecycleOwner so it stops with
 * the view.
 */
package app.ui.navigation

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.di.R
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.strings.StringDecoder
import app.ui.binding.ProfileChangeEmailEditBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.PasswordDialog
import app.core.event.EventObserver
import app.di.common.ui.TextCapitalizer
import app.di.common.ui.setTextIfChanged
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeEmailEditFragment :
        ProfileChangeEmailEditFragmentBase(R.layout.profile_change_email_edit) {

    /**
     * PIN entry sheet shown once the email passes validation; each result observer hides or
     * dismisses it again.
     */
    @Inject
    lateinit var dlgSheetPassword: PasswordDialog
    /**
     * Shared dialog helper used for the attempt-limit and generic error messages.
     */
    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    private val binding by viewBinding(ProfileChangeEmailEditBinding::bind)
    /**
     * Scoped to this fragment through viewModels(), so state survives configuration changes while
     * the fragment stays on the back stack.
     */
    private val viewModel: ChangeEmailViewModel by viewModels()

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        (binding.fieldEmail.getCurrentInputField() as TextView).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.fieldEmail.setErrorMessageVisibility(false)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Clears any old error, logs the tap and passes the raw field text to validateEmail; the
        // outcome comes back through liveValidationForm or liveErrorValidationForm.
        binding.btnContinue.onClickButtonPrimary {
            binding.fieldEmail.setErrorMessageVisibility(false)
            viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49109"))
            viewModel.validateEmail(binding.fieldEmail.getCurrentInputField().text.toString())
        }
    }

    override fun initObserver() {
        viewModel.liveFirstLoad.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                val valueCachedEmail = event.content
                // A null cached email leaves whatever the field already holds.
                if (valueCachedEmail != null) {
                    binding.fieldEmail.getCurrentInputField().setTextIfChanged(valueCachedEmail)
                }
                binding.fieldEmail.setErrorMessageVisibility(false)
                // The continue button is enabled again after every first-load event, whether or
                // not a value was filled in.
                binding.btnContinue.setState(true)
            }
        )

        // Email accepted: the PIN entered in the sheet goes to validatePin, and the sheet's second
        // callback does nothing.
        viewModel.liveValidationForm.observe(
            viewLifecycleOwner, EventObserver {
                binding.btnContinue.setState(true)
                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49313"))
                dlgSheetPassword.show(
                    {
                        viewModel.validatePin(it)
                    }, {}, childFragmentManager
                )
            }
        )

        viewModel.liveErrorValidationForm.observe(viewLifecycleOwner,
            EventObserver { event ->
                event.content?.let {
                    // The event content is a string resource id that is resolved here; null
                    // content shows nothing and leaves the button untouched.
                    binding.fieldEmail.formFieldErrorMessage = getString(it)
                    binding.fieldEmail.setErrorMessageVisibility(true)
                    binding.btnContinue.setState(true)
                }
            })

        // The field is read again at this moment, so the text present when the PIN is accepted is
        // what gets sent.
        viewModel.livePinForm.observe(
            viewLifecycleOwner, EventObserver {
                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49475"))
                viewModel.requestChangeEmail(binding.fieldEmail.getCurrentInputField().text.toString())
            }
        )

        viewModel.liveErrorPinForm.observe(viewLifecycleOwner,
            EventObserver {
                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49518"))
                // The PIN sheet stays open and shows the invalid-password message inside it so the
                // user can try again.
                dlgSheetPassword.showError(getString(R.string.pin_error_invalide_password))
            })

        viewModel.liveEmailAlreadyVerified.observe(
            viewLifecycleOwner, EventObserver {
                dlgSheetPassword.hide()
                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49671"))
                // The server-provided message becomes the sheet's description, and its only button
                // simply dismisses it.
                AppBottomSheet.create(requireActivity()).apply {
                    illustration = R.drawable.ic_illustration_error
                    title = StringDecoder.getDecodedStringCached("49673")
                    description = it.message
                    buttonPrimaryLabel = this@ChangeEmailEditFragment.getString(R.string.button_ok)
                    dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                        override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                            bottomSheet.dismiss()
                        }

                    }
                    show()
                }
            }
        )

        viewModel.liveAttemptLimitExceeded.observe(
            viewLifecycleOwner, EventObserver {
                dlgSheetPassword.hide()
                // The message must be non-null and contain the decoded separator at least once;
                // the first part becomes the capitalized title, the second the body, and
                // confirming pops back one screen.
                val splitMessage = it.message!!.split(StringDecoder.getDecodedStringCached("49777"))
                dialogBottomSheet.showDialog(
                    drawableIllustrationResId = R.drawable.ic_illustration_error,
                    title = TextCapitalizer().capitalized(splitMessage[0]),
                    message = splitMessage[1],
                    onPrimaryActionClicked = {
                        findNavController().popBackStack()
                    }
                )
            }
        )

        viewModel.liveViewData.observe(
            viewLifecycleOwner, EventObserver {
                dlgSheetPassword.dismiss()
                // Skips the sheet when the fragment is no longer attached, since requireActivity
                // needs an attached activity.
                if (context != null) {
                    AppBottomSheet.create(requireActivity()).apply {
                        bottomSheetStyle = BottomSheetStyle.HORIZONTAL
                        illustration = R.drawable.ic_illustration_success
                        title = this@ChangeEmailEditFragment.getString(R.string.profile_changeemail_kirim_email_verifikasi_berhasil)
                        // An empty cached email selects the first message; a non-empty cache, or a
                        // null one (null?.isEmpty() == true is false), selects the second.
                        description = if (viewModel.getCachedEmail()
                                ?.isEmpty() == true
                        ) {
                            this@ChangeEmailEditFragment.getString(R.string.profile_changeemail_kirim_email_verifikasi_berhasil_message)
                        } else this@ChangeEmailEditFragment.getString(R.string.profile_changeemail_email_diganti_setelah_verif)
                        buttonPrimaryLabel =
                            this@ChangeEmailEditFragment.getString(R.string.profile_changeemail_kirim_email_verifikasi_buka_email)
                        buttonSecondaryLabel =
                            this@ChangeEmailEditFragment.getString(R.string.profile_changeemail_kirim_email_verifikasi_verif_nanti)
                        dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                            override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                                bottomSheet.dismiss()
                                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49809"))
                                // Builds an implicit intent from decoded action and category
                                // strings; FLAG_ACTIVITY_NEW_TASK starts the target in its own
                                // task.
                                val intent =
                                    Intent(StringDecoder.getDecodedStringCached("49810")).apply {
                                        addCategory(StringDecoder.getDecodedStringCached("49811"))
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                startActivity(intent)
                            }

                            override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                                bottomSheet.dismiss()
                                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49813"))
                                // Choosing to verify later navigates through the generated action
                                // to the change-email fragment.
                                navigate(
                                    ChangeEmailNavArgs.actProfileChangeEmailEditFragmentToNavProfileChangeEmailFragment()
                                )
                            }
                        }
                    }.show()
                    // Logged as soon as the sheet is shown, before and regardless of which button
                    // is pressed.
                    viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49890"))
                }
            }
        )

        // Every generic failure hides the PIN sheet and shows the same already-registered message.
        viewModel.liveError.observe(
            viewLifecycleOwner, EventObserver {
                dlgSheetPassword.hide()
                dialogBottomSheet.showDialog(
                    message = getString(R.string.profile_changeemail_email_sudah_terdaftar),
                )
            }
        )
    }

    override fun loadData() {
        // The result arrives later through liveFirstLoad.
        viewModel.firstLoadChecker()
    }
}
