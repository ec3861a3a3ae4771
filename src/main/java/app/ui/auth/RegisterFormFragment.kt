/*
 * Drives the sign-up form screen, with RegistrationViewModel doing every check. Name and email
 * edits rerun validateForm, referral edits run validateReferral, and the resulting state toggles
 * the field errors and the Continue button. Continue shows a wait dialog and asks the view model
 * to validate the whole registration. Each reply hides that dialog and either moves to the PIN
 * screen with the three values or puts an error on one field or in a bottom sheet.
 */
package app.ui.auth

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.core.event.EventObserver
import app.core.dialog.DatePickerFactory
import app.di.R
import app.di.common.DateTimeHelper
import app.di.common.ui.viewBinding
import app.di.data.network.model.ErrorResponse
import app.inputpin.FormField
import app.ui.binding.UserRegisterFormBinding
import app.ui.dialog.ConfirmBottomSheet
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.InfoDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign-up form: full name, email and an optional referral code. The backend checks the form; a
 * form it finds complete but for the PIN goes on to the PIN screen, a refused field shows the
 * backend's message under it.
 */
@AndroidEntryPoint
class RegisterFormFragment : RegisterFormFragmentBase(R.layout.user_register_personalform) {

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgInfo: InfoDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject
    lateinit var dlgSheetConfirmation: ConfirmBottomSheet

    @Inject
    lateinit var dateTime: DateTimeHelper

    @Inject
    lateinit var datePickerDialogFactory: DatePickerFactory

    private val binding by viewBinding(UserRegisterFormBinding::bind)
    private val viewModel by viewModels<RegistrationViewModel>()

    private val name get() = binding.fieldFullName.getCurrentInputField().text.toString()
    private val email get() = binding.fieldEmail.getCurrentInputField().text.toString()
    private val referralCode get() = binding.fieldReferralCode.getCurrentInputField().text.toString()

    override fun initComponent() {
        // Continue stays disabled until the first validation state arrives, and none is sent
        // before a field changes.
        binding.flBtnContinue.setBtnDisabled(true)
        viewModel.logAnalyticFormOpened()
    }

    override fun initEventListener() {
        // One watcher serves both fields and always validates the current text of both, so editing
        // either field rechecks the pair.
        val formWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.validateForm(name, email)
        }
        binding.fieldFullName.getCurrentInputField().addTextChangedListener(formWatcher)
        binding.fieldEmail.getCurrentInputField().addTextChangedListener(formWatcher)
        binding.fieldReferralCode.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The referral code is checked on its own from the edited text and is not part of
            // validateForm's state.
            override fun afterTextChanged(s: Editable?) = viewModel.validateReferral(s.toString())
        })
        binding.flBtnContinue.setOnClick {
            // The wait dialog stays up until one of the reply observers hides it;
            // liveFormValidationState does not hide it.
            dlgWait.show()
            viewModel.logAnalyticFormSubmitted()
            viewModel.validateRegistration(name, email, referralCode)
        }
        // The toolbar's back icon returns to the phone screen through the onboarding graph.
        binding.toolbar.onClickLeadingIcon { navigate(OnboardingNavDirections.actRegisterFormToPhone()) }
    }

    override fun initObserver() {
        viewModel.liveFormValidationState.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { state ->
                binding.fieldFullName.setErrorMessageVisibility(state.isNameNotEmpty && !state.isNameInvalid)
                // The email error shows only when the field has text and fails the check, so an
                // untouched field is not flagged.
                binding.fieldEmail.setErrorMessageVisibility(state.isEmailNotEmpty && !state.isEmailValid)
                binding.flBtnContinue.setBtnDisabled(!state.isFormValid)
            }
        })
        // The form is complete: only the PIN is still missing.
        viewModel.livePinNull.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The three values are read from the fields when the reply arrives, not when Continue
            // was pressed.
            navigate(OnboardingNavDirections.actRegisterFormToNewRegisterPin(name, email, referralCode))
        })
        // Size and character errors both land on the name field, a duplicate email lands on the
        // email field, and the referral error lands on its own field.
        viewModel.liveInvalidSize.observe(viewLifecycleOwner, EventObserver { showFieldError(binding.fieldFullName, it.content) })
        viewModel.liveInvalidCharacter.observe(viewLifecycleOwner, EventObserver { showFieldError(binding.fieldFullName, it.content) })
        viewModel.liveEmailDuplicate.observe(viewLifecycleOwner, EventObserver { showFieldError(binding.fieldEmail, it.content) })
        viewModel.liveReferralCode.observe(viewLifecycleOwner, EventObserver { showFieldError(binding.fieldReferralCode, it.content) })
        viewModel.liveEmailAlreadyVerified.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // This reply shows the backend's message in a bottom sheet instead of marking the
            // email field.
            dialogBottomSheet.showDialog(message = it.message)
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.showDialog(message = getString(R.string.response_error))
        })
    }

    private fun showFieldError(field: FormField, error: ErrorResponse?) {
        dlgWait.hide()
        // A null error or message keeps the field's previous text, but the error is still made
        // visible.
        error?.message?.let { field.formFieldErrorMessage = it }
        field.setErrorMessageVisibility(true)
    }
}
