/*
 * Runs the screen for sending money to another member by phone number, where the user enters a
 * number, an amount and optional notes and the view model decides what happens next. Input
 * listeners forward the current phone text, the parsed amount and the raw amount text to
 * CashoutTransferViewModel, which answers through one-shot events. Those events become dialogs,
 * the inline amount error, the continue button state, the balance and history views, or
 * navigation. The contact button runs a round trip of permission request, view model, contact
 * picker, view model again, and finally the phone field.
 */
package app.cashout.ui.transfermemberconfirmation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.cashout.model.TransferErrorType
import ui.widget.HistoryAdapter
import ui.datetime.ContactEntry
import app.di.common.ContentResolverHelper
import app.di.common.components.ContactPickerComponent
import app.di.common.components.fragmentLazy
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.formatMoney
import app.di.common.ui.parseCurrency
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.OptionListDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.listener.ItemClickListener
import app.ui.components.setClearTextHandle
import app.ui.binding.CashoutTransferMemberBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dependencies are injected by Hilt, so the injected fields are only usable once the fragment is
 * attached.
 */
@AndroidEntryPoint
class CashoutTransferMemberFragment : ComponentFragment(app.R.layout.cashout_transfer_member_main_renov) {

    /**
     * Lets the user pick one number when a chosen contact yields several.
     */
    @Inject
    lateinit var dlgOptions: OptionListDialog

    /**
     * Used only for the error shown when reading the picked contact fails.
     */
    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var contentResolverHelper: ContentResolverHelper

    /**
     * Shows the general, connection-lost and transfer-rule error sheets.
     */
    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * Recent transfer destinations; tapping one fills the phone field.
     */
    @Inject
    lateinit var historyAdapter: HistoryAdapter

    private val binding: CashoutTransferMemberBinding by viewBinding(CashoutTransferMemberBinding::bind)
    private val viewModel: CashoutTransferViewModel by viewModels()
    /**
     * The picker is created lazily on first use through fragmentLazy.
     */
    private val contactPicker: ContactPickerComponent by fragmentLazy { ContactPickerComponent() }

