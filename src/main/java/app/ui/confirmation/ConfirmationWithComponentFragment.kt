/*
 * Runs the confirmation step for bills whose details come as components. It lists the detail rows,
 * the same rows plus a computed total row in a totals list, and an empty product bundle list. The
 * continue button is gated by the method PaymentMethodViewModel reports, which is kept in
 * selectedMethod. Paying reads the voucher that the voucher screen left in this screen's back
 * stack entry, opens the PIN dialog and calls ConfirmationViewModel.pay with that voucher's coupon
 * code. The view model's events then close the dialogs and show an info sheet, a lock sheet or the
 * result screen.
 */
package app.ui.confirmation

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.common.device.LocationTracker
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.R
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.di.core.cache.BillerCache
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.notification.LoginDeviceNotifier
import app.ui.binding.BillerConfirmationComponentBinding
import app.ui.checkout.model.PaymentSummary
import app.ui.checkout.model.VoucherData
import app.ui.components.KeyboardVisibilityListener
import app.ui.components.PinDialog
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.ui.payment.shared.ConfirmationAdapter
import app.ui.payment.shared.ConfirmationProductBundleAdapter
import app.ui.payment.shared.ConfirmationTotalAdapter
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.payment.shared.paymentmethod.PaymentMethodViewModel
import com.app.domain.category.ProductCategory
import dagger.hilt.android.AndroidEntryPoint
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import ui.billing.DetailItem
import ui.voucher.state.SavedStateKey
import javax.inject.Inject

/**
 * Confirmation of a biller inquiry whose details come as components (detail rows, totals, product
 * bundles): the wallet balance, then the PIN, then the payment and its result.
 */
