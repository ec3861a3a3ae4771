/*
 * Runs the confirmation step of a bill payment. It reads the payment request and the detail rows
 * from navigation arguments as JSON, lists the rows, and sets the pay button from the payment
 * method that PaymentMethodViewModel reports. A tap on pay either hands off to the PayLater flow
 * or opens the PIN dialog and calls ConfirmationViewModel.pay. The view model's one-shot events
 * then close the dialogs and show an error, a lock sheet or the result screen. selectedMethod
 * links the method observer and the pay click, so a click uses the method reported last, or
 * BALANCE before any report.
 */
package app.ui.confirmation

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.biller.model.BillerType
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.R
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.di.core.cache.AuthCache
import app.di.core.cache.BillerCache
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.payment.model4.PaymentTransaction
import app.payment.response.PaymentStatus
import app.payment.ui.receipt.model.PaymentReceipt
import app.ui.binding.BillerConfirmationBinding
import app.ui.components.PinDialog
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.WaitDialog
import app.ui.payment.shared.ConfirmationAdapter
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.payment.shared.paymentmethod.PaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import ui.paylater.inquiry.InquiryRequest
import javax.inject.Inject

/**
 * Confirmation of a biller inquiry (summary rows): the wallet balance is checked, the PIN is asked,
 * the inquiry is paid and the payment result screen opens.
 */
@AndroidEntryPoint
class ConfirmationFragment : BaseConfirmationFragment(R.layout.biller_confirmation_fragment) {

    private val binding by viewBinding(BillerConfirmationBinding::bind)
    private val args: ConfirmationFragmentArgs by navArgs()
    private val viewModel: ConfirmationViewModel by viewModels()

    /** Shared with the payment method list this screen hosts (its parent fragment). */
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels()
    /**
     * Holds the method the last liveSelectedMethod event reported; until the first event arrives
     * the pay click uses BALANCE.
     */
    private var selectedMethod = PaymentMethod.BALANCE

    @Inject lateinit var confirmationAdapter: ConfirmationAdapter
    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var compInputPin: PinDialog
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dlgSheetInfoWithTitle: DialogSheetInfo
    @Inject lateinit var spannableHelper: HtmlConverter
    @Inject lateinit var cacheBiller: BillerCache
    @Inject lateinit var apRemoteConfig: RemoteConfigRepository

    /**
     * Parsed on first use, and every later use reads the same object, so the button title, the PIN
     * payment, the PayLater inquiry and the receipt all share one request.
     */
    private val paymentInfo: BillPaymentRequest by lazy { dataConvert.toData<BillPaymentRequest>(args.paymentInfo)!! }

    override fun initComponent() {
        // If the detail argument does not parse, or parses with no list, the adapter gets an empty
        // list and the screen shows no rows.
        confirmationAdapter.loadData(dataConvert.toData<ConfirmationDetailData>(args.confirmationDetail)?.listData.orEmpty())
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetails.adapter = confirmationAdapter
        binding.btnPay.setButtonTitle(CurrencyFormatter.formatIdr(paymentInfo.amountToPay))
        // The button starts disabled and is enabled only by the liveSelectedMethod observer, once
        // a method with enough balance is known.
        binding.btnPay.setState(false)
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
        binding.btnPay.onClick {
            // PayLater asks the partner's tenor first; its own screen takes the PIN.
            if (selectedMethod == PaymentMethod.PAYLATER) navigate(
                ConfirmationFragmentDirections.actConfirmationFragmentToPaylaterPaymentNavigation(
                    InquiryRequest(paymentInfo.productCode, paymentInfo.amountToPay, paymentInfo.inquiryId.toString(), paymentInfo.promotionCodes),
                    args.billerType
                )
            ) else {
                // The PIN dialog may close with no PIN entered, so the button stays on until one is entered.
                binding.btnPay.setState(true)
                // The lambda runs only when a PIN is entered, so the payment starts only from a
                // submitted PIN.
                compInputPin.show { pin ->
                    binding.btnPay.setState(false)
                    // The payment goes through the method selected at the moment the PIN is
                    // submitted.
                    viewModel.pay(paymentInfo, pin, selectedMethod)
                }
            }
        }
    }

