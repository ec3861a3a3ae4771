/*
 * A confirmation screen for a transfer to another bank. initComponent fills the summary from the
 * navigation argument, and Continue opens the PIN sheet, whose PIN goes to the view model's
 * inquiry. The view model answers through one-shot events. An OTP request swaps the PIN sheet for
 * the OTP sheet, and the OTP sheet's listener sends resends and entered codes back. Success, lock,
 * timeout and error events close sheets and open the matching dialog. Which sheet is visible
 * decides where an error appears.
 */
package app.bank.transfer.ui.altobank

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.model.BankResolver
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.ui.binding.AltoBankTransferConfirmationBinding
import app.notification.BankTransferNotifier
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.InfoDialog
import app.ui.dialog.OtpBottomSheet
import app.ui.dialog.OtpListener
import app.ui.dialog.PasswordDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the bank transfer about to be made (account, amount, admin fee, notes), takes the PIN for the
 * inquiry, then the OTP sent to the phone for the commit, and tells how it ended.
 */
@AndroidEntryPoint
class TransferAltoBankConfirmationFragment : ConfirmationFragmentBase(R.layout.cashout_transfer_alto_bank_confirmation_form) {

    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var dlgSheetPassword: PasswordDialog
    @Inject lateinit var dlgSheetOtp: OtpBottomSheet
    @Inject lateinit var dlgFullscreenInfo: StatusDialog
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var bankNameHelper: BankResolver
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var dlgInfo: InfoDialog
    @Inject lateinit var spannableHelper: HtmlConverter
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var bankTransferNotification: BankTransferNotifier

    private val binding by viewBinding(AltoBankTransferConfirmationBinding::bind)
    private val viewModel by viewModels<TransferAltoBankConfirmationViewModel>()
    private val args by navArgs<TransferDetailArgs>()

    /**
     * Its callbacks touch viewModel and dlgSheetOtp only when invoked, so creating it with the
     * fragment does not reach the injected dialogs or the view model yet.
     */
    private val otpListener = object : OtpListener {
        override fun onOtpError(msg: String) = dlgSheetOtp.showError(msg)
        override fun onOtpRequest() = viewModel.requestNewOtp()
        override fun onOtpSubmit(inputOtp: String) = viewModel.requestCommit(inputOtp)
    }

    override fun initComponent() {
        val detail = args.transferDetail
        val destination = detail.destination
        binding.lTargetAccount.tvBankHolderName.text = destination.beneficiaryName
        binding.lTargetAccount.tvBankDetail.text = getString(
            R.string.cashout_transfer_bank_history_item_description,
            destination.destinationBankName, destination.beneficiaryAccountNumber
        )
        binding.lTargetAccount.ivIconBank.setImageResource(bankNameHelper.getBankByBankCode(destination.destinationBankCode).icon)
        binding.tvNominalTransfer.text = CurrencyFormatter.formatIdr(detail.amount)
        binding.tvBiayaAdmin.text = CurrencyFormatter.formatIdr(destination.adminFee)
        // The total is shown as the argument gives it, not computed here from the amount plus the
        // admin fee.
        binding.tvTotal.text = CurrencyFormatter.formatIdr(detail.total)
        binding.tvNote.text = detail.notes
        binding.accountBalance.apply {
            setShowSelectedCheckmark(false)
            setPaymentMethod(true, false)
            setBalance(CurrencyFormatter.formatIdr(detail.balance))
            setJaldezoSelectable(true)
        }
        // The form let this amount through against the balance, so Continue is on.
        binding.btnContinue.setState(true)
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        binding.btnContinue.onClick {
            // The second lambda turns Continue back on; the entered PIN goes to the inquiry
            // together with the transfer detail from the arguments.
            dlgSheetPassword.show({ pin -> viewModel.requestInquiry(args.transferDetail, pin) }, { binding.btnContinue.setState(true) }, childFragmentManager)
        }
    }

    override fun initObserver() {
        viewModel.liveOtpRequest.observe(viewLifecycleOwner, EventObserver {
            dlgSheetPassword.hide()
            // The PIN sheet is hidden first. If a repeat OTP request arrives while the OTP sheet
            // is open, the sheet is only told that a code arrived; otherwise the sheet opens with
            // the listener.
            if (dlgSheetOtp.isVisible) dlgSheetOtp.onOtpReceive() else dlgSheetOtp.showSheet(1, otpListener, childFragmentManager)
        })
        viewModel.liveTransferSuccess.observe(viewLifecycleOwner, EventObserver {
            // The OTP sheet closes before the result dialog. The first button is set true and the
            // second false, and both the first button and cancelling go home.
            dlgSheetOtp.hideOtp()
            dlgFullscreenInfo.setButtonFirst(true, getString(R.string.back_to_home))
            dlgFullscreenInfo.setButtonSecond(false, getString(R.string.back_to_home))
            dlgFullscreenInfo.show(
                title = getString(R.string.thank_you),
                message = getString(R.string.cashout_transfer_bank_success, CurrencyFormatter.formatIdr(args.transferDetail.total)),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = {},
                onCancelCallback = { navigateToHome() }
            )
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            // Checked in this order: an open OTP sheet takes the message, then an open PIN sheet,
            // otherwise a standalone problem sheet. For example, a commit error arriving while the
            // OTP sheet is up is shown inside that sheet.
            when {
                dlgSheetOtp.isVisible -> dlgSheetOtp.showError(it.message)
                dlgSheetPassword.isVisible -> dlgSheetPassword.showError(it.message)
                else -> dlgSheetInfo.showProblem(it.message)
            }
        })
        viewModel.liveIncorrectPin.observe(viewLifecycleOwner, EventObserver {
            // A null content shows an empty error text on the PIN sheet.
            dlgSheetPassword.showError(it.content.orEmpty())
        })
        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            dlgSheetPassword.hide()
            dlgSheetInfoWithTitle.showPinLocked(requireContext()) { navigateToHome() }
        })
        // Both sheets are closed, so the lock dialog stands alone whichever step was open.
        viewModel.liveAccountLocked.observe(viewLifecycleOwner, EventObserver {
            dlgSheetPassword.hide()
            dlgSheetOtp.hideOtp()
            dlgSheetInfo.showAccountLocked(it.content) { navigateToHome() }
        })
        // Only the PIN sheet is hidden here; an open OTP sheet is left as it is.
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgSheetPassword.hide()
            dlgSheetInfoWithTitle.showConnectionLost(requireContext())
        })
    }

    /**
     * Nothing is fetched on entry; everything shown comes from the navigation argument.
     */
    override fun loadData() = Unit
}