    /**
     * Sets up the views once: the clear handle on the phone field, a vertical list for history,
     * and the balance widget with its checkmark hidden.
     */
    override fun initComponent() {
        binding.edtPhoneNumber.setClearTextHandle()
        binding.rvHistory.setAdapter(historyAdapter)
        binding.rvHistory.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.balance.setShowSelectedCheckmark(false)
        binding.balance.setPaymentMethod(true, false)
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        historyAdapter.setOnItemClickListener(object : ItemClickListener<ContactEntry> {
            override fun onItemClick(view: View, data: ContactEntry) {
                // Setting the text fires the phone TextWatcher below, so the button state is
                // recomputed without an extra call.
                binding.edtPhoneNumber.setText(data.phoneNumberDestination)
            }
        })
        // Sends the raw phone text, the parsed amount and the notes; the outcome comes back as one
        // of the events handled in initObserver.
        binding.btnContinue.onClick {
            viewModel.requestVerifyTransfer(
                binding.edtPhoneNumber.text.toString(),
                binding.edtNominalTransfer.parseCurrency(),
                binding.edtNotes.text.toString()
            )
        }
        binding.btnContactPhone.setOnClickListener { onContactButtonClick(it) }
        // Only afterTextChanged does anything; each phone edit rechecks the button using the
        // amount field's parsed value and its raw text.
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.requestContinueButtonState(
                    s.toString(),
                    binding.edtNominalTransfer.parseCurrency(),
                    binding.edtNominalTransfer.text.toString()
                )
            }
        })
        // The callback receives the parsed amount. The inline amount error is hidden first, so a
        // limit or balance message from an earlier value disappears on edit until the view model
        // reports a problem again.
        binding.edtNominalTransfer.formatMoney {
            binding.tvErrorAmount.setVisibleOrGone(false)
            viewModel.requestContinueButtonState(
                binding.edtPhoneNumber.text.toString(),
                it,
                binding.edtNominalTransfer.text.toString()
            )
        }
    }

    override fun initObserver() {
        // After the general error sheet, the button state is requested again from the current
        // inputs.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfoWithTitle.showGeneralError(requireContext())
            viewModel.requestContinueButtonState(
                binding.edtPhoneNumber.text.toString(),
                binding.edtNominalTransfer.parseCurrency(),
                binding.edtNominalTransfer.text.toString()
            )
        })
        viewModel.liveTimeout.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgSheetInfoWithTitle.showConnectionLost(requireContext())
            }
        )
        // This handler and the two below differ only in the TransferErrorType they read; each
        // passes an empty lambda for the first button and null as the last argument.
        viewModel.liveInvalidDestination.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfoWithTitle.show(
                requireContext(),
                TransferErrorType.InvalidTransferMemberDestination.icon,
                TransferErrorType.InvalidTransferMemberDestination.getTitle(requireContext()),
                TransferErrorType.InvalidTransferMemberDestination.getMessage(requireContext()),
                TransferErrorType.InvalidTransferMemberDestination.getFirstButtonTitle(requireContext()),
                {},
                null
            )
        })
        viewModel.liveCannotTransferToSelf.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfoWithTitle.show(
                requireContext(),
                TransferErrorType.CannotTransferToSelf.icon,
                TransferErrorType.CannotTransferToSelf.getTitle(requireContext()),
                TransferErrorType.CannotTransferToSelf.getMessage(requireContext()),
                TransferErrorType.CannotTransferToSelf.getFirstButtonTitle(requireContext()),
                {},
                null
            )
        })
        viewModel.livePhoneNumberNotRegister.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfoWithTitle.show(
                requireContext(),
                TransferErrorType.PhoneNumberNotRegistered.icon,
                TransferErrorType.PhoneNumberNotRegistered.getTitle(requireContext()),
                TransferErrorType.PhoneNumberNotRegistered.getMessage(requireContext()),
                TransferErrorType.PhoneNumberNotRegistered.getFirstButtonTitle(requireContext()),
                {},
                null
            )
        })
        // A null balance is ignored. Otherwise the balance is shown as IDR, the widget is made
        // selectable, and the button is rechecked with the current inputs.
        viewModel.liveUserBalance.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { balance ->
                binding.balance.setBalance(CurrencyFormatter.formatIdr(balance))
                binding.balance.setJaldezoSelectable(true)
                viewModel.requestContinueButtonState(
                    binding.edtPhoneNumber.text.toString(),
                    binding.edtNominalTransfer.parseCurrency(),
                    binding.edtNominalTransfer.text.toString()
                )
            }
        })
        // Empty and non-empty history swap which of the placeholder and the list is visible.
        viewModel.liveEmptyHistory.observe(viewLifecycleOwner, EventObserver {
            binding.recentNotFound.setVisibleOrGone(true)
            binding.rvHistory.setVisibleOrGone(false)
        })
        viewModel.liveHistory.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { data ->
                binding.recentNotFound.setVisibleOrGone(false)
                binding.rvHistory.setVisibleOrGone(true)
                historyAdapter.setData(data)
                binding.rvHistory.showData()
            }
        })
        viewModel.liveAmountBelowLimit.observe(
            viewLifecycleOwner,
            EventObserver {
                // The message includes the limit value from the event, formatted as IDR.
                binding.tvErrorAmount.setVisibleOrGone(true)
                binding.tvErrorAmount.text =
                    getString(
                        app.R.string.cashout_transfer_bank_minimal_amount,
                        CurrencyFormatter.formatIdr(it.content!!)
                    )
            }
        )
        viewModel.liveAmountMoreThanLimit.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.tvErrorAmount.setVisibleOrGone(true)
                binding.tvErrorAmount.text =
                    getString(
                        app.R.string.cashout_transfer_bank_maximum_amount,
                        CurrencyFormatter.formatIdr(it.content!!)
                    )
            }
        )
        // The below-minimum, above-maximum and insufficient-balance messages share one text view,
        // so the last event received decides which message shows.
        viewModel.liveInsufficientBalance.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.tvErrorAmount.setVisibleOrGone(true)
                binding.tvErrorAmount.text = getString(app.R.string.insufficient_amount)
            }
        )
        viewModel.liveContinueButtonState.observe(viewLifecycleOwner, EventObserver {
            // A missing value disables the button.
            binding.btnContinue.setState(it.content ?: false)
        })
        viewModel.liveVerifyTransferSuccess.observe(viewLifecycleOwner, EventObserver {
            // The event content is passed as the navigation argument to the confirmation screen.
            val action = TransferMemberDirections.actTransferMemberMainFragmentToTransferMemberConfirmationFragment(it.content!!)
            navigate(action)
        })
        observeContactPicker()
    }

    /**
     * Requests the balance and the recent history; their results come back through
     * liveUserBalance, liveHistory or liveEmptyHistory.
     */
    override fun loadData() {
        viewModel.requestUserNewBalance()
        viewModel.loadHistory()
    }

    /**
     * Goes through setText, so the phone TextWatcher recomputes the button state.
     */
    private fun setPhoneNumber(selectedPhoneNumber: String) {
        binding.edtPhoneNumber.setText(selectedPhoneNumber)
    }

    /**
     * Contact flow: onContactButtonClick asks for permission, the view model emits either an open
     * event or a denied event, and a picker result is handed back to the view model. The view
     * model then emits a single number, a list of numbers, or an error.
     */
    private fun observeContactPicker() {
        viewModel.liveRequestOpenContactPicker.observe(viewLifecycleOwner, EventObserver {
            // The content resolver is passed along with the result, so the view model reads the
            // contact itself.
            contactPicker.launch { result ->
                viewModel.onContactUriSelected(
                    requireContext().contentResolver,
                    result
                )
            }
        })
        viewModel.liveRequestOpenContactPickerDenied.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(
                requireContext(),
                getString(app.R.string.error_toast_permission_contact),
                Toast.LENGTH_SHORT
            ).show()
        })
        viewModel.liveContactPickerResult.observe(viewLifecycleOwner, EventObserver {
            setPhoneNumber(it.content!!)
        })
        viewModel.liveContactPickerResultError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.showInfo(icon = app.R.drawable.ic_illustration_error, message = getString(app.R.string.msg_general_error))
        })
        // When the contact has several numbers, the chosen one is written to the phone field the
        // same way as a single result.
        viewModel.liveRequestPhoneNumberSelector.observe(viewLifecycleOwner, EventObserver { numbers ->
            dlgOptions.show(requireContext(), numbers.content!!) { selected ->
                setPhoneNumber(selected)
            }.show()
        })
    }

    /**
     * Whatever the permission callback reports is forwarded unchanged, and the view model decides
     * between opening the picker and the denied toast.
     */
    private fun onContactButtonClick(view: View) {
        contactPicker.requestPermission(requireContext()) {
            viewModel.requestOpenContactPicker(it)
        }
    }
}
