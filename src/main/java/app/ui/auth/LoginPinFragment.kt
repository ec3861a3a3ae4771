/*
 * Drives the PIN login screen: keypad presses build the PIN in the password field, and the sixth
 * digit hands the number and PIN to BiometricViewModel.login behind a wait dialog. Each outcome
 * observer hides that dialog. Success goes home, a wrong PIN clears the field and shows the error
 * text, and any other error clears it and shows a generic sheet. Forgot PIN asks the view model
 * for an OTP, whose session is built here for the OTP screen. A verified code moves on to the
 * change-PIN screen with its id.
 */
package app.ui.auth

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.event.EventObserver
import app.auth.model.OtpSession
import app.billing.ui.ui.claim.model.PhoneNumber
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.strings.StringDecoder
import app.ui.binding.UserLoginInputPinBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import w816f886e.h1d91113c.f6cc69217.ui.otp2.GenericValue
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpListener
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession as ForgotPinOtpSession
import w816f886e.h1d91113c.f6cc69217.ui.otp2.ParcelableValue

/**
 * The PIN login screen: the PIN is typed on the keypad and sent once it has six digits; a wrong
 * one is refused and cleared. Another number goes back to the phone screen.
 */
@AndroidEntryPoint
class LoginPinFragment : LoginPinFragmentBase(R.layout.user_login_inputpin) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    private val binding by viewBinding(UserLoginInputPinBinding::bind)
    private val viewModel by viewModels<BiometricViewModel>()
    private val args by navArgs<LoginPinFragmentArgs>()

    /** The number being signed in, kept when its session opened (some callers, such as a PIN reset's success, pass no number). */
    private val phone get() = cacheAuth.getRetryPhoneNumber() ?: args.phone

    override fun initComponent() {
        binding.tvErrorIncorrectPin.setVisibleOrGone(false)
        binding.cpKeyboardPinView.isBiometricButtonVisible()
    }

    override fun initEventListener() {
        binding.cpKeyboardPinView.onKeyPressed { key -> onKey(key) }
        binding.btnChangePhone.setOnClick {
            navigate(LoginPinFragmentDirections.actionGlobalToLoginPhone())
        }
        binding.btnForgotPin.setOnClick {
            dlgWait.show()
            viewModel.forgotPin(phone)
        }
    }

    /**
     * Digits are appended only while fewer than six are held, so presses after the sixth are
     * ignored, and typing a digit also hides any earlier wrong-PIN error. For example, if the
     * field holds 12345 and 6 is pressed, 123456 is written and login starts. The two decoded keys
     * either delete the last digit or clear the whole field.
     */
    private fun onKey(key: String) {
        val pin = binding.password.text.toString()
        when {
            key == StringDecoder.getDecodedStringCached("50770") -> binding.password.setText(pin.dropLast(1))
            key == StringDecoder.getDecodedStringCached("50772") -> binding.password.resetInput()
            key.length == 1 && key[0].isDigit() && pin.length < PIN_LENGTH -> {
                binding.tvErrorIncorrectPin.setVisibleOrGone(false)
                binding.password.setError(false)
                val entered = pin + key
                binding.password.setText(entered)
                if (entered.length == PIN_LENGTH) {
                    dlgWait.show()
                    viewModel.login(phone, entered)
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.liveLoginSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigateToHome()
        })
        viewModel.liveWrongPin.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // Clearing the field lets the whole six-digit PIN be typed again, because onKey sends
            // the PIN only when the length comes back to six.
            binding.password.resetInput()
            binding.password.setError(true)
            binding.tvErrorIncorrectPin.setVisibleOrGone(true)
        })
        viewModel.liveForgotPinOtp.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            // An event with no content only hides the wait dialog and stays on this screen.
            event.content?.let { navigate(LoginPinFragmentDirections.actLoginPinFragmentToOtp(forgotPinOtp(it))) }
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.password.resetInput()
            dialogBottomSheet.showDialog(message = getString(R.string.response_error))
        })
    }

    /** The OTP screen's session for the forgot-PIN code: once verified, its reference lets a new PIN be set. */
    private fun forgotPinOtp(otp: OtpSession): ForgotPinOtpSession {
        val phone = otp.phoneNumber
        // Resend posts the view model's forgot-PIN request for this number to the forgot-otps
        // path, while verify posts only the number; the reference number becomes the OTP id.
        return ForgotPinOtpSession(
            mechanism = otp.otpStatus.mechanism,
            otpStatus = otp.otpStatus,
            phoneNumber = phone,
            otpId = otp.referenceNumber,
            urlPathResend = FORGOT_PIN_OTP_PATH,
            requestResend = ParcelableValue(viewModel.forgotPinRequest(phone)),
            urlPathVerify = StringDecoder.getDecodedStringCached("47328"),
            requestVerify = GenericValue(PhoneNumber(phone)),
            listener = object : OtpListener() {
                // The id given on success is passed on as text to the change-PIN screen.
                override fun onSuccess(data: Any, otpId: Long) {
                    navigate(LoginPinFragmentDirections.actLoginPinFragmentToChangePasswordFragment(otpId.toString()))
                }
            },
        )
    }

    companion object {
        /**
         * Six digits both triggers the login in onKey and caps how many digits it accepts.
         */
        private const val PIN_LENGTH = 6
        private const val FORGOT_PIN_OTP_PATH = "authentication-service/v1/pins/forgot-otps"
    }
}
