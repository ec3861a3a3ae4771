/*
 * Runs the confirmation step of a loan repayment. Loading asks the view model for an inquiry on
 * the selected loans. A successful inquiry fills the detail list and requests the user's balance,
 * and validating that balance enables or disables the pay button. Pay opens a password dialog, and
 * its validated input starts the repayment with the status from the navigation arguments. Each
 * outcome event from the view model updates or closes the password dialog, then shows either a
 * fullscreen status dialog or a bottom sheet.
 */
package app.paylater.repayment.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.HtmlConverter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.PasswordDialog
import app.ui.dialog.StatusDialog
import app.ui.binding.PaylaterRepaymentConfirmationBinding
import app.ui.maucashfaq.factory.ConfirmationListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class PaylaterRepaymentConfirmationFragment :  BaseConfirmationFragment(R.layout.paylater_repayment_confirmation) {

    /**
     * Bound to the layout passed to the base class constructor.
     */
    private val binding by viewBinding(PaylaterRepaymentConfirmationBinding::bind)
    private val viewModel by viewModels<LoanViewModel>()
    /**
     * Supplies selectedLoans to loadData and status to the repayment request.
     */
    private val args by navArgs<SelectedLoansNavArgs>()

    /**
     * This one adapter instance is attached to the list in initComponent and refilled whenever an
     * inquiry succeeds.
     */
    @Inject lateinit var adapter: ConfirmationListAdapter
    @Inject lateinit var cacheAuth: AuthCache
    /**
     * Several observers share this dialog: a wrong PIN keeps it open with an error, a lock
     * dismisses it, and every repayment outcome hides it.
     */
    @Inject lateinit var dlgPassword: PasswordDialog
    @Inject lateinit var dlgSheetInfo: DialogSheetInfo
    /**
     * Reused by the success, in-process and failed screens, and each of them sets both buttons
     * before showing, so none relies on labels left by another.
     */
    @Inject lateinit var dlgInfoFullscreen: StatusDialog
    @Inject lateinit var spannableHelper: HtmlConverter

    override fun initComponent() {
        with(binding){
            compPaymentMethod.apply {
                setShowSelectedCheckmark(false)
                // The method component starts enabled with paylater off, and the balance observers
                // later decide whether it can be selected.
                setPaymentMethod(enable = true, paylater = false)
            }
            rvConfirmationDetail.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The qualified this is needed because inside apply a bare adapter would resolve
                // to the RecyclerView's own property.
                adapter = this@PaylaterRepaymentConfirmationFragment.adapter
            }
        }
    }

    override fun initEventListener() {
        with(binding){
            toolbar.onClick { findNavController().popBackStack() }
            btnPay.onClick {
                // The validated input from the dialog goes straight into the repayment request,
                // and dismissing the dialog re-enables the pay button.
                dlgPassword.show(
                    onValidate = { viewModel.requestDoRepayment(it, args.status) },
                    onDismiss = { binding.btnPay.setState(true) },
                    fragmentManager = childFragmentManager
                )
            }
        }
    }

    override fun initObserver() {
        with(viewModel) {
            // The balance is requested only after an inquiry succeeds, so balance events cannot
            // arrive before the list is filled.
            liveInquiryViewData.observe(viewLifecycleOwner, EventObserver {
                binding.flLoading.setVisibleOrGone(false)
                adapter.updateData(it.content!!.listData)
                requestUserNewBalance()
            })

            // The sheet's button and close both pop back, leaving the user no way forward from a
            // failed inquiry.
            liveErrorInquiry.observe(viewLifecycleOwner, EventObserver {
                showProcessingFailed()
            })

            // validateBalance is what produces the sufficient or insufficient event handled below.
            liveJaldeZoBalance.observe(viewLifecycleOwner, EventObserver {
                binding.compPaymentMethod.setBalance(amount = CurrencyFormatter.formatIdr(it.content!!))
                viewModel.validateBalance()
            })

            liveSufficientBalance.observe(viewLifecycleOwner, EventObserver {
                binding.btnPay.setState(true)
                binding.compPaymentMethod.setJaldezoSelectable(true)
            })

            // Both the button and the method are disabled, and the method component also shows an
            // error message.
            liveInsufficientBalance.observe(viewLifecycleOwner, EventObserver {
                binding.btnPay.setState(false)
                binding.compPaymentMethod.setJaldezoSelectable(false)
                binding.compPaymentMethod.showErrorJaldezo(errorMessage = getString(R.string.insufficient_balance_amount))
            })

            // The balance is shown as a formatted zero along with an error message, so a stale
            // amount does not stay on screen.
            liveErrorBalance.observe(viewLifecycleOwner, EventObserver {
                binding.btnPay.setState(false)
                binding.compPaymentMethod.setJaldezoSelectable(false)
                binding.compPaymentMethod.setBalance(amount = CurrencyFormatter.formatIdr(0))
                binding.compPaymentMethod.showErrorJaldezo(errorMessage = getString(R.string.balance_response_error))
            })

            liveIncorrectPin.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.showError(it.content!!)
            })

            // dismiss is used here instead of hide because the lock sheet replaces the PIN entry
            // entirely, and retryIn is passed to that sheet.
            liveTemporaryLockPin.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.dismiss()
                showPinLocked(it.content!!)
            })

            liveSuccessRepaymentViewData.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.hide()

                val content = it.content!!

                showPaymentSuccess(content.totalAmount, content.transactionId)
            })

            liveInProcessRepaymentViewData.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.hide()

                val content = it.content!!

                showTransactionInProcess(content.transactionId)
            })

            liveFailedRepayment.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.hide()
                showRepaymentFailed()
            })

            liveErrorRepayment.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.hide()
                showRepaymentError()
            })

            liveErrorRepaymentWithLateLoans.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.hide()
                showLateLoanError()
            })
        }
    }

    /**
     * The button pops back to the previous screen, and closing the sheet does nothing.
     */
    private fun showLateLoanError(){
        dlgSheetInfo.showProblem(
            context = requireContext(),
            illustrationResId = R.drawable.ic_illustration_error,
            title = getString(R.string.gagal_memproses_tagihan_telat_title),
            description = getString(R.string.gagal_memproses_tagihan_telat_desc),
            button = getString(R.string.button_pilih_ulang),
            onButtonClick = { findNavController().popBackStack() },
            onCloseClick = { }
        )
    }

    /**
     * The Double goes to formatIdr as its string form, so 150000.0 is passed as "150000.0". The
     * template has one decoded placeholder replaced by that amount and a second decoded token
     * swapped for another. The result goes through HtmlConverter, so any markup in the text is
     * rendered.
     */
    private fun showPaymentSuccess(totalAmount: Double, transactionId: Long) {
        dlgInfoFullscreen.apply {

            val paymentSuccessText = getString(R.string.payment_succes_text)
            val totalAmountText = CurrencyFormatter.formatIdr(totalAmount.toString())

            val description = paymentSuccessText
                .replace(StringDecoder.getDecodedStringCached("43795"), totalAmountText)
                .replace(StringDecoder.getDecodedStringCached("43796"), StringDecoder.getDecodedStringCached("43797"))

            setButtonFirst(
                true,
                getString(R.string.back_to_home)
            )
            setButtonSecond(
                true,
                getString(R.string.view_detail_transaction)
            )
            // Cancelling behaves like the first button and returns home, and only the second
            // button opens the transaction detail.
            showAnimated(
                icon = R.raw.transaction_success,
                title = getString(R.string.transaction_success),
                message = spannableHelper.fromString(description),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { navigateToHistoryDetail(transactionId = transactionId) },
                onCancelCallback = { navigateToHome() }
            )
        }
    }

    /**
     * The detail url is a decoded prefix followed by the transaction id, so an id of 12345 appends
     * "12345" to that prefix. The product type is another decoded string.
     */
    private fun navigateToHistoryDetail(transactionId: Long) {
        val id = StringDecoder.getDecodedStringCached("43781") + transactionId

        navigate(
            PaylaterRepaymentFragmentDirections
                .actNavPaylaterRepaymentFragmentToNavPaylaterHistoryDetailFragment(
                    url = id,
                    productType = StringDecoder.getDecodedStringCached("43782")
                )
        )
    }

    /**
     * The buttons and callbacks match the success screen, but the message is a plain string
     * resource with no amount substituted.
     */
    private fun showTransactionInProcess(transactionId: Long) {
        dlgInfoFullscreen.apply {
            setButtonFirst(
                true,
                getString(R.string.back_to_home)
            )
            setButtonSecond(
                true,
                getString(R.string.view_detail_transaction)
            )
            showAnimated(
                icon = R.raw.transaction_processing,
                title = getString(R.string.transaction_in_process),
                message = getString(R.string.transaction_in_process_text),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { navigateToHistoryDetail(transactionId = transactionId) },
                onCancelCallback = { navigateToHome() }
            )
        }
    }

    /**
     * Try again navigates to the paylater home fragment, while the second button and cancel both
     * go to the app home.
     */
    private fun showRepaymentFailed() {
        dlgInfoFullscreen.apply {
            setButtonFirst(
                true,
                getString(R.string.try_again)
            )
            setButtonSecond(
                true,
                getString(R.string.back_to_home)
            )
            showAnimated(
                icon = R.raw.transaction_failed,
                title = getString(R.string.transaction_failed),
                message = getString(R.string.payment_failed_text),
                btnOkFirstCallback = {
                    navigate(
                        PaylaterRepaymentFragmentDirections
                            .actNavPaylaterRepaymentFragmentToNavPaylaterHomeFragment()
                    )
                },
                btnOkSecondCallback = { navigateToHome() },
                onCancelCallback = { navigateToHome() }
            )
        }
    }

    /**
     * Shown when the inquiry fails, and both the button and close pop back.
     */
    private fun showProcessingFailed() {
        dlgSheetInfo.showProblem(
            context = requireContext(),
            illustrationResId = R.drawable.ic_illustration_error,
            title = getString(R.string.gagal_memproses_title),
            description = getString(R.string.gagal_memproses_desc),
            button = getString(R.string.button_ok),
            onButtonClick = { findNavController().popBackStack() },
            onCloseClick = { findNavController().popBackStack() },
        )
    }

    /**
     * The same texts as showProcessingFailed, but only the button pops back, so closing the sheet
     * leaves the user on this screen.
     */
    private fun showRepaymentError() {
        dlgSheetInfo.showProblem(
            context = requireContext(),
            illustrationResId = R.drawable.ic_illustration_error,
            title = getString(R.string.gagal_memproses_title),
            description = getString(R.string.gagal_memproses_desc),
            button = getString(R.string.button_ok),
            onButtonClick = { findNavController().popBackStack()},
            onCloseClick = {},
        )
    }

    /**
     * retryIn fills the format argument of the lock message, and the OK button does nothing
     * besides whatever closing the dialog itself does.
     */
    private fun showPinLocked(retryIn: Int){
        // The close callback is left at the dialog's default.
        dlgSheetInfo.showProblem(
            context = requireContext(),
            illustrationResId = R.drawable.ic_illustration_pin,
            title = getString(R.string.error_pin_max_failed_limit_title),
            description = String.format(getString(R.string.error_pin_max_failed_limit_w_time), retryIn),
            button = getString(R.string.button_ok),
            onButtonClick = { }
        )
    }

    /**
     * Starts the chain of inquiry, balance and validation, passing the selected loans as the
     * lateLoans parameter.
     */
    override fun loadData() {
        viewModel.requestInquiry(lateLoans = args.selectedLoans)
    }
}
