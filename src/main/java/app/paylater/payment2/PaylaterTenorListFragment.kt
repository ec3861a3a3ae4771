/*
 * Lets the user pick a loan tenor for a paylater bill payment, confirm it with a PIN, and then
 * sends them on according to the payment result. loadData asks the view model for tenors using the
 * product code and amount from the navigation args. The list comes back through liveTenorList into
 * the adapter. A tapped tenor is stored in the view model and shown in the summary views. The pay
 * button opens the PIN dialog, whose entry starts requestPayment, and the observers close that
 * dialog and show sheets or navigate for each outcome.
 */
package app.paylater.payment2

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.strings.StringDecoder
import app.ui.binding.PaylaterTenorListBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.PasswordDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.ui.listener.ItemClickListener
import app.ui.payment.factory.TenorListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.paylater.offer.LoanOffer

@AndroidEntryPoint
class PaylaterTenorListFragment : PaylaterPaymentTenorFragmentBase(R.layout.paylater_payment_tenor_list) {

    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgInfoFullscreen: StatusDialog
    @Inject lateinit var dlgPassword: PasswordDialog
    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var dlgWait: WaitDialog
    /**
     * Its data is replaced from liveTenorList, and its item clicks are handled in
     * initEventListener.
     */
    @Inject lateinit var tenorListAdapter: TenorListAdapter

    private val binding by viewBinding(PaylaterTenorListBinding::bind)
    private val viewModel: BillPaymentViewModel by viewModels()
    /**
     * paymentInfo supplies the product code and amount for the tenor query and the inquiry id,
     * amount and promo codes for the payment; billerType drives retry and web view navigation.
     */
    private val args: BillPaymentArgs by navArgs()

    private fun showFailure(message: String) {
        // Retry goes back to the biller's action; the other actions return home
        dlgInfoFullscreen.setButtonSecond(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.retry))
        // Only the retry callback hides the dialog itself before navigating; the home and cancel
        // paths call navigateToHome directly.
        dlgInfoFullscreen.showAnimated(
            icon = R.raw.transaction_failed,
            title = getString(R.string.label_sorry),
            message = message,
            btnOkFirstCallback = {
                dlgInfoFullscreen.hide()
                navigate(args.billerType.actionId)
            },
            btnOkSecondCallback = {
                navigateToHome()
            },
            onCancelCallback = {
                navigateToHome()
            }
        )
    }

    override fun initComponent() {
        binding.llTenor.setVisibleOrGone(true)
        binding.tenorList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.tenorList.adapter = tenorListAdapter
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }

        binding.btnPay.onClick {
            // The first lambda gets the entered password and sends the payment with it; the second
            // lambda sets btnPay's state back to true.
            dlgPassword.show(
                { password ->
                    viewModel.requestPayment(
                        context = requireContext(),
                        inquiryId = args.paymentInfo.inquiryId,
                        amount = args.paymentInfo.amount,
                        pin = password,
                        promoCodes = args.paymentInfo.promotionCodes
                    )
                },
                { binding.btnPay.setState(true) },
                childFragmentManager
            )
        }

        tenorListAdapter.setOnItemClickListener(object : ItemClickListener<LoanOffer> {
            override fun onItemClick(view: View, data: LoanOffer) {
                viewModel.onSelectedTenor(data)
                // The per-month row is hidden when the tenor equals the cached decoded string,
                // ignoring case, and shown for every other tenor.
                binding.llTenorPayment.setVisibleOrGone(!data.tenor.contentEquals(StringDecoder.getDecodedStringCached("42829"), true))
                binding.tvTenor.text = data.tenor
                binding.tvDueDate.text = data.dueDate
                binding.tvAmount.text = CurrencyFormatter.formatIdr(data.totalAmount)
                binding.tvFee.text = CurrencyFormatter.formatIdr(data.adminFee)
                binding.tvTotalPayment.text = CurrencyFormatter.formatIdr(data.totalLoan)
                binding.tvTenorPayment.text = CurrencyFormatter.formatIdr(data.loanPerMonth)
                // The pay button's state is set to true each time a tenor is chosen, after the
                // summary is filled.
                binding.btnPay.setState(true)
            }
        })

    }

    override fun initObserver() {
        // Error and timeout both close the PIN dialog first, then show their own sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgPassword.hide()
            dlgSheetInfo.showProblem(it.message)
        })

        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgPassword.hide()
            dlgSheetInfoWithTitle.showConnectionLost(requireContext())
        })

        // Dismissing this sheet through its callback pops the screen, since there is no tenor to
        // choose.
        viewModel.liveTenorNotAvailable.observe(viewLifecycleOwner, EventObserver {
            dlgSheetInfo.showProblem(getString(R.string.paylater_tenor_error)) {
                findNavController().popBackStack()
            }
        })

        // A null list is turned into an empty one, so the adapter is cleared rather than left with
        // old tenors.
        viewModel.liveTenorList.observe(viewLifecycleOwner, EventObserver { event ->
            tenorListAdapter.setData(event.content ?: emptyList())
        })

        // Unlike the other failure paths, the PIN dialog stays open and shows the message; a null
        // message does nothing.
        viewModel.livePinIncorrect.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { msg -> dlgPassword.showError(msg) }
        })

        // A temporary lock and a permanent lock both close the PIN dialog and send the user home
        // from their sheet.
        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            dlgPassword.hide()
            dlgSheetInfo.showPinSubmitLocked { navigateToHome() }
        })

        viewModel.livePinSubmitPermanentLocked.observe(viewLifecycleOwner, EventObserver {
            dlgPassword.hide()
            dlgSheetInfo.showAccountLocked { navigateToHome() }
        })

        // An invalid token only closes both dialogs; no navigation happens here.
        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            dlgPassword.hide()
            dlgSheetInfo.hide()
        })

        viewModel.livePaymentFailed.observe(viewLifecycleOwner, EventObserver {
            dlgPassword.hide()
            showFailure(it.content!!)
        })

        // The PIN dialog is hidden even when content is null, in which case the screen stays put.
        viewModel.livePaymentSuccess.observe(viewLifecycleOwner, EventObserver { event ->
            dlgPassword.hide()
            event.content?.let {
                navigate(PaylaterPaymentTenorFragmentDirections
                    .actPaylaterPaymentTenorFragmentToPaymentWebviewFragment(
                        url = it.paylaterWebUrl,
                        transactionId = it.transactionId,
                        billerType = args.billerType,
                        referenceNumber = it.referenceNumber
                    ))
            }
        })
    }

    /**
     * The result arrives through liveTenorList, or liveTenorNotAvailable when no tenor can be
     * offered.
     */
    override fun loadData() {
        viewModel.getTenorList(args.paymentInfo.productCode, args.paymentInfo.amount)
    }
}
