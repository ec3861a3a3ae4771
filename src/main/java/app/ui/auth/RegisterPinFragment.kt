/*
 * Collects a six-character PIN during registration and sends it to the view model for checking,
 * then moves to the re-entry screen on success. Typing drives the flow: the text watcher starts
 * validation and shows the wait dialog, and one of three view model events later hides it. Success
 * passes the entered PIN, together with the navigation arguments, to the next screen. An
 * unsecure-PIN or error event resets the field, shows feedback and reopens the keyboard.
 */
package app.ui.auth

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.NewRegisterPinBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterPinFragment : RegisterPinFragmentBase(R.layout.fragment_new_register_pin) {

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * The binding is tied to the fragment view, so it is used only from the init hooks and
     * observers, while that view exists.
     */
    private val binding by viewBinding(NewRegisterPinBinding::bind)
    private val viewModel by viewModels<OtherBoundViewModel>()
    private val args by navArgs<NewRegisterPinArgs>()

    override fun initComponent() {
        val title = StringDecoder.getDecodedStringCached("47711")
        binding.inputPin.setText(title)
        binding.apTopAppbar.setTopAppBarTitle(title)

        /**
         * Analytic
         */
        viewModel.logAnalyticFormOpened()

        showSoftKeyboardWithDelay(binding.inputPin)
    }

    override fun initEventListener() {
        binding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* noop */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit and hides any earlier unsecure-PIN warning first. Validation
            // starts only when the text is exactly 6 characters long, for example when the sixth
            // digit is typed. A paste that jumps straight past 6 characters never triggers it.
            override fun afterTextChanged(s: Editable?) {
                binding.tvUnsecurePin.setVisibleOrGone(false)
                s.toString().apply {
                    if (length == 6) {
                        dlgWait.show()
                        viewModel.validateKeyboardStateByInputPin(this)
                    }
                }
            }
        })

        // The leading app-bar icon goes back to the registration form rather than popping the
        // stack.
        binding.apTopAppbar.onClickLeadingIcon {
            navigate(AuthNavDirections2.actNewRegisterPinFragmentToRegisterFormFragment())
        }
    }

    override fun initObserver() {

        // The action reads the entered PIN here, before the field is reset, so the next screen
        // receives the value the user typed.
        viewModel.liveCheckPin.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            //nexpage
            val action = AuthNavDirections2.actNewRegisterPinFragmentToNewRegisterRePinFragment(
                binding.inputPin.text.toString(),
                args.name,
                args.email,
                args.referralCode
            )
            // Resetting the field must come after the action is built, or the forwarded PIN would
            // be the reset text.
            binding.inputPin.setText(StringDecoder.getDecodedStringCached("47402"))
            navigate(action)
        })

        /**
         * Event dari respond jika Pin kurang aman
         */
        viewModel.liveUnsecurePin.observe(viewLifecycleOwner, EventObserver { msg ->
            dlgWait.hide()
            // The field is reset so the user can enter a new PIN, and the server message is shown
            // in the warning view that the next edit hides again.
            binding.inputPin.setText(StringDecoder.getDecodedStringCached("47560"))
            binding.tvUnsecurePin.text = msg.content
            binding.tvUnsecurePin.setVisibleOrGone(true)
            showSoftKeyboardWithDelay(binding.inputPin)
        })

        /**
         * Event dari api error/failed
         */
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { error ->
            dlgWait.hide()
            // The error message is shown in a bottom sheet, and the keyboard is reopened so the
            // user can retry.
            binding.inputPin.setText(StringDecoder.getDecodedStringCached("47629"))
            dialogBottomSheet.show(
                title = getString(R.string.msg_general_error_title),
                message = error.message
            )
            showSoftKeyboardWithDelay(binding.inputPin)
        })
    }
}
