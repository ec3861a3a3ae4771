/*
 * Lets the user change their profile name. On load the screen asks the view model for KYC status,
 * and fills the name field from view data. Each edit is checked locally with NameValidator and
 * also by the view model, whose form-validation event turns the continue button on or off.
 * Continue sends the trimmed name behind a wait dialog, and the error, invalid-character and
 * success observers each hide that dialog. The KYC observers overwrite errorMessage, which the
 * touch handler reads on each press to decide whether editing is blocked.
 */
package app.ui.navigation

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.R
import app.ui.binding.ProfileChangeNameBinding
import app.di.common.NameValidator
import app.core.event.EventObserver
import app.di.common.ui.setTextIfEmpty
import app.di.common.ui.viewBinding
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.inputpin.AppBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class ProfileChangeNameFragment :
    InjectableFragment(R.layout.profile_change_name) {

    private val binding by viewBinding(ProfileChangeNameBinding::bind)
    private val viewModel: ChangeNameViewModel by viewModels()

    private val dlgSheetErrorIcon = R.drawable.ic_illustration_error

    /**
     * Read by onNameFieldTouch on every press, where a non-empty value blocks editing. It starts
     * as a cached decoded string and is replaced by either KYC observer, and nothing in this class
     * resets it afterwards.
     */
    var errorMessage = StringDecoder.getDecodedStringCached("49895")

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    override fun initEventListener() {
        binding.apply {
            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }

            // Runs on every keystroke. It shows or hides the field's error from the local
            // validator, then asks the view model to recheck the whole form; that result comes
            // back through liveFormValidationState.
            txtName.getCurrentInputField().addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        s?.let {
                            val isError = NameValidator.isNameInvalid(it)

                            txtName.setErrorMessageVisibility(isError)
                            // This local errorMessage shadows the class field, so typing never
                            // changes what the touch handler shows; it only sets the text under
                            // the field.
                            val errorMessage = if (isError) {
                                getString(R.string.error_change_name)
                            } else {
                                StringDecoder.getDecodedStringCached("49061")
                            }

                            binding.txtName.formFieldErrorMessage = errorMessage
                            viewModel.validateForm(s.toString())
                        }
                    }
                }
            )

            btnContinue.onClickButtonPrimary {
                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49110"))
                // Trimmed so a name made only of spaces counts as empty. In that case nothing is
                // sent and no wait dialog appears, although the first analytics event has already
                // been logged.
                val name = binding.txtName.getCurrentInputField().text.toString().trim()
                if (name.isNotEmpty()) {
                    dlgWait.show()
                    viewModel.requestUpdateUserName(name)
                    // Logged right after the request call, not on success; the success observer
                    // logs its own event.
                    viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49111"))
                }
            }
        }
        setupTouchListener()
    }

    private fun setupTouchListener() {
        binding.txtName.getCurrentInputField().setOnTouchListener { view, event ->
            onNameFieldTouch(view, event)
        }
    }

    // While a name change is not allowed, touching the field shows the reason instead of editing
    private fun onNameFieldTouch(view: View, event: MotionEvent): Boolean {
        // Only the first press of a gesture is checked. Returning true there consumes the gesture,
        // so the field gets no focus or keyboard. Returning false leaves normal editing as it is
        // and logs an analytics event instead.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (errorMessage.isNotEmpty()) {
                dlgSheetInfo.showInfo(
                    icon = dlgSheetErrorIcon,
                    message = errorMessage
                )
                return true // Consume the event
            } else {
                viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49897"))
            }
        }
        return false // Do not consume the event
    }

    override fun initObserver() {
        viewModel.apply {
            liveError.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Hides the wait dialog shown by the continue click and turns the button back
                    // on, so the user can retry after reading the message.
                    dlgWait.hide()
                    dlgSheetInfo.showInfo(
                        dlgSheetErrorIcon,
                        message = it.message
                    )
                    binding.btnContinue.setState(true)
                }
            )

            liveViewData.observe(
                viewLifecycleOwner,
                EventObserver {
                    it.content?.let { content ->
                        binding.txtName.getCurrentInputField().setTextIfEmpty(content.userName)
                    }
                }
            )

            // Both KYC states only swap the message text; the actual blocking happens in
            // onNameFieldTouch.
            liveChangeNameNotAllowedKycApproved.observe(
                viewLifecycleOwner,
                EventObserver {
                    it.content?.let {
                        errorMessage = getString(R.string.profile_change_name_error_kyc_approved)
                    }
                }
            )

            liveChangeNameNotAllowedKycUpgrading.observe(
                viewLifecycleOwner,
                EventObserver {
                    it.content?.let {
                        errorMessage = getString(R.string.profile_change_name_error_kyc_upgrading)
                    }
                }
            )

            liveFormValidationState.observe(
                viewLifecycleOwner,
                EventObserver {
                    it.content?.let { content ->
                        binding.btnContinue.setState(content.isFormValid)
                    }
                }
            )

            liveOnUpdateUserNameSuccess.observe(
                viewLifecycleOwner,
                EventObserver {
                    viewModel.logAnalyticMoEngage(StringDecoder.getDecodedStringCached("49560"))
                    dlgWait.hide()
                    // A new success sheet is built for each event. Its single button only
                    // dismisses it, and nothing here navigates away from this screen.
                    AppBottomSheet.create(
                        requireActivity()
                    ).apply {
                        illustration = R.drawable.ic_illustration_success
                        title = this@ProfileChangeNameFragment.getString(R.string.profile_change_name_success_title)
                        description = this@ProfileChangeNameFragment.getString(R.string.profile_change_name_success_description)
                        buttonPrimaryLabel = this@ProfileChangeNameFragment.getString(R.string.button_ok)
                        dlgBtnCallback = (
                            object :
                                AppBottomSheet.DialogCallback {
                                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                                    bottomSheet.dismiss()
                                }
                            }
                        )
                    }.also { it.show() }
                }
            )

            // Unlike the error observer, this leaves the button state as it is and shows the
            // message under the field instead of in a sheet.
            liveInvalidCharacter.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    event.content?.let {
                        dlgWait.hide()
                        binding.txtName.formFieldErrorMessage = getString(R.string.error_change_name)
                    }
                }
            )
        }
    }

    override fun loadData() {
        viewModel.checkKycStatus()
    }
}
