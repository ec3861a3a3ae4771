/*
 * Runs the PayLater payment confirmation screen, where the user picks an installment tenor and
 * then pays. It is driven by the view model's LiveData events: loadData asks for the selected
 * tenor, and each selected tenor starts a new order built from the navigation args. The returned
 * view data fills the amount fields, and a successful order enables the pay button. Pressing pay
 * requests a sign page URL, which then opens the payment webview. The pay button is disabled while
 * an order or sign request is pending and is re-enabled only by order success or an error.
 */
package app.paylater.ui.confirmation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.binding.PaylaterConfirmationBinding
import app.core.features.paylater.util.Tenor
import ui.biller.summary.BillPaymentDetail
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Represent a fragment to show payment confirmation for PayLater.
 *
 */
@AndroidEntryPoint
class PayLaterConfirmationFragment :
    ConfirmationFragmentBase(R.layout.paylater_payment_confirmation) {
    // region Properties
    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    private val viewModel by viewModels<PayLaterConfirmationViewModel>()
    private val args by navArgs<PaymentTenorArgs>()
    private val binding by viewBinding(PaylaterConfirmationBinding::bind)
    // endregion

    // region Override

    override fun initComponent() {
        // Pay stays disabled until liveCreateOrderSuccess fires, so payment cannot start before an
        // order exists.
        binding.btnPay.setState(false)

        // The whole tenor section is hidden when the args do not allow choosing a tenor.
        binding.llTenor.setVisibleOrGone(args.allowTenor)

        // A radio button is shown only when a tenor with the matching short name is in the list,
        // and its label carries that tenor's maxLimit formatted by CurrencyFormatter.formatIdr.
        // Entries with any other name are skipped, and buttons with no matching entry keep their
        // layout visibility.
        for (t in args.tenorList) {
            when (t.tenor) {
                Tenor.OneTime.shortName -> {
                    binding.rb1Month.setVisibleOrGone(true)
                    binding.rb1Month.text = requireContext().getString(
                        R.string.paylater_tenor_onetime,
                        CurrencyFormatter.formatIdr(t.maxLimit.toDouble()),
                    )
                }

                Tenor.Month3.shortName -> {
                    binding.rb3Month.setVisibleOrGone(true)
                    binding.rb3Month.text = requireContext().getString(
                        R.string.paylater_tenor_month3,
                        CurrencyFormatter.formatIdr(t.maxLimit.toDouble()),
                    )
                }

                Tenor.Month6.shortName -> {
                    binding.rb6Month.setVisibleOrGone(true)
                    binding.rb6Month.text = requireContext().getString(
                        R.string.paylater_tenor_month6,
                        CurrencyFormatter.formatIdr(t.maxLimit.toDouble()),
                    )
                }

                Tenor.Month12.shortName -> {
                    binding.rb12Month.setVisibleOrGone(true)
                    binding.rb12Month.text = requireContext().getString(
                        R.string.paylater_tenor_month12,
                        CurrencyFormatter.formatIdr(t.maxLimit.toDouble()),
                    )
                }
            }
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.btnPay.onClick {
            // Disabling before the request blocks repeated taps. Only liveError turns the button
            // back on after this.
            binding.btnPay.setState(false)
            viewModel.requestSignPageUrl()
        }

        // Each button passes a fixed Tenor to onSelectTenor, whatever the entry in tenorList held.
        binding.rb1Month.setOnClickListener(::onOneTimeClick)

        binding.rb3Month.setOnClickListener(::onMonth3Click)

        binding.rb6Month.setOnClickListener(::onMonth6Click)

        binding.rb12Month.setOnClickListener(::onMonth12Click)
    }

    override fun initObserver() {
        // On failure the wait dialog closes, the problem is shown, and pay is re-enabled so the
        // user can retry.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showProblem(it.message)
            binding.btnPay.setState(true)
        })

        // An invalid token only closes both dialogs and leaves the pay button state unchanged.
        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.hide()
        })

        viewModel.liveSelectedTenor.observe(viewLifecycleOwner, EventObserver {
            binding.btnPay.setState(false)
            // The label joins the tenor name and unit strings with one space. The !! throws if the
            // event arrives without content.
            binding.tvTenor.text = getString(it.content!!.tenorNameResId) + " " + getString(it.content.tenorUnitResId)
            // Every tenor change creates a fresh order from the transaction type, the full tenor
            // list and the payment info. Pay stays disabled until that order succeeds.
            viewModel.requestCreateOrder(
                tenor = it.content,
                transactionType = args.transactionType,
                tenorList = args.tenorList.toList(),
                paymentInfo = args.paymentInfo,
            )
        })

        viewModel.liveViewData.observe(viewLifecycleOwner, EventObserver {
            binding.llTenorPayment.setVisibleOrGone(it.content!!.tenorPaymentVisible)
            // The numeric fields are converted to Double for formatting. totalAmount is passed to
            // formatIdr as it is.
            binding.tvTenorPayment.text = CurrencyFormatter.formatIdr(it.content.tenorPaymentAmount.toDouble())
            binding.tvAmount.text = CurrencyFormatter.formatIdr(it.content.amount.toDouble())
            binding.tvFee.text = CurrencyFormatter.formatIdr(it.content.feeAmount.toDouble())
            binding.tvDueDate.text = it.content.dueDate
            binding.tvTotalPayment.text = CurrencyFormatter.formatIdr(it.content.totalAmount)
        })

        viewModel.liveCreateOrderSuccess.observe(viewLifecycleOwner, EventObserver {
            binding.btnPay.setState(true)
        })

        viewModel.liveSignPageUrl.observe(viewLifecycleOwner, EventObserver {
            // Only orderNo comes from the sign response. The other BillPaymentDetail fields are
            // copied from args.paymentInfo.
            val directions = PaylaterPaymentConfirmationDirections.actionPaylaterPaymentConfirmationFragmentToNavPaylaterPaymentWebviewFragment(
                url = it.content!!.url,
                paymentInfo = BillPaymentDetail(
                    orderNo = it.content.orderNo,
                    trxId = args.paymentInfo.trxId,
                    billerId = args.paymentInfo.billerId,
                    contractNo = args.paymentInfo.contractNo,
                    periodOfMonths = args.paymentInfo.periodOfMonths,
                ),
                billerType = args.billerType,
            )

            navigate(directions)
        })
    }

    override fun loadData() {
        // This starts the chain: the selected tenor that comes back triggers order creation in the
        // observer above.
        viewModel.requestSelectedTenor()
    }
    // endregion

    // region Method
    private fun onOneTimeClick(v: View) {
        viewModel.onSelectTenor(Tenor.OneTime)
    }

    private fun onMonth3Click(v: View) {
        viewModel.onSelectTenor(Tenor.Month3)
    }

    private fun onMonth6Click(v: View) {
        viewModel.onSelectTenor(Tenor.Month6)
    }

    private fun onMonth12Click(v: View) {
        viewModel.onSelectTenor(Tenor.Month12)
    }
    // endregion
}
