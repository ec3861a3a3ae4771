/*
 * Drives a two-step PIN change screen: the user enters a six-digit PIN on an on-screen keypad,
 * then retypes it, and the PIN goes through ChangePasswordViewModel together with the reference
 * number from the navigation arguments. Each keypad press edits whichever field matches
 * viewModel.currentStep, and text watchers on both fields pass entries to stepForward. The view
 * model answers through LiveData events observed here, which switch between the entry and retype
 * steps, start validation and the change request, and show errors in tvPinNotMatch. WaitDialog is
 * shown when the first field fills and before the request, and hidden on the retype-step, success,
 * error and insecure-PIN events. Touches on both fields are swallowed, so the keypad is the only
 * way to type.
 */
package app.ui.auth

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.strings.StringDecoder
import app.ui.binding.ForgotPinChangePinBinding
import app.ui.components.HolderProvider
import app.ui.components.KeyboardVisibilityListener
import app.ui.dialog.OtpBottomSheet
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.core.common.device.LocationTracker
import app.di.common.ui.setTextIfChanged
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePinFragment :
    ChangePasswordFragmentBase(R.layout.user_forgot_pin_change_pin)
{
    private val viewModel: ChangePasswordViewModel by viewModels()
    private val binding by viewBinding(ForgotPinChangePinBinding::bind)
    /**
     * Supplies referenceNumber, which is sent with the new PIN in the change request.
     */
    private val args: ReferenceNumberFragmentArgs by navArgs()

    @Inject
    lateinit var activityHolder: HolderProvider

    @Inject
    lateinit var dlgSheetOtp: OtpBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var gpsTracker: LocationTracker

    /**
     * Listens to the root view's layout only between onResume and onPause; its keyboard events are
     * forwarded to the OTP sheet.
     */
    @Inject
    lateinit var keyboardHandler: KeyboardVisibilityListener

    private var toggleBackButton = false

    /**
     * Only the two new-PIN fields are toggled; making them invisible instead of gone keeps their
     * layout space, so the screen does not shift between steps.
     */
    private fun setPasswordFieldsVisibility(
        showOldPassword: Boolean,
        showNewPassword: Boolean,
        showNewRePassword: Boolean
    ) {
        binding.newPasswordInput.setVisibleOrInvisible(showNewPassword)
        binding.newPasswordInput2.setVisibleOrInvisible(showNewRePassword)
    }

    private fun showPinNotMatch(isShow: Boolean, msg: String?) {
        binding.tvPinNotMatch.text = msg
        binding.tvPinNotMatch.setVisibleOrGone(isShow)
    }

    private fun setPasswords(newPass: String, reNewPass: String) {
        binding.newPasswordInput.setTextIfChanged(newPass)
        binding.newPasswordInput2.setTextIfChanged(reNewPass)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the add in onResume, so repeated resumes do not stack duplicate layout
        // listeners.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardHandler)
    }

    override fun onResume() {
        super.onResume()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardHandler)
    }

    override fun initComponent() {
        dlgWait.hide()

        binding.apTopAppbar.setTopAppBarTitle(StringDecoder.decode("47548"))
        viewModel.hideBiometricButton()

        // The flow starts on the entry step: the first field is shown and focused, the retype
        // field is hidden, and the system keyboard stays down because the keypad supplies input.
        binding.newPasswordInput.visibility = View.VISIBLE
        binding.newPasswordInput.requestFocus()
        activityHolder.holder.hideKeyboard()

        binding.newPasswordInput2.visibility = View.INVISIBLE
        binding.tvPinNotMatch.visibility = View.GONE
        binding.tvCreateNewPin.text = getString(R.string.new_password_hint2)

        // Back press steps the flow backward
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { viewModel.stepBackward() }

        viewModel.logAnalyticFormOpened()
    }

    override fun initEventListener() {
        binding.newPasswordInput.setOnTouchListener(ChangePinFragmentTouchConsumer)
        binding.newPasswordInput2.setOnTouchListener(ChangePinFragmentTouchConsumer2)

        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                showPinNotMatch(false, StringDecoder.decode("46263"))
                // Any change clears the mismatch message, but only a six-character entry moves
                // forward; shorter or blank text stays on the entry step.
                if (text.isNullOrBlank() || text.length != 6) return
                dlgWait.show()
                viewModel.stepForward(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.newPasswordInput2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Unlike the first field, there is no length check here: every non-blank change is
                // passed to stepForward.
                if (text.isNullOrBlank()) return
                showPinNotMatch(false, StringDecoder.decode("46343"))
                viewModel.stepForward(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // An empty key means delete. With "12345", a "6" gives "123456"; another digit is then
        // ignored; an empty key returns to "12345". An empty key on an empty field leaves it
        // empty.
        binding.cpKeyboardPinView.onKeyPressed { pressedKey ->
            val editText = when (viewModel.currentStep) {
                // Keys go to the retype field only in the RetypePin step; every other step edits
                // the first field.
                ChangePasswordViewModel.PinFlowType.RetypePin -> binding.newPasswordInput2
                else -> binding.newPasswordInput
            }

            val typedSequenceStr = editText.text.toString()
            if (typedSequenceStr.length == 6 && pressedKey.isNotEmpty()) return@onKeyPressed

            val newTypedStr = if (pressedKey.isEmpty() && typedSequenceStr.isNotEmpty())
                typedSequenceStr.dropLast(1) else typedSequenceStr + pressedKey

            // setText fires the field's TextWatcher, which runs the step logic above.
            editText.setText(newTypedStr)
        }

        binding.apTopAppbar.onClickLeadingIcon {
            viewModel.stepBackward()
        }
    }

    override fun initObserver() {
        gpsTracker.startFindLocation()
        keyboardHandler.keyboardEvent.observe(viewLifecycleOwner) {
            dlgSheetOtp.onKeyboardEvent(it!!)
        }

        viewModel.liveBiometricButtonHidden.observe(viewLifecycleOwner, EventObserver {
            binding.cpKeyboardPinView.isBiometricButtonVisible(it.content!!) })

        // Validation reads both fields when the event arrives, so they must still hold the two
        // entries at that moment.
        viewModel.liveValidationStep.observe(viewLifecycleOwner, EventObserver {
            viewModel.validateForm(
                binding.newPasswordInput.text.toString(),
                binding.newPasswordInput2.text.toString()
            )
        })

        // Validation passed: the PIN from the first field is sent, and the wait dialog stays up
        // until liveChangePassword or liveError hides it.
        viewModel.liveFormValidation.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.changePasswordAPI(
                args.referenceNumber,
                binding.newPasswordInput.text.toString()
            )
        })

        viewModel.liveFormValidationError.observe(viewLifecycleOwner, EventObserver {
            // The first entry is kept and only the retype field is reset, so the user retypes
            // against the same PIN.
            setPasswords(binding.newPasswordInput.text.toString(), StringDecoder.decode("46875"))
            showPinNotMatch(true, getString(R.string.register_wrong_pin))
        })

        // Goes back to the entry step: both fields get the same decoded text and the mismatch
        // message is hidden.
        viewModel.liveNewPasswordStep.observe(viewLifecycleOwner, EventObserver {
            binding.tvPinNotMatch.visibility = View.GONE
            setPasswordFieldsVisibility(false, true, false)
            val text = StringDecoder.decode("46960")
            setPasswords(text, text)
            binding.tvCreateNewPin.text = getString(R.string.new_password_hint2)

            binding.newPasswordInput.requestFocus()
            activityHolder.holder.hideKeyboard()
        })

        // Moves to the retype step, keeping the first entry and resetting the retype field.
        viewModel.liveNewRePasswordStep.observe(viewLifecycleOwner, EventObserver {
            toggleBackButton = true
            setPasswordFieldsVisibility(false, false, true)
            setPasswords(binding.newPasswordInput.text.toString(), StringDecoder.decode("47048"))
            binding.tvCreateNewPin.text = getString(R.string.reenter_new_password_hint)

            binding.newPasswordInput2.requestFocus()
            activityHolder.holder.hideKeyboard()

            // Hides the dialog that was shown when the first field reached six characters.
            dlgWait.hide()
        })

        viewModel.liveBackToLoginPinFragment.observe(viewLifecycleOwner, EventObserver {
             // Leaves this screen by popping it off the back stack.
             findNavController().popBackStack()
        })

        viewModel.liveChangePassword.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(NavGraphDirections.actionChangePasswordFragmentToNavNewPinSuccessFragment())
        })

        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showPinNotMatch(true, it.message)
        })

        viewModel.liveUnsecurePin.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The first field is reset and the view model's message is shown.
            binding.newPasswordInput.setText(StringDecoder.decode("46605"))
            showPinNotMatch(true, it.content.toString())
        })
    }

    override fun initStatusBar() {
        applyWhiteStatusBar()
    }
}