    override fun initObserver() {
        // loadData starts this chain: loadPaymentMethods produces the selected method, and this
        // observer records it and gates the button.
        paymentMethodViewModel.liveSelectedMethod.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                selectedMethod = it.method
                // The button is enabled only when the chosen method's balance covers the amount.
                // For example, a balance of 50,000 against 75,000 to pay disables it, and 80,000
                // enables it.
                binding.btnPay.setState(it.balance >= paymentInfo.amountToPay)
            }
        })
        // When the list asks to activate PayLater, this screen leaves for the PayLater navigation
        // graph instead of paying.
        paymentMethodViewModel.liveActivatePaylater.observe(viewLifecycleOwner, EventObserver {
            navigate(ConfirmationFragmentDirections.actConfirmationFragmentToPaylaterNavigation())
        })
        // Only the wait dialog closes here. The PIN dialog stays open and shows the message so the
        // user can retry, and the button is enabled again.
        viewModel.livePinIncorrect.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.let { compInputPin.showErrorValidation(it) }
            binding.btnPay.setState(true)
        })
        // A temporary lock closes both dialogs, and the sheet's action returns to home.
        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            closePin()
            dlgSheetInfoWithTitle.showPinLocked(requireContext()) { navigateToHome() }
        })
        // A permanent lock marks the session for logout before going home, so the logout flag is
        // saved before the navigation.
        viewModel.livePinSubmitPermanentLocked.observe(viewLifecycleOwner, EventObserver {
            closePin()
            dlgSheetInfoWithTitle.showAccountLocked(requireContext()) {
                cacheAuth.saveNeedLogout(true)
                navigateToHome()
            }
        })
        // A generic error closes the dialogs, enables the button again so the user can retry, and
        // shows the event's message in the default problem sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver { event ->
            closePin()
            binding.btnPay.setState(true)
            dlgSheetInfoWithTitle.showProblemWithDefaults(requireContext(), event.message)
        })
        // A success event with no transaction only closes the dialogs and does not navigate.
        viewModel.livePaymentSuccess.observe(viewLifecycleOwner, EventObserver { event ->
            closePin()
            event.content?.let { transaction ->
                // The number just paid is one of the recent numbers: the lists are loaded again when next shown.
                cacheBiller.removeRecentTransaction()
                navigate(
                    ConfirmationFragmentDirections.actionConfirmationFragmentToBillerPaymentResultFragment(
                        transaction.toReceipt(requireContext(), args.billerType, paymentInfo), args.billerType
                    )
                )
            }
        })
    }

    /**
     * Shared by every outcome that ends the PIN step. Hiding both dialogs is called whether or not
     * they are showing.
     */
    private fun closePin() {
        compInputPin.hide()
        dlgWait.hide()
    }

    /**
     * Only the payment methods load here. The button's state follows from the liveSelectedMethod
     * event that this load produces.
     */
    override fun loadData() {
        paymentMethodViewModel.loadPaymentMethods(paymentInfo)
    }
}

/** The result screen's receipt of a paid inquiry, by the status the payment answered. */
internal fun PaymentTransaction.toReceipt(context: Context, billerType: BillerType, paymentInfo: BillPaymentRequest): PaymentReceipt {
    // The status string is matched by name against PaymentStatus. Anything that matches neither
    // SUCCESS nor PENDING, including a null or unknown status, builds a failed receipt. The
    // builder and the title string are chosen together as a pair.
    val (build, title) = when (PaymentStatus.entries.firstOrNull { it.name == status }) {
        PaymentStatus.SUCCESS -> PaymentReceipt.Companion::success to R.string.transaction_success
        PaymentStatus.PENDING -> PaymentReceipt.Companion::pending to R.string.trx_status_pending
        else -> PaymentReceipt.Companion::failed to R.string.transaction_failed
    }
    // Only a failed receipt gets the failure text. SUCCESS and PENDING both carry
    // payment_succes_text, and they differ only in title and builder.
    val message = if (title == R.string.transaction_failed) R.string.payment_failed_text else R.string.payment_succes_text
    return build(
        context.getString(title), context.getString(message), id.toString(), billerType.categoryName,
        billerType.productType, paymentInfo.productName, billerType.provider, partner.name, totalPrice.toString()
    )
}
