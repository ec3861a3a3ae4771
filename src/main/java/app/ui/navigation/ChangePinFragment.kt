/*
 * Runs a three-step PIN change screen: enter the old PIN, then the new PIN, then the confirmation,
 * with only one input shown at a time. Text watchers pass each entry to AuthViewModel, and the
 * LiveData observers react to its events by switching the visible input and title, clearing or
 * carrying over field values, showing inline errors and toggling the wait dialog. Earlier entries
 * stay in hidden inputs because later calls such as validateNewPin and changePasswordAPI read them
 * back. On success an info sheet is shown, and its callback navigates to the login PIN screen with
 * the phone number from the view model.
 */
package app.ui.navigation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.strings.decodeString
import app.ui.binding.ProfileChangePinBinding
import app.ui.components.KeyboardVisibilityListener
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.setTextIfChanged
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePinFragment: ChangePinFragmentBase(R.layout.profile_change_pin){

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject
    lateinit var dlgWait: WaitDialog
    @Inject
    lateinit var keyboardHandler: KeyboardVisibilityListener

    /**
     * viewModels() scopes the view model to this fragment, so the step state lives as long as the
     * fragment does.
     */
    private val viewModel: AuthViewModel by viewModels()
    private val binding: ProfileChangePinBinding by viewBinding(
        ProfileChangePinBinding::bind
    )

    /**
     * Each call here passes exactly one true, so only the current step's input stays in the
     * layout; GONE removes the others entirely.
     */
    private fun updatePasswordVisibility(oldPasswordVisible: Boolean, newPasswordVisible: Boolean, newRePasswordVisible: Boolean) {
        this@ChangePinFragment.binding.oldPasswordInput.setVisibleOrGone(oldPasswordVisible)
        this@ChangePinFragment.binding.newPasswordInput.setVisibleOrGone(newPasswordVisible)
        this@ChangePinFragment.binding.newPasswordInput2.setVisibleOrGone(newRePasswordVisible)
    }

    /**
     * Each step passes the earlier entries back unchanged, so hidden fields still hold the old and
     * new PIN for the later validation and API calls.
     */
    private fun fillPasswordFields(
        oldPassword: String,
        newPassword: String,
        newRePassword: String
    ) {
        this@ChangePinFragment.binding.oldPasswordInput.setTextIfChanged(oldPassword)
        this@ChangePinFragment.binding.newPasswordInput.setTextIfChanged(newPassword)
        this@ChangePinFragment.binding.newPasswordInput2.setTextIfChanged(newRePassword)
    }

    /**
     * The phone number is sent as the navigation argument to the login PIN destination.
     */
    private fun navigateToNextScreen() {
        navigate(NavActions.actionProfileChangePinFragmentToNavLoginPinFragment(viewModel.phoneNumber()))
    }

    /**
     * INVISIBLE rather than GONE keeps the error row's space reserved, so the inputs do not shift
     * when an error appears or clears.
     */
    private fun showError(status: Boolean, message: String?) {
        this@ChangePinFragment.binding.errMessageTxt.text = message
        this@ChangePinFragment.binding.errMessageTxt.setVisibleOrInvisible(status)
    }

    /**
     * Sets up the starting state: only the old PIN input is visible and the error row is fully
     * removed.
     */
    override fun initComponent() {
        super.initComponent()
        binding.oldPasswordInput.visibility = View.VISIBLE
        binding.oldPasswordInput.resetInput()
        binding.newPasswordInput.visibility = View.GONE
        binding.newPasswordInput2.visibility = View.GONE
        binding.errMessageTxt.visibility = View.GONE
        binding.errMessageTxt.text = "50497".decodeString()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. System
        // back is handed to the view model, and the screen only pops when
        // liveBackToLoginPinFragment fires.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.stepBackward()
        }
    }

    override fun initEventListener() {
        // The toolbar icon pops straight away and skips the step logic used by system back.
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
        binding.oldPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Blank text is skipped, so clearing this field from the observers does not start a
            // validation.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    showError(false, "49078".decodeString())
                    viewModel.validateOldPin(s.toString())
                }
            }
        })
        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The error is hidden on every edit, including clears. Validation starts only at
            // exactly 6 characters: the fifth digit does nothing, and the sixth shows the wait
            // dialog and sends the old PIN from the hidden field along with the new one.
            override fun afterTextChanged(s: Editable?) {
                showError(false, "49128".decodeString())
                if (!s.isNullOrBlank() && s.length == 6) {
                    dlgWait.show()
                    viewModel.validateNewPin(binding.oldPasswordInput.text.toString(), s.toString())
                }
            }
        })
        binding.newPasswordInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every non-blank edit calls stepForward with the full current text, not only the last
            // character typed.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    showError(true, "49154".decodeString())
                    viewModel.stepForward(s.toString())
                }
            }
        })
    }

    override fun initObserver() {
        // The confirm-step event compares the new PIN field with the confirmation field.
        viewModel.liveValidationStep.observe(viewLifecycleOwner, EventObserver {
            viewModel.validateForm(
                binding.newPasswordInput.text.toString(),
                binding.newPasswordInput2.text.toString()
            )
        })
        // A passing form check leads straight to the change request with the old and new PINs.
        viewModel.liveFormValidation.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.changePasswordAPI(
                binding.oldPasswordInput.text.toString(),
                binding.newPasswordInput.text.toString()
            )
        })
        // The error content may be null; then no message is shown, but the confirmation field is
        // still reset.
        viewModel.liveFormValidationError.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { content ->
                showError(true, getString(content.errorId))
            }
            binding.newPasswordInput2.setText("49877".decodeString())
            binding.newPasswordInput2.resetInput()
        })
        // Going back to step one overwrites all three fields with the same value and shows the
        // step 1 title.
        viewModel.liveOldPasswordStep.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            updatePasswordVisibility(true, false, false)
            fillPasswordFields(
                "49923".decodeString(), "49923".decodeString(), "49923".decodeString())
            binding.changePinTitle.text =
                getString(R.string.profile_changepin_step1)
            binding.oldPasswordInput.resetInput()
        })
        // Keeps the old PIN and overwrites the new and confirmation fields.
        viewModel.liveNewPasswordStep.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            updatePasswordVisibility(false, true, false)
            fillPasswordFields(
                binding.oldPasswordInput.text.toString(),
                "49991".decodeString(),
                "49991".decodeString()
            )
            binding.changePinTitle.text =
                getString(R.string.profile_changepin_step2)
            binding.newPasswordInput.resetInput()
        })
        // Keeps both earlier entries and overwrites only the confirmation field.
        viewModel.liveNewRePasswordStep.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            updatePasswordVisibility(false, false, true)
            fillPasswordFields(
                binding.oldPasswordInput.text.toString(),
                binding.newPasswordInput.text.toString(),
                "50087".decodeString()
            )
            binding.changePinTitle.text =
                getString(R.string.profile_changepin_step3)
            binding.newPasswordInput2.resetInput()
        })
        viewModel.liveBackToLoginPinFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
        // Navigation happens from the sheet's callback, not as soon as the event arrives.
        viewModel.liveChangePassword.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showInfo(
                R.drawable.ic_illustration_success,
                message = getString(R.string.profile_change_pin_success)
            ) {
                navigateToNextScreen()
            }
        })
        // liveError has a second observer below, and each event reaches both: this one shows the
        // inline error and returns to the old PIN step.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showError(true, it.message)
            viewModel.moveToStepOldPin()
        })
        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showError(true, it.message)
            viewModel.moveToStepOldPin()
        })
        // The message is inserted into the problem_message format string and shown in the info
        // sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showInfo(message = String.format(getString(R.string.problem_message), it.message))
        })
        viewModel.livePinError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showError(true,getString(R.string.profile_changepin_error_pin_lama_salah))
            viewModel.moveToStepOldPin()
        })
        // The event content must be a string resource id; !! throws if it is null.
        viewModel.liveNewPinError.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            showError(true, getString(event.content!!))
            viewModel.moveToStepNewPin()
        })
        // Clears and resets the new PIN input and shows the message, without asking the view model
        // to change step.
        viewModel.liveUnsecurePinConfirm.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.newPasswordInput.setText("49539".decodeString())
            showError(true, it.content.toString())
            binding.newPasswordInput.resetInput()
        })
        // Same handling for the confirmation input: it is cleared and reset, and the step stays
        // unchanged.
        viewModel.liveUnsecurePin.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            binding.newPasswordInput2.setText("49600".decodeString())
            showError(true, event.content.toString())
            binding.newPasswordInput2.resetInput()
        })
    }

}
