/*
 * Screen where the user picks a destination bank and types an account number, then asks the view
 * model to verify that number before moving on to a form screen. A bank can be picked in two ways:
 * from the history list adapter, or from a selection screen that returns it through the back stack
 * entry's saved state handle. After either change, validateForm runs again with the current number
 * text. The view model reports each outcome as a one-shot event observed in initObserver. Each
 * verification outcome hides the wait dialog that the continue button opened, then either shows an
 * error or navigates to the form with the verified result.
 */
package app.bank.transfer.ui.altobank

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.R
import app.features.cashout.ui.altobank.components.AdapterHistory
import app.cashout.model.TransferErrorType
import app.strings.StringDecoder
import app.ui.binding.CashoutTransferAltoBankMainBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.ui.payment.ChannelAccount
import app.ui.payment.PaymentBank
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.core.event.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AltoBankTransferFragment : HiltInjectableFragment(R.layout.cashout_transfer_alto_bank_main_renov) {

    /**
     * One injected adapter instance is used in three places: it is attached to the list in
     * initComponent, gets its click listener in initEventListener, and receives history rows in
     * initObserver.
     */
    @Inject
    lateinit var adapterHistory: AdapterHistory

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject
    lateinit var dlgWait: WaitDialog

    private val binding by viewBinding(CashoutTransferAltoBankMainBinding::bind)
    private val viewModel by viewModels<TransferAltoBankMainViewModel>()

    /**
     * Shows the history list and gives it a vertical, non-reversed linear layout before any data
     * arrives.
     */
    override fun initComponent() {
        binding.rvHistory.setVisibleOrGone(true)
        binding.rvHistory.setAdapter(adapterHistory)
        binding.rvHistory.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }
        binding.edtDestinationBankName.setOnClickListener {
            navigate(TransferBankDirections.actToNavTransferAltoBankSelectionFragment())
        }
        // Runs on every edit. It hides any earlier account-number error so an old verification
        // result does not stay on screen, then revalidates with the new text.
        binding.edtDestinationBankNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvErrorRekening.setVisibleOrGone(false)
                viewModel.validateForm(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }
        })
        // Opens the wait dialog before the verify request starts. Every outcome observer below,
        // and the error and timeout observers, hide it again.
        binding.btnContinue.onClick {
            dlgWait.show()
            viewModel.sendTransferBankInquiryEvent(StringDecoder.getDecodedStringCached("36845"))
            viewModel.requestVerifyNumber(binding.edtDestinationBankNumber.text.toString())
        }
        // Setting the number text fires the text watcher, which validates while the old bank is
        // still selected. The explicit validateForm after onBankSelectionChanged makes validation
        // run again with the new bank.
        adapterHistory.setOnClickListener(object : AdapterHistory.HistoryItemClickListener {
            override fun onItemClick(data: ChannelAccount) {
                binding.edtDestinationBankName.setText(data.channelName)
                binding.edtDestinationBankNumber.setText(data.channelAccountNumber)
                viewModel.onBankSelectionChanged(data.bank)
                viewModel.validateForm(binding.edtDestinationBankNumber.text.toString())
            }
        })
    }

    override fun initObserver() {
        // The bank selection screen hands back its result through this saved state handle.
        // Observing it as LiveData delivers the bank when the user returns here.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<PaymentBank>(StringDecoder.getDecodedStringCached("35845"))?.observe(viewLifecycleOwner) {
            it?.apply {
                binding.edtDestinationBankName.setText(name)
                viewModel.onBankSelectionChanged(this)
                viewModel.validateForm(binding.edtDestinationBankNumber.text.toString())
            }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<PaymentBank>(StringDecoder.getDecodedStringCached("37027"))
        }
        // After a generic error, the wait dialog is hidden and the message shown. Revalidating
        // with the current text lets the view model work out the button state again.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showProblem(it.message)
            viewModel.validateForm(binding.edtDestinationBankNumber.text.toString())
        })
        // Empty history ends the loading state that loadData started and shows the two empty-state
        // strings instead of rows.
        viewModel.liveEmptyHistory.observe(viewLifecycleOwner, EventObserver {
            binding.rvHistory.showLoading(false)
            binding.rvHistory.showEmpty(
                getString(R.string.cashout_transfer_alto_bank_empty_history_description),
                getString(R.string.no_transaction_data_yet)
            )
        })
        // Events whose content is null are ignored, so the list stays in its loading state until
        // rows or an empty event arrive.
        viewModel.liveTransferHistory.observe(viewLifecycleOwner, EventObserver {
            it.content?.apply {
                adapterHistory.setData(this)
                binding.rvHistory.showLoading(false)
                binding.rvHistory.showData()
            }
        })
        viewModel.liveContinueButtonEnabledState.observe(viewLifecycleOwner, EventObserver {
            it.content?.apply {
                binding.btnContinue.setState(this)
            }
        })
        // A failed verification shows the view model's message and passes true to the button's
        // setState, so the user can try again.
        viewModel.liveVerifyAccountNumberFailed.observe(viewLifecycleOwner, EventObserver {
            it.content?.apply {
                dlgWait.hide()
                dlgSheetInfo.showProblem(this)
                binding.btnContinue.setState(true)
            }
        })
        // An unknown number shows the inline error label. The text watcher hides that label again
        // on the next edit.
        viewModel.liveInvalidAccountNumber.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.tvErrorRekening.setText(getString(R.string.nomor_rekening_not_found))
            binding.tvErrorRekening.setVisibleOrGone(true)
            binding.btnContinue.setState(true)
            viewModel.sendTransferBankInquiryEvent(StringDecoder.getDecodedStringCached("35484"))
        })
        viewModel.liveInactiveAccountNumber.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.tvErrorRekening.setText(getString(R.string.nomor_rekening_inactive))
            binding.tvErrorRekening.setVisibleOrGone(true)
            binding.btnContinue.setState(true)
        })
        // The verified content is passed as the navigation argument to the transfer form screen.
        viewModel.liveVerifyAccountNumberSuccess.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.apply {
                dlgWait.hide()
                // navigate to transfer form screen
                navigate(TransferBankDirections.actToNavTransferAltoBankFormFragment(this))
            }
        })
        // When there have been too many verify attempts, a titled sheet with one button is shown.
        // Its click handler is empty and there is no second button.
        viewModel.liveVerifyAccountTooMuch.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.show(
                requireContext(),
                TransferErrorType.VerifyBankTooMuch.icon,
                TransferErrorType.VerifyBankTooMuch.getTitle(requireContext()),
                TransferErrorType.VerifyBankTooMuch.getMessage(requireContext()),
                TransferErrorType.VerifyBankTooMuch.getFirstButtonTitle(requireContext()),
                firstButtonClicked = {
                    // no op
                },
                secondButtonClicked = null
            )
            binding.btnContinue.setState(true)
            viewModel.sendTransferBankInquiryEvent(StringDecoder.getDecodedStringCached("36972"))
        })
        // Unlike the other failure cases, a timeout does not call the continue button's setState.
        // It only hides the wait dialog and shows the connection-lost sheet.
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showConnectionLost(requireContext())
        })
    }

    /**
     * Puts the history list into its loading state before requesting history. Either
     * liveTransferHistory or liveEmptyHistory then ends that state.
     */
    override fun loadData() {
        binding.rvHistory.showLoading(true)
        viewModel.sendTransferBankInquiryEvent(StringDecoder.getDecodedStringCached("35846"))
        viewModel.loadHistory()
    }

}
