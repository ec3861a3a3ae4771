/*
 * Reads the trimmed NIK, asks the view model to validate it on each text change and submits it
 * behind a wait dialog. Validity events enable the button and show the error message. The
 * user-data event hides the dialog and moves to the duplicate check with the nav args and the
 * partner's data. Every path that ends a submit hides the dialog: invalid input, the data result,
 * or liveError.
 */
package app.bjj.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.BjjIdentificationNumberFragmentBinding
import app.ui.dialog.WaitDialog
import com.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * BJJ registration: the user types the NIK of the ID card; a valid one is looked up at the partner and
 * the registration goes on to the duplicate check.
 */
@AndroidEntryPoint
class IdentificationNumberFragment : IdentificationNumberFragmentBase(R.layout.bjj_identification_number_fragment) {

    @Inject
    lateinit var dlgWait: WaitDialog

    private val binding by viewBinding(BjjIdentificationNumberFragmentBinding::bind)
    private val viewModel by viewModels<BjjIdentificationNumberViewModel>()
    private val args by navArgs<OAuthConsentArgs>()

    /**
     * Trimmed, so surrounding spaces do not count against the sixteen digits.
     */
    private val nik: String get() = binding.inputNik.getCurrentInputField().text.toString().trim()

    override fun initComponent() {
        // The screen starts with no error and a disabled button until the first valid event
        // arrives.
        binding.nikErrorMessage.setVisibleOrGone(false)
        binding.btnSubmit.buttonPrimaryDisable = true
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.inputNik.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNikChanged(nik)
            }
        })
        binding.btnSubmit.onClickButtonPrimary {
            dlgWait.show()
            viewModel.submitNik(nik)
        }
    }

    override fun initObserver() {
        viewModel.liveNikValid.observe(viewLifecycleOwner, EventObserver { event ->
            val valid = event.content == true
            binding.btnSubmit.buttonPrimaryDisable = !valid
            // The error shows only for invalid non-empty input. For example, 15 digits disables
            // the button and shows the error, while an emptied field disables the button and shows
            // nothing.
            binding.nikErrorMessage.setVisibleOrGone(!valid && nik.isNotEmpty())
            // Dismisses the dialog shown by a submit that submitNik rejected for invalid input.
            if (!valid) dlgWait.hide()
        })
        viewModel.liveUserData.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            // event.content is null when the partner had no data, and the dedup page receives that
            // null.
            navigate(
                IdentificationDirections.actionBjjIdentificationNumberFragmentToDedupPageFragment(
                    args.authCode, args.state, event.content, args.userConsent
                )
            )
        })
        // Covers failures that reach the base exceptionHandler, so the dialog does not stay open.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { dlgWait.hide() })
    }
}
