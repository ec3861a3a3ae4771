/*
 * Shows a transfer form for a beneficiary taken from navigation arguments, where the user types an
 * amount and notes. Each input change is sent to TransferAltoBankFormViewModel, which answers
 * through LiveData events observed here. The amount observers switch between the info label and
 * the error label and enable or disable the continue button. Notes observers show or hide their
 * own error label. An allowed-continue event leads to the confirmation screen. loadData requests a
 * fresh balance, and when that balance arrives the current amount is checked again.
 */
package app.bank.transfer.ui.altobank

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.core.event.EventObserver
import app.di.data.model.BankResolver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.formatMoney
import app.di.common.ui.parseCurrency
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.strings.StringDecoder
import app.ui.binding.CashoutTransferSameBankFormBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.SheetInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransferBankFormFragment : FormFragmentBase(R.layout.cashout_transfer_alto_bank_form) {

    private val binding by viewBinding(CashoutTransferSameBankFormBinding::bind)
    private val viewModel by viewModels<TransferAltoBankFormViewModel>()
    /**
     * verifiedBankData holds the beneficiary shown on this screen, and it is passed with every
     * amount check and with the continue request.
     */
    private val args by navArgs<VerifiedBankArgs>()

    @Inject
    lateinit var bankNameHelper: BankResolver

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * Sets up the parts that don't change: the info label is visible from the start, and the
     * balance card has no checkmark. The beneficiary row shows the name, then the bank name and
     * account number formatted into one string resource.
     */
    override fun initComponent() {
        binding.apply {
            tvInfoAmount.setVisibleOrGone(true)
            accountBalance.apply {
                setShowSelectedCheckmark(false)
                setPaymentMethod(true, false)
            }
            val beneficiary = args.verifiedBankData
            lTargetAccount.tvBankHolderName.text = beneficiary.beneficiaryName
            lTargetAccount.tvBankDetail.text = getString(
                R.string.cashout_transfer_bank_history_item_description,
                beneficiary.destinationBankName, beneficiary.beneficiaryAccountNumber
            )
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun initEventListener() {
        binding.apply {
            toolbar.onClick {
                findNavController().popBackStack()
            }
            // Each edit of the amount field is sent to the view model along with the beneficiary.
            // The result comes back through one of the amount observers in initObserver, not as a
            // return value.
            edtNominalTransfer.formatMoney { input ->
                viewModel.onAmountToTransferChanged(
                    requireContext(),
                    input,
                    args.verifiedBankData
                )
            }
            edtNotes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Notes are sent after every change, including deletions, so the notes error label
                // follows liveFilledNotes and liveEmptyNotes as the user types.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onNotesChanged(requireContext(), s.toString())
                }
            })
            // The parsed amount, the raw notes text and the beneficiary go to the view model.
            // Navigation happens only later, when liveContinueAllowed delivers content.
            btnContinue.onClick { view ->
                viewModel.sendTransferBankFormEvent(StringDecoder.decode("36540"))
                viewModel.onBtnContinueClick(
                    edtNominalTransfer.parseCurrency(),
                    edtNotes.text.toString(), args.verifiedBankData
                )
            }
        }
    }

    override fun initObserver() {
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { event ->
            dlgSheetInfo.showProblem(event.message)
            // After the problem sheet is shown, the amount in the field is checked again, so the
            // labels and the continue button match what is typed now.
            viewModel.onAmountToTransferChanged(
                requireContext(),
                binding.edtNominalTransfer.parseCurrency(), args.verifiedBankData
            )
        })
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfoWithTitle.showConnectionLost(requireContext())
        })
        viewModel.liveUserBalance.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.accountBalance.setBalance(CurrencyFormatter.formatIdr(it))
                // The typed amount is checked again against the balance that just arrived. Without
                // this, an amount entered before the balance loaded would keep its earlier result.
                viewModel.onAmountToTransferChanged(
                    requireContext(),
                    binding.edtNominalTransfer.parseCurrency(), args.verifiedBankData
                )
                binding.accountBalance.setJaldezoSelectable(true)
            }
        })
        viewModel.liveSufficientBalance.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.apply {
                    // The event content is a total computed by the view model. It is formatted
                    // with formatIdr and inserted into the total-with-admin-fee string.
                    tvInfoAmount.text = getString(
                        R.string.cashout_transfer_bank_total_with_adminfee,
                        CurrencyFormatter.formatIdr(it)
                    )
                    tvInfoAmount.setVisibleOrGone(true)
                    tvErrorAmount.setVisibleOrGone(false)
                    btnContinue.setState(true)
                    accountBalance.setJaldezoSelectable(true)
                }
            }
        })
        viewModel.liveInsufficientBalance.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.apply {
                    tvErrorAmount.text = getString(
                        R.string.insufficient_amount
                    )
                    tvErrorAmount.setVisibleOrGone(true)
                    tvInfoAmount.setVisibleOrGone(false)
                    // When the balance is too low, continue is disabled, but setJaldezoSelectable
                    // is not called here, unlike in the sufficient-balance branch.
                    btnContinue.setState(false)
                }
            }
        })
        viewModel.liveInvalidAmount.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { string ->
                binding.apply {
                    tvErrorAmount.text = string
                    tvErrorAmount.setVisibleOrGone(true)
                    tvInfoAmount.setVisibleOrGone(false)
                    btnContinue.setState(false)
                }
            }
        })
        viewModel.liveEmptyAmount.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.apply {
                    // With an empty amount, the total label shows only the beneficiary's adminFee,
                    // and continue stays disabled.
                    tvInfoAmount.text = getString(
                        R.string.cashout_transfer_bank_total_with_adminfee,
                        CurrencyFormatter.formatIdr(args.verifiedBankData.adminFee)
                    )
                    tvInfoAmount.setVisibleOrGone(true)
                    tvErrorAmount.setVisibleOrGone(false)
                    btnContinue.setState(false)
                }
            }
        })
        viewModel.liveContinueAllowed.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                // The event content becomes the argument of the confirmation screen's navigation
                // action.
                navigate(TransferDirections.actToNavTransferAltoBankConfirmationFragment(it))
            }
        })
        viewModel.liveFilledNotes.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.tvErrorNotes.text = it
                binding.tvErrorNotes.setVisibleOrGone(true)
            }
        })
        viewModel.liveEmptyNotes.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.tvErrorNotes.setVisibleOrGone(false)
            }
        })
    }

    /**
     * Sends a form event and then requests a new balance. The liveUserBalance observer fills the
     * balance card and runs the amount check again.
     */
    override fun loadData() {
        viewModel.sendTransferBankFormEvent(StringDecoder.decode("35373"))
        viewModel.requestUserNewBalance()
    }
}
