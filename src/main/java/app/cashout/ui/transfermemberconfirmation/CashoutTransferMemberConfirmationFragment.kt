/*
 * Shows the confirmation screen for a member transfer using the navigation arguments, then runs
 * the PIN-protected commit through TransferMemberViewModel. loadData asks the view model for the
 * user's balance. When the balance arrives, the payment method displays it, and the view model is
 * asked for the continue button's state for the transfer amount. Tapping continue opens a PIN
 * dialog, and the entered PIN is sent to requestCommitTransfer together with the destination,
 * amount and notes. Each outcome the view model posts closes the wait and PIN dialogs as needed,
 * then shows a matching dialog or navigates away.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import ui.datetime.TransactionSummary
import app.ui.components.PinDialog
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.FraudDialogHelper
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.binding.CashoutTransferConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class CashoutTransferMemberConfirmationFragment: ComponentBaseFragment(R.layout.cashout_transfer_member_confirmation_renov) {

    /**
     * Obtained through viewModels(), so the view model is scoped to this fragment.
     */
    private val viewModel: TransferMemberViewModel by viewModels()
    private val binding: CashoutTransferConfirmationBinding by viewBinding(CashoutTransferConfirmationBinding::bind)

    /**
     * The four result dialogs share this one instance, and each of them sets both buttons before
     * calling show.
     */
    @Inject lateinit var dlgInfoFullscreen: StatusDialog
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var dlgFraudSeverity: FraudDialogHelper
    @Inject lateinit var compInputPin: PinDialog

    @Inject lateinit var spannableHelper: HtmlConverter
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var cacheAuth: AuthCache
    /**
     * The transfer data in args fills the summary in initComponent and is read again for the
     * commit request.
     */
    private val args: TransferMemberConfirmationArgs by navArgs()

    /**
     * Only the first button is made visible here. The second button gets a decoded label, but it
     * is passed false and given an empty callback. Both the first button and cancelling lead home.
     */
    private fun showMaxBalanceDialog() {
        dlgInfoFullscreen.apply {
            setButtonFirst(true, getString(R.string.back_to_home))
            setButtonSecond(false, StringDecoder.getDecodedStringCached("37474"))
            show(icon = R.drawable.transaction_failed,
                title = getString(R.string.label_sorry),
                message = getString(R.string.description_transaction_member_failed_max_balance),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { },
                onCancelCallback = { navigateToHome() })
        }
    }

    /**
     * Same layout as the max-balance dialog; only the hidden second button's label and the
     * monthly-limit message differ.
     */
    private fun showMonthlyLimitDialog() {
        dlgInfoFullscreen.apply {
            setButtonFirst(true, getString(R.string.back_to_home))
            setButtonSecond(false, StringDecoder.getDecodedStringCached("37476"))
            show(icon = R.drawable.transaction_failed,
                title = getString(R.string.label_sorry),
                message = getString(R.string.description_transaction_member_failed_max_balance_monthly),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { },
                onCancelCallback = { navigateToHome() })
        }
    }

    /**
     * The admin fee is fixed at zero, so the total always equals the nominal amount. For example,
     * an amount of 50000 puts formatIdr(50000) in both the nominal and the total fields.
     */
    override fun initComponent() {
        // The balance is not known yet; the liveUserBalance observer fills it in later.
        binding.paymentMethod.apply {
            setShowSelectedCheckmark(false)
            setPaymentMethod(true, false)
        }

        binding.tvName.text = args.data.destinationName
        binding.tvPhone.text = args.data.destinationNumber
        binding.tvCatatan.text = args.data.notes
        binding.tvValueAdminFee.text = CurrencyFormatter.formatIdr(0)
        binding.tvValueNominalTransfer.text = CurrencyFormatter.formatIdr(args.data.amount)
        binding.tvValueTotal.text = CurrencyFormatter.formatIdr(args.data.amount)

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none of them runs after the view is
     * destroyed.
     */
    override fun initObserver() = with(viewModel) {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        // A general error closes both the PIN dialog and the wait dialog before showing the error
        // sheet.
        liveError.observe(viewLifecycleOwner, EventObserver {
            compInputPin.hide()
            dlgWait.hide()
            dlgSheetInfoWithTitle.showGeneralError(requireContext())
        })

        // A timeout closes only the wait dialog. The PIN dialog is left as it is.
        liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showConnectionLost(requireContext())
        })

        liveUserBalance.observe(viewLifecycleOwner, EventObserver {
            // A null balance is skipped, so the continue button's state is only requested once a
            // real balance has arrived.
            it.content?.let { balance ->
                binding.paymentMethod.apply {
                    setBalance(CurrencyFormatter.formatIdr(balance))
                    setJaldezoSelectable(true)
                }
                viewModel.requestContinueButtonState(args.data.amount)
            }
        })

        liveContinueButtonState.observe(viewLifecycleOwner, EventObserver {
            // The !! throws if this event ever carries null content.
            binding.btnContinue.setState(it.content!!)
        })

        // On a wrong PIN, the PIN dialog stays open and shows the remaining attempts. The continue
        // button is set back to true, which undoes the false set when the PIN was entered.
        liveIncorrectPin.observe(viewLifecycleOwner, EventObserver{
            dlgWait.hide()
            it.content?.let { remainingAttempt ->
                compInputPin.showErrorValidation(remainingAttempt)
                binding.btnContinue.setState(buttonState = true)
            }
        })

        // A temporary lock sends the user home once the locked dialog's callback runs.
        livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showPinLockedDialog(requireContext())  {
                navigateToHome()
            }
            compInputPin.hide()
        })

        // A permanent lock marks a pending logout in AuthCache before going home.
        livePinSubmitPermanentLocked.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showAccountLocked(requireContext())  {
                cacheAuth.saveNeedLogout(true)
                navigateToHome()
            }
            compInputPin.hide()
        })

        // The summary content is asserted non-null with !!, and it is handed to the success
        // dialog.
        liveCommitTransferSuccess.observe(viewLifecycleOwner, EventObserver { summary ->
            compInputPin.hide()
            dlgWait.hide()
            showTransferSuccessDialog(summary.content!!)
        })

        liveCommitTransferFailed.observe(viewLifecycleOwner, EventObserver {
            compInputPin.hide()
            dlgWait.hide()
            showTransferFailedDialog()
        })

        // Reaching the maximum balance closes the wait and PIN dialogs before showing the limit
        // dialog.
        liveCommitTransferMaxLimit.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            compInputPin.hide()
            showMaxBalanceDialog()
        })

        // The monthly limit is handled the same way as the maximum-balance case, but shows the
        // monthly dialog.
        liveCommitTransferMonthlyLimit.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            compInputPin.hide()
            showMonthlyLimitDialog()
        })

        // A fraud result sends the user to the phone login screen, not home.
        liveFraudSeverity.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            compInputPin.hide()
            dlgFraudSeverity.showFraudErrorTransaction(requireContext()) {
                navigateToLoginPhone()
            }
        })
    }

    /**
     * Only the balance is loaded here; the continue button's state follows from it in the
     * liveUserBalance observer.
     */
    override fun loadData() {
        viewModel.requestUserNewBalance()
    }

    override fun initEventListener() {
        // The button is set to true on tap. Inside the PIN callback it is set to false before the
        // commit request is sent.
        binding.btnContinue.onClick {
            binding.btnContinue.setState(buttonState = true)
            // The commit uses args, not the values on screen. The PIN comes only from the dialog's
            // callback.
            compInputPin.show { enteredPin ->
                binding.btnContinue.setState(false)
                viewModel.requestCommitTransfer(
                    destinationNumber = args.data.destinationNumber,
                    amount = args.data.amount,
                    notes = args.data.notes,
                    pin = enteredPin
                )
            }
        }
    }

    /**
     * The second button leads back to the transfer main screen so the user can try again; the
     * first button and cancelling both go home.
     */
    private fun showTransferFailedDialog() {
        dlgInfoFullscreen.apply {
            setButtonFirst(true, getString(R.string.back_to_home))
            setButtonSecond(true, getString(R.string.cashout_transfer_member_transfer_ulang))
            show(icon = R.drawable.transaction_failed,
                title = getString(R.string.label_sorry),
                message = spannableHelper.fromString(getString(R.string.cashout_transfer_member_transfer_failed_desc)).toString(),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { navigate(
                    TransferMemberConfirmationDirections.actionTransferMemberConfirmationFragmentToTransferMemberMainFragment())},
                onCancelCallback = { navigateToHome() }
            )
        }
    }

    /**
     * The second button opens the transaction detail built from the summary's header, detail and
     * payment, over home: Back leaves the paid transfer's screens behind.
     */
    private fun showTransferSuccessDialog(data: TransactionSummary) {
        dlgInfoFullscreen.apply {
            setButtonFirst(true, getString(R.string.back_to_home))
            setButtonSecond(true, getString(R.string.view_detail_transaction))
            // The amount in the message comes from the returned summary, not from args.
            showAnimated(
                title = getString(R.string.thank_you),
                message = spannableHelper.fromString(getString(
                    R.string.cashout_transfer_member_success,
                    CurrencyFormatter.formatIdr(data.amount))
                ).toString(),
                btnOkFirstCallback = {
                    navigateToHome()
                },
                btnOkSecondCallback = {
                    val dir = TransferMemberConfirmationDirections.actionGlobalDetailTransactionNavigation(
                        data.transactionDetail.header,
                        data.transactionDetail.detail,
                        data.transactionDetail.payment)
                    navigate(dir, NavOptions.Builder().setPopUpTo(app.di.R.id.homeFragment, false).build())
                },
                onCancelCallback = { navigateToHome() })
        }
    }

    /**
     * Only the fraud observer calls this.
     */
    private fun navigateToLoginPhone() {
            navigate(TransferMemberConfirmationDirections.actToLoginPhoneFragment())
        }

}
