/*
 * Collects a user's reason for not consenting to the auto-preferred KYC flow and submits it
 * through KycAutoPreferredViewModel. Checking a radio option sets reasonMsg, and the fifth option
 * switches to a free-text field. The view model then decides whether the continue button is
 * disabled. Pressing continue shows the wait dialog and sends reasonMsg. The observers hide that
 * dialog and either go to the submitted screen or show the error bottom sheet.
 */
package app.di.feature.kyc.ui.autopreferred

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.ui.binding.KycAutoPreferredNotConsentBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycAutoPreferredNotConsentFragment :
    HiltInjectedFragmentBase(R.layout.kyc_autopreferred_not_consent) {
    /**
     * Written only by the radio-group listener and the free-text watcher, so a reason must be
     * checked before the continue handler reads it.
     */
    lateinit var reasonMsg: String
    private val binding by viewBinding(
        KycAutoPreferredNotConsentBinding::bind
    )
    private val viewModel: KycAutoPreferredViewModel by viewModels()
    private val args: AutoPreferredTypeArgs by navArgs()
    /**
     * Kept so the previous watcher can be removed before a new one is added.
     */
    private var reasonWatcher: TextWatcher? = null

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    override fun initComponent() {
        super.initComponent()
        viewModel.sendAnalyticsKycAutoPreferredNotConsentOpenedEvent(args.autoPreferredType)
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.rdgReason.setOnCheckedChangeListener { radioGroup, id ->
            // The fifth option lets the user type a free-text reason
            if (id == binding.rdoReason5.id) {
                binding.edtReason.isEnabled = true
                binding.edtReason.requestFocus()
                showSoftKeyboard(binding.edtReason)

                binding.edtReason.setBackgroundResource(R.drawable.formfield_shape_background_empty)
                // The watcher only reacts to later edits, so the button state and reason are taken
                // once from any text already in the field.
                viewModel.requestBtnContinueState(binding.edtReason.text.toString())
                reasonMsg = binding.edtReason.text.toString()

                // Re-checking the fifth option would otherwise stack watchers, each sending its
                // own button-state request.
                reasonWatcher?.let { binding.edtReason.removeTextChangedListener(it) }
                reasonWatcher = object : TextWatcher {

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.requestBtnContinueState(binding.edtReason.text.toString())
                        reasonMsg = binding.edtReason.text.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
                binding.edtReason.addTextChangedListener(reasonWatcher)
            } else {
                binding.edtReason.isEnabled = false
                binding.edtReason.setBackgroundResource(R.drawable.formfield_shape_background_disabled)
                // Preset options always count as a valid reason, so the button is enabled directly
                // without asking the view model.
                binding.bottomBar.buttonPrimaryDisable = false

                val radioButton = view?.findViewById<RadioButton>(id)
                // The reason sent for a preset option is the label text of the checked radio
                // button.
                reasonMsg = radioButton?.text.toString()
            }
        }

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        binding.bottomBar.onClickButtonPrimary {
            // Stays visible until liveViewData or liveError hides it.
            dlgWait.show()
            viewModel.requestAutoPreferredKycNotConsent(reasonMsg)
            viewModel.sendAnalyticsKycAutoPreferredNotConsentContinueEvent(args.autoPreferredType)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveSendButtonState.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.bottomBar.buttonPrimaryDisable = it
            }
        })

        viewModel.liveViewData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(
                KycAutoPreferredNotConsentFragmentDirections.actionKycAutoPreferredNotConsentFragmentToKycAutoPreferredNotConsentSubmittedFragment(
                    args.autoPreferredType
                )
            )
        })

        // The entered reason is kept, so the user can press continue again after closing the
        // sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.show()
        })
    }
}