@AndroidEntryPoint
class ConfirmationWithComponentFragment :
    BaseConfirmationWithComponentFragment(R.layout.biller_confirmation_fragment_component) {

    private val binding by viewBinding(BillerConfirmationComponentBinding::bind)
    private val args: BillPaymentConfirmationArgs by navArgs()
    private val viewModel: ConfirmationViewModel by viewModels()

    /** Shared with the payment method list this screen hosts (its parent fragment). */
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels()
    /**
     * Holds the method the last liveSelectedMethod event reported. Both the voucher screen and the
     * payment read it, with BALANCE before any report.
     */
    private var selectedMethod = PaymentMethod.BALANCE

    @Inject lateinit var confirmationAdapter: ConfirmationAdapter
    @Inject lateinit var confirmationProductBundleAdapter: ConfirmationProductBundleAdapter
    @Inject lateinit var confirmationTotalAdapter: ConfirmationTotalAdapter
    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var keyboardHandler: KeyboardVisibilityListener
    @Inject lateinit var dlgInfoFullScreen: StatusDialog
    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var spannableHelper: HtmlConverter
    @Inject lateinit var cacheBiller: BillerCache
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var apRemoteConfig: RemoteConfigRepository
    @Inject lateinit var newLoginDeviceService: LoginDeviceNotifier
    @Inject lateinit var compInputPin: PinDialog
    @Inject lateinit var dlgSheetInfoConfirmation: ConfirmDialog
    @Inject lateinit var gpsTracker: LocationTracker

    /**
     * Parsed on first use; the total row, the voucher summary, the payment and the receipt all
     * read this same object.
     */
    private val paymentInfo: BillPaymentRequest by lazy { dataConvert.toData<BillPaymentRequest>(args.paymentInfo)!! }

    override fun initComponent() {
        // A missing or unparsable detail argument gives an empty list, and the totals list then
        // shows only the total row.
        val detail = dataConvert.toData<ConfirmationDetailData>(args.confirmationDetail)?.listData.orEmpty()
        confirmationAdapter.loadData(detail)
        // The totals adapter gets every detail row with the total row appended last; the details
        // adapter gets them without the total.
        confirmationTotalAdapter.loadData(detail + totalItem())
        binding.rvDetails.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvDetails.setAdapter(confirmationAdapter)
        binding.rvTotals.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvTotals.setAdapter(confirmationTotalAdapter)
        binding.rvBundles.setLayoutManager(LinearLayoutManager(requireContext()))
        // The bundle adapter is attached here, but no data is loaded into it in this screen.
        binding.rvBundles.setAdapter(confirmationProductBundleAdapter)
        binding.rvDetails.showData()
        binding.rvTotals.showData()
        // Disabled until the liveSelectedMethod observer reports a method whose balance covers the
        // amount.
        binding.btnContinue.setState(false)
        // The voucher control, when the configuration offers vouchers on bills, shows the voucher the voucher screen handed back.
        binding.btnApplyVoucher.setApplyVoucherVisible(apRemoteConfig.applyVoucher.isBillerEnabled)
        selectedVoucher?.let { binding.btnApplyVoucher.showSelectedVoucherInfo(it) }
    }

    // The voucher the voucher screen handed back, if one was chosen.
    private val selectedVoucher: VoucherData?
        get() = findNavController().currentBackStackEntry?.savedStateHandle?.get<VoucherData>(SavedStateKey.SelectedVoucher.name)

    /**
     * Builds the total row from the amount to pay; the same label string serves as both title and
     * key.
     */
    private fun totalItem() = DetailItem(
        type = ConfirmationAdapter.holderTypeTotal,
        title = getString(R.string.biller_confirmation_detail_label_total),
        value = CurrencyFormatter.formatIdr(paymentInfo.amountToPay),
        key = getString(R.string.biller_confirmation_detail_label_total)
    )

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        binding.swipeRefresh.setOnRefreshListener {
            // The indicator is cleared at once. Refreshing reloads only the payment methods, which
            // in turn re-evaluates the button.
            binding.swipeRefresh.isRefreshing = false
            loadData()
        }
        // The voucher screen receives the payment summary, the product name and the current
        // method, so the vouchers it offers can depend on them.
        binding.btnApplyVoucher.onClick {
            navigate(ConfirmationDirections.actionNavConfirmationBillerFragmentToMitalorNavigation(
                ProductCategory.ApplyVoucher, PaymentSummary.from(paymentInfo), paymentInfo.productName, selectedMethod))
        }
        binding.btnContinue.onClickButtonPrimary {
            // The voucher is read when continue is tapped, before the PIN dialog opens, so that
            // coupon code is sent even if the PIN takes a while. Without a voucher the request
            // falls back to the request's own promotion codes.
            val voucher = selectedVoucher
            compInputPin.show { pin -> viewModel.pay(paymentInfo, pin, selectedMethod, voucher?.couponCode) }
        }
    }

    override fun initObserver() {
        paymentMethodViewModel.liveSelectedMethod.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                selectedMethod = it.method
                // The button is enabled only when the method's balance is at least the amount. For
                // example, 100,000 against 100,000 enables it, while 99,999 disables it.
                binding.btnContinue.setState(it.balance >= paymentInfo.amountToPay)
            }
        })
        // Asking to activate PayLater leaves for the PayLater graph instead of paying.
        paymentMethodViewModel.liveActivatePaylater.observe(viewLifecycleOwner, EventObserver {
            navigate(ConfirmationDirections.actConfirmationFragmentWithComponentToPaylaterNavigation())
        })
        // The PIN dialog stays open to show the message for a retry; only the wait dialog closes,
        // and the button is enabled again.
        viewModel.livePinIncorrect.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.let { compInputPin.showErrorValidation(it) }
            binding.btnContinue.setState(true)
        })
        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            closePin()
            dlgSheetInfo.showPinSubmitLocked { navigateToHome() }
        })
        // A permanent lock saves the logout flag before the sheet's action goes home.
        viewModel.livePinSubmitPermanentLocked.observe(viewLifecycleOwner, EventObserver {
            closePin()
            dlgSheetInfo.showAccountLocked {
                cacheAuth.saveNeedLogout(true)
                navigateToHome()
            }
        })
        // Unlike the other outcomes, a generic error leaves the button's state as it was and shows
        // only the message.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { event ->
            closePin()
            dlgSheetInfo.showInfo(message = event.message)
        })
        // A success event without a transaction only closes the dialogs.
        viewModel.livePaymentSuccess.observe(viewLifecycleOwner, EventObserver { event ->
            closePin()
            event.content?.let { transaction ->
                // The number just paid is one of the recent numbers: the lists are loaded again when next shown.
                cacheBiller.removeRecentTransaction()
                navigate(
                    ConfirmationDirections.actionConfirmationFragmentWithComponentFragmentToBillerPaymentResultFragment(
                        transaction.toReceipt(requireContext(), args.billerType, paymentInfo), args.billerType
                    )
                )
            }
        })
    }

    /**
     * Every outcome that ends the PIN step calls this, so both dialogs are hidden whether or not
     * they are shown.
     */
    private fun closePin() {
        compInputPin.hide()
        dlgWait.hide()
    }

    /**
     * Called from the refresh gesture as well; only the payment methods are loaded here.
     */
    override fun loadData() {
        paymentMethodViewModel.loadPaymentMethods(paymentInfo)
    }
}
