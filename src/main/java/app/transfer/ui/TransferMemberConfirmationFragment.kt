/*
 * Drives the confirmation screen for a member-to-member transfer: it shows the transfer details
 * from the navigation arguments, keeps the balance current, asks for a PIN and reacts to each
 * outcome the view model reports. initComponent fills the static fields, initEventListener wires
 * the continue button and pull-to-refresh, and initObserver subscribes to the view model's
 * one-shot events. loadData runs on every resume and on refresh and requests a fresh balance. The
 * balance event calls validateBalance, whose sufficient or insufficient event then enables or
 * disables continue. Submitting the PIN calls requestCommitTransfer, and the result events close
 * the pending dialogs and show a full-screen or sheet dialog.
 */
package app.transfer.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.wallet.R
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
import app.ui.binding.PaymentTransferConfirmationBinding
import app.cashout.ui.transfermemberconfirmation.TransferMemberConfirmationDirections
import ui.datetime.TransactionSummary
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class TransferMemberConfirmationFragment :
        HiltBaseFragment(R.layout.payment_transfer_member_confirmation_fragment) {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and keeps its state across
     * configuration changes.
     */
    private val viewModel: TransferMemberConfirmationViewModel by viewModels()
    private val binding by viewBinding(PaymentTransferConfirmationBinding::bind)
    /**
     * args.data supplies both the displayed values and the destination number, amount and notes
     * that are sent with the commit.
     */
    private val args: PayloadArgs by navArgs()

    /**
     * Read only when the PIN is locked, to get the retry delay in seconds.
     */
    @Inject lateinit var cacheAuth: AuthCache

    @Inject lateinit var dlgWait: WaitDialog

    @Inject lateinit var dlgSheetInfo: DialogSheetInfo

    /**
     * Used for the two PIN-limit sheets that carry an action button, while dlgSheetInfo shows the
     * generic connection error.
     */
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * One instance serves the success, failure, limit and in-process screens, so each show method
     * below sets both of its buttons before showing it.
     */
    @Inject lateinit var dlgInfoFullscreen: StatusDialog

    @Inject lateinit var dlgFraudSeverity: FraudDialogHelper

    @Inject lateinit var compInputPin: PinDialog

    @Inject lateinit var spannableHelper: HtmlConverter

    override fun initComponent() {
        with(binding) {
            paymentMethod.setShowSelectedCheckmark(false)
            paymentMethod.setPaymentMethod(enable = true, false)
            // The masked name and number are only for display; the commit uses the unmasked
            // args.data.destinationNumber.
            tvName.text = args.data.maskingDestinationName
            tvPhone.text = args.data.maskingDestinationNumber
            tvValueCatatanLabel.text = args.data.notes
            tvValueNominalTransfer.text = CurrencyFormatter.formatIdr(args.data.amount)
        }

        // Sent once each time initComponent runs.
        viewModel.sendDetailOpenedAnalytic()
    }

    override fun initEventListener() {
        with(binding) {
            btnContinue.onClickButtonPrimary {
                btnContinue.setState(enabled = true)
                viewModel.sendDetailContinueAnalytic()
                // The callback runs when a PIN is submitted. It disables continue before calling
                // requestCommitTransfer so that a second tap cannot start another commit while one
                // is pending. The incorrect-PIN and lock handlers enable the button again.
                compInputPin.show { pin ->
                    btnContinue.setState(enabled = false)
                    viewModel.requestCommitTransfer(
                        args.data.destinationNumber,
                        args.data.amount,
                        args.data.notes,
                        pin
                    )
                }
                // Sent right after the PIN dialog is asked to show, before any PIN is entered.
                viewModel.sendPinOpenedAnalytic()
            }

            swipeRefresh.setOnRefreshListener { refreshContent() }
        }
    }

    override fun initObserver() {
        binding.apply {
            toolbar.onClick { findNavController().popBackStack() }

            // Events with null content are ignored. Otherwise the balance is displayed first, and
            // validateBalance then triggers either the sufficient or the insufficient event below.
            viewModel.liveUserBalance.observe(viewLifecycleOwner, EventObserver { event ->
                event.content?.let { balance ->
                    paymentMethod.setBalance(CurrencyFormatter.format(balance))
                    viewModel.validateBalance()
                }
            })

            viewModel.liveSufficientBalance.observe(viewLifecycleOwner, EventObserver {
                btnContinue.setState(true)
                paymentMethod.setJaldezoSelectable(true)
            })

            // Insufficient balance disables continue and makes the balance method unselectable,
            // with the error text shown on it.
            viewModel.liveInsufficientBalance.observe(viewLifecycleOwner, EventObserver {
                btnContinue.setState(false)
                paymentMethod.setJaldezoSelectable(false)
                paymentMethod.showErrorJaldezo(getString(R.string.insufficient_balance_amount))
            })

            viewModel.liveCommitTransferSuccess.observe(
                viewLifecycleOwner,
                EventObserver {
                    compInputPin.hide()
                    dlgWait.hide()
                    showTransactionInProcess()
                    dlgInfoFullscreen.hide()
                    // The success event must carry a TransactionSummary, because a null content
                    // throws here. Its amount, name and transaction detail feed the success
                    // screen.
                    showTransferSuccess(it.content!!)
                    viewModel.sendSuccessAnalytic()
                }
            )

            // The PIN dialog stays open and shows the message inline. Continue is enabled again
            // only when a message is present, but the analytic is sent in every case.
            viewModel.liveIncorrectPin.observe(viewLifecycleOwner, EventObserver {
                dlgWait.hide()
                it.content?.let { message ->
                    compInputPin.showErrorValidation(message)
                    btnContinue.setState(true)
                }
                viewModel.sendWrongPinAnalytic()
            })

            viewModel.liveIncorrectPinTwice.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    dlgWait.hide()
                    event.content?.let {
                        // The action button clears the PIN input so the user can try again.
                        dlgSheetInfoWithTitle.showWithAction(
                            requireContext(),
                            R.drawable.ic_illustration_pin,
                            getString(R.string.error_pin_max_failed_limit_title),
                            getString(R.string.pin_input_alert_one_more_chance),
                            StringDecoder.getDecodedStringCached("45636"),
                            btnActionClick = { compInputPin.clearInput() }
                        )

                        btnContinue.setState(true)
                        viewModel.sendWrongPinAnalytic()
                    }
                }
            )

            viewModel.livePinSubmitLocked.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    dlgWait.hide()
                    event.content?.let {
                        // The retry delay from cacheAuth goes through showPinLockValidation, and
                        // the result is formatted into the description. The action button leads to
                        // login rather than back to PIN entry.
                        dlgSheetInfoWithTitle.showWithAction(
                            requireContext(),
                            R.drawable.ic_illustration_pin,
                            getString(R.string.error_pin_temporary_limit_title_new),
                            getString(R.string.error_pin_temporary_limit_desc_new,
                                compInputPin.showPinLockValidation(cacheAuth.pinRequestLockedRetryInSeconds)),
                            StringDecoder.getDecodedStringCached("45698"),
                            btnActionClick = { navigateToLogin() }
                        )

                        btnContinue.setState(true)
                        viewModel.sendLockedAccountAnalytic()
                    }
                }
            )

            viewModel.liveCommitTransferFailed.observe(
                viewLifecycleOwner,
                EventObserver {
                    compInputPin.hide()
                    dlgWait.hide()
                    showTransactionInProcess()
                    dlgInfoFullscreen.hide()
                    // This failure screen offers a second button that returns to the main
                    // transfer-member screen.
                    showCashoutTransferFailed()
                    viewModel.sendFailedGeneralAnalytic()
                }
            )

            viewModel.liveCommitTransferMaxLimit.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    compInputPin.hide()
                    showMaximumBalance()
                    viewModel.sendFailedMaximumBalanceAnalytic()
                }
            )

            viewModel.liveCommitTransferMonthlyLimit.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    compInputPin.hide()
                    showTransactionFailed()
                }
            )

            viewModel.liveFraudSeverity.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    compInputPin.hide()
                    // Dismissing the fraud dialog through its callback sends the user to login.
                    dlgFraudSeverity.showFraudErrorTransaction(requireContext()) { 
                        navigateToLogin()
                    }
                }
            )

            viewModel.liveError.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    compInputPin.hide()
                    // The retry button's action is empty, so nothing is requested again from this
                    // handler.
                    dlgSheetInfo.show(
                        requireContext(),
                        R.drawable.ic_general_error_system_issue,
                        getString(R.string.on_trouble_title),
                        getString(R.string.on_trouble_connection_msg),
                        getString(R.string.retry),
                        {}
                    )
                }
            )
        }
    }


    /**
     * The transfer amount from args is passed to totalAmount on every load, together with the
     * request for a new balance.
     */
    override fun loadData() {
        viewModel.requestUserNewBalance()
        viewModel.totalAmount(args.data.amount)
    }

    /**
     * Reloading on each resume refreshes the balance and its validation when the user comes back
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun refreshContent() {
        loadData()
        // The refresh indicator is cleared right after the requests are made, not when their
        // results arrive.
        binding.swipeRefresh.isRefreshing = false
    }


    /*** UI */
    private fun showTransactionFailed() {
        // Shown for the monthly-limit result. Only the first button is visible, and both that
        // button and cancel lead home.
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonSecond(
            false,
            StringDecoder.getDecodedStringCached("44437")
        )
        dlgInfoFullscreen.showAnimated(
                icon = R.raw.transaction_failed,
                title = getString(R.string.transaction_failed_title),
                message = getString(R.string.transaction_failed_monthly_message),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = {},
                onCancelCallback = { navigateToHome() }
            )
    }

    /**
     * Uses the non-animated show with a static limit icon, unlike the other result screens, which
     * use animated resources.
     */
    private fun showMaximumBalance() {
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonSecond(
            false,
            StringDecoder.getDecodedStringCached("44435")
        )

        // This screen reuses the monthly-limit message text.
        dlgInfoFullscreen.show(
            icon = R.drawable.ic_limit,
            title = getString(R.string.transaction_failed_maximum_balance),
            message = getString(R.string.transaction_failed_monthly_message),
            btnOkFirstCallback = { navigateToHome() },
            btnOkSecondCallback = {},
            onCancelCallback = { navigateToHome() }
        )

    }

    /**
     * The first button and cancel, passed as the trailing lambda, both go home. The second button
     * opens the transaction detail built from the header, detail and payment of
     * data.transactionDetail.
     */
    private fun showTransferSuccess(data: TransactionSummary) {
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonSecond(
            true,
            getString(R.string.view_detail_transaction)
        )

        dlgInfoFullscreen.showAnimated(
            title = getString(R.string.transfer_sesama_member_title_revamp),
            message = spannableHelper.fromString(
                getString(R.string.transfer_sesama_member_success_revamp, CurrencyFormatter.formatIdr(data.amount), data.name)
            ),
            btnOkFirstCallback = { navigateToHome() },
            btnOkSecondCallback = {
                val action = TransferMemberConfirmationNavDirections.actionGlobalDetailTransactionNavigation(
                    data.transactionDetail.header,
                    data.transactionDetail.detail,
                    data.transactionDetail.payment
                )
                navigate(action)
            }
        ) { navigateToHome() }
    }

    /**
     * Both buttons are visible: the first goes home and the second starts a new transfer from the
     * transfer-member main screen.
     */
    private fun showCashoutTransferFailed() {
        dlgInfoFullscreen.setButtonSecond(
            true,
            getString(R.string.cashout_transfer_member_transfer_ulang)
        )
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))

        dlgInfoFullscreen.showAnimated(
            icon = R.raw.transaction_failed,
            title = getString(R.string.label_sorry),
            message = spannableHelper.fromString(
                getString(R.string.cashout_transfer_member_transfer_failed_desc)
            ),
            btnOkFirstCallback = { navigateToHome() },
            btnOkSecondCallback = {
                navigate(
                    TransferMemberConfirmationDirections.actionTransferMemberConfirmationFragmentToTransferMemberMainFragment()
                )
            },
            onCancelCallback = { navigateToHome() }
        )
    }

    /**
     * Shown by the success and failure handlers just before the shared dialog is hidden and
     * replaced by the final result screen.
     */
    private fun showTransactionInProcess() {
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonSecond(
            false,
            StringDecoder.getDecodedStringCached("44439")
        )

        dlgInfoFullscreen.showAnimated(
            icon = R.drawable.ic_time_waiting,
            title = getString(R.string.transaction_in_process),
            message = getString(R.string.transaction_in_process_message),
            btnOkFirstCallback = { navigateToHome() },
            btnOkSecondCallback = {},
            onCancelCallback = { navigateToHome() }
        )
    }


    /*** NAVIGATE */
    private fun navigateToLogin() {
        // Reached from the PIN-locked sheet and the fraud dialog.
        navigate(TransferMemberConfirmationNavDirections.actToLoginPhoneFragment())
    }
}
