package app.ui.auth

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.event.EventObserver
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

    override fun initComponent() {
        binding.tvErrorIncorrectPin.setVisibleOrGone(false)
        binding.cpKeyboardPinView.isBiometricButtonVisible()
    }

    override fun initEventListener() {
        binding.cpKeyboardPinView.onKeyPressed { key -> onKey(key) }
        binding.btnChangePhone.setOnClick {
            navigate(LoginPinFragmentDirections.actionGlobalToLoginPhone())
        }
    }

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
                    viewModel.login(args.phone, entered)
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
            binding.password.resetInput()
            binding.password.setError(true)
            binding.tvErrorIncorrectPin.setVisibleOrGone(true)
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.password.resetInput()
            dialogBottomSheet.showDialog(message = getString(R.string.response_error))
        })
    }

    companion object {
        private const val PIN_LENGTH = 6
    }
}
