/*
 * Runs a biller payment as soon as the fragment loads its data and reports the outcome in a
 * fullscreen status dialog. The request is started through the view model with the biller type and
 * payment info from the navigation arguments. Success and error events arrive through two live
 * streams, and each one hides the progress bar before choosing a dialog. A failure offers a retry
 * or a way home, while a success shows the formatted amount and merchant and can open the
 * transaction detail screen.
 */
package app.paylater.ui.result

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.R
import app.mobile.feature.paylater.ui.payment.result.PaylaterNavDirections
import app.ui.binding.PaylaterPaymentResultBinding
import app.ui.dialog.StatusDialog
import ui.biller.summary.TransactionSummary
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.strings.StringDecoder

@AndroidEntryPoint
class PaylaterPaymentResultFragment :
    PaylaterPaymentResultBaseFragment(R.layout.paylater_payment_result) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgInfoFullscreen: StatusDialog

    @Inject
    lateinit var spannableHelper: HtmlConverter

    private val binding by viewBinding(PaylaterPaymentResultBinding::bind)
    private val viewModel by viewModels<BillerPaymentViewModel>()
    private val args: PaylaterPaymentResultFragmentArgs by navArgs()

    override fun loadData() {
        // Nothing is returned here; the outcome comes back later through the success or error
        // event observed in initObserver.
        viewModel.requestDoPayment(requireContext(), args.billerType, args.paymentInfo)
    }

    override fun initObserver() {
        // Both observers are bound to viewLifecycleOwner, so their callbacks stop once the
        // fragment's view is destroyed.
        viewModel.livePaymentBillerSuccess.observe(viewLifecycleOwner, EventObserver {
            binding.pbLoading.setVisibleOrGone(false)
            // The content carried by the success event is shown as the TransactionSummary in the
            // success dialog.
            showPaymentSuccess(it.content!!)
        })

        viewModel.livePaymentBillerError.observe(viewLifecycleOwner, EventObserver {
            binding.pbLoading.setVisibleOrGone(false)
            showPaymentFailed()
        })
    }

    /**
     * In the failure dialog, the first button retries and the second button goes home. Cancelling
     * the dialog also goes home.
     */
    private fun showPaymentFailed() {
        dlgInfoFullscreen.setButtonFirst(
            true,
            getString(R.string.retry)
        )
        dlgInfoFullscreen.setButtonSecond(
            true,
            getString(R.string.back_to_home)
        )

        dlgInfoFullscreen.showAnimated(
            R.raw.transaction_failed,
            getString(R.string.label_sorry),
            getString(R.string.payment_failed_text),
            {
                // The dialog is hidden before navigating to the route in billerType.actionId,
                // which gives the user another attempt.
                dlgInfoFullscreen.hide()
                navigate(args.billerType.actionId)
            },
            {
                navigateToHome()
            },
            {
                navigateToHome()
            }
        )
    }

    /**
     * The success text holds two decoded placeholder tokens. The first is replaced with the amount
     * formatted by CurrencyFormatter.formatIdr, and the second with the paylater label.
     */
    private fun showPaymentSuccess(it: TransactionSummary) {
        var msg =
            getString(R.string.payment_succes_text)
        msg = msg.replace(
            StringDecoder.decode("43208"), CurrencyFormatter.formatIdr(it.amount)
        )
        msg = msg.replace(
            StringDecoder.decode("43209"), getString(R.string.paylater)
        )

        dlgInfoFullscreen.setButtonFirst(
            true,
            getString(R.string.back_to_home)
        )
        dlgInfoFullscreen.setButtonSecond(
            true,
            getString(R.string.view_detail_transaction)
        )

        // The message is converted by HtmlConverter before display. The second button passes the
        // summary's header, detail and payment data to the transaction-detail navigation, while
        // the first button and cancel both return home.
        dlgInfoFullscreen.show(
            title = getString(R.string.thank_you),
            message = spannableHelper.fromString(msg),
            paymentMadeToMerchantName = it.merchantName,
            paymentDate = it.transactionDate,

            btnOkFirstCallback = {
                navigateToHome()
            },

            btnOkSecondCallback = {
                navigate(
                    PaylaterNavDirections.actNavPaylaterPaymentResultFragmentToDetailTransactionNavigation(
                        transactionData = it.transactionHeader,
                        transactionDetailData = it.transactionDetail,
                        paymentDetailData = it.transactionPayment
                    )
                )
            },
            onCancelCallback = {
                navigateToHome()
            }
        )
    }
}
