/*
 * Handles the second PIN entry of sign-up: each edit of the input goes to the view model together
 * with the first PIN from the navigation arguments, and the fragment reacts only to events the
 * view model sends, each handled through EventObserver. A mismatch or rejected PIN resets the
 * input, shows a message and reopens the keyboard. A valid result starts registration behind a
 * wait dialog. The outcome events then hide that dialog and either go to the success screen or
 * show a bottom sheet.
 */
package app.ui.auth

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.R
import app.ui.binding.FragmentNewRegisterRePinBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.auth.model.AccountSetupRequest
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup
import javax.inject.Inject

@AndroidEntryPoint
class NewRegisterRePinFragment : RegisterRePinFragmentBase(R.layout.fragment_new_register_re_pin) {

    private val binding by viewBinding(FragmentNewRegisterRePinBinding::bind)
    private val viewModel by viewModels<NewRegisterViewModel>()
    /**
     * Holds the first PIN, name, email and referral code, which validation, back navigation and
     * the registration request all read.
     */
    private val args by navArgs<SignUpArgs>()

    /**
     * Shown only when registration starts; every outcome observer below hides it again.
     */
    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    override fun initComponent() {
        // Set the input text and the title, then show the soft keyboard
        val text = StringLookup.getString("47362")
        binding.inputRePin.setText(text)
        binding.apTopAppbar.setTopAppBarTitle(text)
        viewModel.logAnalyticFormOpened()
        showSoftKeyboardWithDelay(binding.inputRePin)
    }

    override fun initEventListener() {
        // afterTextChanged also fires for the programmatic setText calls in the observers, so
        // resetting the input starts a new validation too.
        binding.inputRePin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.validatePinInput(
                    pin = args.pin,
                    rePin = s.toString()
                )
            }
        })

        // Going back passes name, email and referral code but not the PIN, so it must be entered
        // again.
        binding.apTopAppbar.onClickLeadingIcon {
            navigate(
                AuthNavDirections.actNewRegisterRePinFragmentToNewRegisterPinFragment(
                    name = args.name,
                    email = args.email,
                    referralCode = args.referralCode
                )
            )
        }
    }

    override fun initObserver() {
        viewModel.livePinNotMatch.observe(viewLifecycleOwner, EventObserver {
            binding.inputRePin.setText(StringLookup.getString("48617"))
            // A mismatch shows the fixed string resource, unlike the unsecure-PIN case, which
            // shows text carried by the event.
            binding.tvPinNotMatch.text = getString(R.string.register_wrong_pin)
            binding.tvPinNotMatch.setVisibleOrGone(true)
            showSoftKeyboardWithDelay(binding.inputRePin)
        })

        viewModel.livePinInputed.observe(viewLifecycleOwner, EventObserver {
            binding.tvPinNotMatch.setVisibleOrGone(false)
        })

        viewModel.liveRegisterErrorData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.showBottomSheet()
        })

        // Registration uses the PIN from the arguments, not the retyped one, together with the
        // cached consent id converted to text.
        viewModel.liveRequestRegisterValid.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.doNewRegister(
                registrationIdConsent = cacheAuth.getRegistrationIdConsent().toString(),
                request = AccountSetupRequest(
                    name = args.name,
                    email = args.email,
                    pin = args.pin,
                    referralCode = args.referralCode
                )
            )
        })

        // If content or phoneNumber is null, the safe call plus toString() passes the text "null"
        // as the username.
        viewModel.liveRequestRegisterResponse.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(
                AuthNavDirections.actNewRegisterRePinFragmentToNewSuccessRegisterFragment(
                    username = it.content?.phoneNumber.toString(),
                    password = args.pin
                )
            )
        })

        viewModel.liveUnsecurePin.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.inputRePin.setText(StringLookup.getString("48918"))
            binding.tvPinNotMatch.text = it.content
            binding.tvPinNotMatch.setVisibleOrGone(true)
            showSoftKeyboardWithDelay(binding.inputRePin)
        })

        // General errors get the same handling as registration errors: hide the wait dialog and
        // show the bottom sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.showBottomSheet()
        })
    }
}
