/*
 * Drives the QRIS payment confirmation screen. It parses the inquiry JSON from the navigation
 * argument into a PaymentRequest, binds the merchant, amount and tip labels, and hosts the
 * payment-method module through a PaylaterPaymentViewModel. QrTransactionViewModel emits the
 * discount, tip and total events and runs the balance check, PIN or OTP payment and detail lookup.
 * The module's view model reports readiness, the chosen method and PayLater callbacks. The
 * handlers share qrTransactionData (its discount is rewritten by discount events), paymentMethod
 * and amountToPay, and each outcome ends in a result, in-process, failure or retry dialog, or a
 * return to the scan screen.
 */
package app.qris.ui.confirm

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.api.model.Event
import app.api.model.EventObserver
import app.core.event.EventObserver as ModuleEventObserver
import unnamed.setVisible
import app.di.core.cache.FontCache
import app.inputpin.ButtonView
import app.paylater.tenor.PaymentInquiry
import app.payment.method.config.AppConfigHolder
import app.payment.state.WalletState
import app.payment.transfer.EventWrapper
import app.sdk.qris.R
import app.sdk.qris.component.InitialComponent
import app.sdk.qris.component.ToolbarComponent
import app.sdk.qris.core.AppConfig
import app.strings.StringDecoder
import app.ui.payment.qr.PaymentRequest
import app.ui.coupon.model.Coupon
import app.ui.coupon.model.QrPaymentSummary
import app.ui.payment.qr.PromoCard
import app.ui.payment.shared.paymentmethod.PaymentMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import payment.method.ui.PaylaterPaymentViewModel
import payment.transaction.TipType
import ui.voucher.state.SavedStateKey
import ui.voucher2.ApplyVoucherView
import unnamed.ApLogAnalytic
import unnamed.BaseFragment
import unnamed.BindingHolder
import unnamed.ContextHolder
import unnamed.CustomTypefaceSpan
import unnamed.LoadingDialog
import unnamed.MessageBottomSheet
import unnamed.MessageDialog
import unnamed.OtpEventListener
import unnamed.PasswordLockListener
import unnamed.PaymentRepository
import unnamed.PinDialog2
import unnamed.PreferenceStore

/**
 * Confirmation of a QRIS payment: the merchant, amount, tip, discount and total of the inquiry that the
 * scan or amount screen hands over (as JSON), the payment-method module (balance or PayLater) hosted in
 * it, the voucher chosen, the wallet balance check, the PIN and the payment (or PayLater's tenor), then
 * the result and the receipt.
 */
class QrConfirmationFragment :
    BaseFragment(R.layout.jaldezo_sdk_qr_confirmation_with_component_fragment),
    OtpEventListener,
    PasswordLockListener {

    /**
     * Created on first access, so it needs the fragment attached; requireContext throws otherwise.
     */
    private val sharedPreferenceFactory by lazy { ContextHolder(requireContext()) }

    /**
     * Set in initComponent, as are cacheAuth, viewModel and qrTransactionData. Every other hook
     * and onResume reads these lateinit fields, so they rely on initComponent having run first.
     */
    internal lateinit var binding: BindingHolder
    lateinit var cacheAuth: PreferenceStore
    internal lateinit var viewModel: QrTransactionViewModel

    /**
     * Parsed once from the navigation argument. Its discount field is later overwritten by the
     * discount observers, so it holds the current discount as well as the scanned data.
     */
    lateinit var qrTransactionData: PaymentRequest
    /**
     * Starts as BALANCE. It changes when a method comes back through saved state, when
     * selectPaymentMethod runs, and when the PayLater route is taken. The voucher check and the
     * result text read it.
     */
    internal var paymentMethod = PaymentMethod.BALANCE

    private val args: InquiryFragmentArgs by navArgs()
    /** The payment-method module's view model, shared with the PaymentMethodFragment this screen hosts. */
    internal val paymentMethodViewModel by viewModels<PaylaterPaymentViewModel>()
    /**
     * Each dialog is built lazily on first use with the fragment's context. infoPopupDialog and
     * dialogPopup are separate MessageBottomSheet instances, so the two can show different
     * messages.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }
    private val dialogPopup by lazy { MessageBottomSheet(requireContext()) }
    private val dlgPasswordFullscreen by lazy { PinDialog2(requireContext()) }
    private val dlgInfo by lazy { MessageDialog(requireContext()) }
    internal val infoPopupDialog by lazy { MessageBottomSheet(requireContext()) }
    private lateinit var apLogAnalytic: ApLogAnalytic
    /**
     * Transaction amount plus tip, before any discount. It is set once in initComponent and not
     * updated by the discount events.
     */
    internal var totalAmount: Double = 0.0
    /**
     * Last total reported by liveDataTotalAmount, or 0.0 when that event carries null. It stays
     * 0.0 until the first total arrives, and loadPaymentData sends whatever value it holds at that
     * moment to the module.
     */
    private var amountToPay: Double = 0.0

    /**
     * Calls super first, then configures the module holder, so the holder is set before any view
     * hook runs.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)

        // Runs on every creation, including recreation, so the shared holder is set for QRIS mode
        // before the payment-method module uses it.
        AppConfigHolder.setup(
            AppConfigHolder.AppConfig(
                context = requireContext(),
                apiVersion = null,
                serviceModeConfig = AppConfigHolder.ServiceModeConfig.Qris,
                serviceMode = AppConfigHolder.ServiceMode
                    .findByName(AppConfigHolder.ServiceModeConfig.Qris.name.lowercase())
            )
        )
    }

    /**
     * Order matters here: the binding and view model come first, then the parsed request, then the
     * observers, then bindQrTransactionData. That last step calls validateTips and
     * validateTipsType, whose events need observers already registered.
     */
    override fun initComponent() {
        cacheAuth = PreferenceStore(contextHolder = sharedPreferenceFactory)
        val v = requireView()
        // Bind the layout's views; a missing view fails with its resource name.
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(v, id)
            ?: throw NullPointerException(StringDecoder.getDecodedStringCached("55348") + v.resources.getResourceName(id))
        // The root view is cast to RelativeLayout, so a layout with a different root type fails
        // here with a ClassCastException.
        binding = BindingHolder(
            v as RelativeLayout,
            find<ApplyVoucherView>(R.id.btn_apply_voucher),
            find<ButtonView>(R.id.btnPay),
            find<View>(R.id.gray_line),
            find<ImageView>(R.id.iconTipEdit),
            find<InitialComponent>(R.id.initialComp),
            find<TextView>(R.id.lblAcquirerMpan),
            find<TextView>(R.id.lblAmount),
            find<TextView>(R.id.lblDiscount),
            find<LinearLayout>(R.id.lblDiscountArea),
            find<TextView>(R.id.lblDiscountTitle),
            find<TextView>(R.id.lblMerchantName),
            find<TextView>(R.id.lblMerhantInformation),
            find<TextView>(R.id.lblTips),
            find<LinearLayout>(R.id.lblTipsArea),
            find<TextView>(R.id.lblTipsTitle),
            find<TextView>(R.id.lblTotalAmount),
            find<SwipeRefreshLayout>(R.id.swipeRefresh),
            find<ToolbarComponent>(R.id.toolbar)
        )
        apLogAnalytic = aPLogAnalytic()
        // The view model is scoped to this fragment and survives recreation. The factory is only
        // used the first time, to build it with a repository and a preference store sharing the
        // same cacheAuth.
        viewModel = ViewModelProvider(
            this,
            InquiryViewModelFactory(PaymentRepository(cacheAuth), cacheAuth, apLogAnalytic)
        ).get(QrTransactionViewModel::class.java)
        val qrTransactionDataString = args.inquiryData
        // An empty argument gives null, and JSON that Moshi parses to null does too. Both fail at
        // the !! with a NullPointerException, so the screen cannot open without inquiry data. The
        // Kotlin adapter factory builds the adapter by reflection over PaymentRequest.
        qrTransactionData =
            (if (qrTransactionDataString.isEmpty()) null
            else Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(PaymentRequest::class.java)
                .fromJson(qrTransactionDataString))!!
        // The observers of bindQrTransactionData's view-model calls are registered first.
        initTransactionObserver()
        bindQrTransactionData()
        // The transaction amount must be present or this throws; a missing tip or tip amount
        // counts as 0.0. For example, 50000.0 plus a 5000.0 tip gives 55000.0.
        totalAmount = qrTransactionData.qrData.transactionAmount!! + (qrTransactionData.qrData.tip?.amount ?: 0.0)
        // The voucher view is set up before its visibility is queried on the next line, so the
        // query reflects the configured state.
        binding.btnApplyVoucher.setupApplyVoucherComponent()
        val isVisible = !binding.btnApplyVoucher.isApplyVoucherEnableShowed()
        // Starts with no discount code. The PayLater inquiry reads this later and treats null as a
        // 0.0 discount.
        viewModel.discountPaymentCode = null
        // The separator line is shown only when the voucher entry is not shown, so the two never
        // appear together.
        binding.grayLine.setVisible(isVisible)
    }

    /**
     * Wires the toolbar, pay button, voucher entry and swipe refresh, and reads any results left
     * in the current back-stack entry's saved state.
     */
    override fun initEventListener() {
        binding.toolbar.setOnBackClick {
            findNavController().popBackStack()
        }
        // Pay only starts the module's flow; the result comes back through the module's
        // liveBalancePaymentSelected or livePaylaterPaymentSelected events, observed in
        // initObserver.
        binding.btnPay.setOnClick {
            // The module pays with the method chosen in it: balance (checked, then the PIN) or PayLater.
            paymentMethodViewModel.doPayment()
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55521"))
        }
        // Clears the selected voucher before leaving. The voucher screen receives a JSON
        // QrPaymentSummary of the current request and the current paymentMethod, so it can offer
        // vouchers for that method.
        binding.btnApplyVoucher.onClick {
            viewModel.sendApplyVoucherAnalytic(StringDecoder.getDecodedStringCached("55631"), getString(R.string.jaldezo_sdk_mitalor_apply_voucher_qris_product))
            viewModel.setSelectedVoucher(null)
            val data = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(QrPaymentSummary::class.java)
                .toJson(QrPaymentSummary.from(qrTransactionData)) ?: StringDecoder.getDecodedStringCached("55633")
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationFragmentToNavMitalorApplyVoucherFragment(data, paymentMethod))
        }
        // Observes the voucher chosen on the voucher screen, which stores it under the
        // SelectedVoucher key of this entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Coupon>(SavedStateKey.SelectedVoucher.name)
            ?.observe(viewLifecycleOwner, VoucherObserver(this))

        // The selected method comes back from the voucher screen through the saved state;
        // the current method is kept when no result is stored.
        paymentMethod = findNavController().currentBackStackEntry?.savedStateHandle
            ?.get<PaymentMethod>(SavedStateKey.SelectedPaymentMethod.name) ?: paymentMethod
        // Both keys are cleared after reading. A later pass through this method then finds no
        // stored method and keeps the current one instead of applying an old result again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PaymentMethod>(SavedStateKey.SelectedPaymentMethod.name)
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Coupon>(SavedStateKey.SelectedVoucher.name)
        // Tells the module which method to show as selected, whether it was restored or kept.
        paymentMethodViewModel.setSelectedPayment(paymentMethod)

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    /** Shows and applies a chosen voucher: its discount is computed once it is stored on the view model. */
    fun onTransactionEvent(voucher: Coupon) {
        viewModel.setSelectedVoucher(null)
        binding.btnApplyVoucher.showSelectedVoucherInfo(voucher)
        viewModel.setSelectedVoucher(voucher)
        viewModel.calculateDiscount(voucher)
        // The discount area is hidden after each new selection, until the discount is shown.
        binding.lblDiscountArea.visibility = View.GONE
    }

    /** A result of the PayLater module (its tenor, PIN and partner page) goes to the module's view model. */
    fun handleNavigationEvent(result: EventWrapper) {
        paymentMethodViewModel.callBackPaylater(result)
    }

    /**
     * Only sends the screen-view analytics event; the payment data itself is loaded in onResume.
     */
    override fun loadData() {
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55356"))
    }

    /**
     * Reloads on every resume, including the return from the voucher and PayLater screens, so the
     * module sees the latest amountToPay.
     */
    override fun onResume() {
        super.onResume()
        loadPaymentData()
    }

    /**
     * Public wrapper around the base class's navigate. Every forward navigation in this class goes
     * through it; only the back button pops directly.
     */
    fun navigateTo(directions: NavDirections) = navigate(directions)

    /**
     * The spinner stops right after the reload starts and does not wait for the load to finish.
     * The Pay button state follows the module's ready and not-ready events.
     */
    fun onRefreshRequested() {
        loadPaymentData()
        binding.swipeRefresh.isRefreshing = false
    }

    /** The balance and PayLater of the module, for the amount to pay; Pay waits for the method to be ready. */
    private fun loadPaymentData() {
        binding.btnPay.setBtnDisabled(true)
        paymentMethodViewModel.loadData(
            qrTransactionData.transactionToken!!, amountToPay, qrTransactionData.qrData.merchant!!.acquirerName!!
        )
    }

    /**
     * These observers turn the view model's discount, tip and total events into label text. Each
     * amount goes through the same steps: a format pattern, a prefix, then a regex replacement.
     */
    private fun initTransactionObserver() {
        // When a discount is found, the area is shown and the discount is stored on the request,
        // with null stored as 0.0. Tips are then validated again with the new discount, which can
        // lead to a new total.
        viewModel.liveDiscountCalculated.observe(viewLifecycleOwner, EventObserver {
            val discount = String.format(StringDecoder.getDecodedStringCached("55156"), it.content)
            val price = (StringDecoder.getDecodedStringCached("55158") + discount)
                .replace(StringDecoder.getDecodedStringCached("55159").toRegex(), StringDecoder.getDecodedStringCached("55160"))
            binding.lblDiscount.text = (StringDecoder.getDecodedStringCached("55161") + price)
            binding.lblDiscountArea.visibility = View.VISIBLE
            qrTransactionData.discount = it.content ?: 0.0
            viewModel.validateTips(qrTransactionData)
        })

        // No discount: the area is hidden and the stored discount is reset to 0.0 before tips are
        // validated again, so an earlier voucher's discount does not stay in the total.
        viewModel.liveNoDiscountCalculated.observe(viewLifecycleOwner, EventObserver {
            binding.lblDiscountArea.visibility = View.GONE
            qrTransactionData.discount = 0.0
            viewModel.validateTips(qrTransactionData)
        })

        // Replaces the tip text first set in bindQrTransactionData with the amount from the view
        // model.
        viewModel.liveDataTips.observe(viewLifecycleOwner, EventObserver {
            binding.lblTips.text = (StringDecoder.getDecodedStringCached("55653") + String.format(StringDecoder.getDecodedStringCached("55651"), it.content))
                .replace(StringDecoder.getDecodedStringCached("55654").toRegex(), StringDecoder.getDecodedStringCached("55655"))
        })

        // A tip of this type hides the whole tip area. hideTipIfNone hides it the same way for
        // TipType.NONE.
        viewModel.liveDataTipsTypeAny.observe(viewLifecycleOwner, EventObserver {
            binding.lblTipsArea.visibility = View.GONE
        })

        viewModel.liveDataTipsTypePercentage.observe(viewLifecycleOwner, EventObserver {
            var tips = it.content!!
            try {
                val amount = tips.toDouble()
                tips = (StringDecoder.getDecodedStringCached("55796") + String.format(StringDecoder.getDecodedStringCached("55797"), amount))
                    .replace(StringDecoder.getDecodedStringCached("55799").toRegex(), StringDecoder.getDecodedStringCached("55800"))
            } catch (b: Exception) {
                b.printStackTrace()
            }
            binding.lblTipsTitle.text = tips
        })

        // Sets both the label and amountToPay. The next loadPaymentData, on resume or refresh,
        // sends this total to the module.
        viewModel.liveDataTotalAmount.observe(viewLifecycleOwner, EventObserver {
            val total = (StringDecoder.getDecodedStringCached("55890") + String.format(StringDecoder.getDecodedStringCached("55888"), it.content))
                .replace(StringDecoder.getDecodedStringCached("55891").toRegex(), StringDecoder.getDecodedStringCached("55892"))
            binding.lblTotalAmount.text = total
            amountToPay = it.content ?: 0.0
        })
    }

    /**
     * Handles two sources: QrTransactionViewModel's payment and error events, then the module's
     * readiness, method and PayLater callback events.
     */
    override fun initObserver() {
        // A null content counts as invalid, the same as false.
        viewModel.liveDataBalanceValid.observe(viewLifecycleOwner, EventObserver {
            if (it.content == true) {
                // Opens the PIN entry and passes this fragment, which implements the OTP and
                // password-lock callbacks below, as the listener.
                dlgPasswordFullscreen.show(QrTransactionAction(this), {}, this)
            } else {
                // The pay button is disabled while the balance is insufficient.
                binding.btnPay.setBtnDisabled(true)
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54902"))
            }
        })

        viewModel.liveDataTransaction.observe(viewLifecycleOwner, EventObserver {
            // The transaction is paid: the PIN entry closes and its detail is requested.
            dlgPasswordFullscreen.dismiss()
            // The detail result arrives on liveDataDetailTransaction, which shows the result, or
            // on liveGetDetailError.
            viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        })

        viewModel.liveDataShowOtp.observe(viewLifecycleOwner, EventObserver {
            // Only closes the loading dialog opened by onOtpSubmit; the OTP entry itself is left
            // as it is.
            loadingDialog.close()
        })

        // Success path: the transaction detail drives the result dialog.
        viewModel.liveDataDetailTransaction.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            showPaymentResult(it)
        })

        viewModel.liveGetDetailError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            dlgPasswordFullscreen.dismiss()
            // The content is the processing flag: a transaction still in process, else a failed one.
            if (it.content == true) showTransactionInProcessDialog()
            else showTransactionFailedDialog()
        })

        // The PIN entry stays open and shows the error text. The content must be non-null.
        viewModel.livePasswordError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            dlgPasswordFullscreen.showError(it.content!!)
        })

        viewModel.liveErrorTransaction.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            dlgPasswordFullscreen.dismiss()
            showRetryDialog()
        })

        viewModel.liveErrorConnection.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            showConnectionLostDialog()
        })

        // An unauthorized session and an invalid token both return to the scan screen, each with
        // its own argument.
        viewModel.liveDataUnAuthorized.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54402")))
        })

        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.close()
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54502")))
        })

        viewModel.livePINTimeout.observe(viewLifecycleOwner, EventObserver(PaymentTimeoutHandler(this)))

        viewModel.liveOTPTimeout.observe(viewLifecycleOwner, EventObserver(RetryTimeoutHandler(this)))

        viewModel.liveVoucherSelectedNotNull.observe(viewLifecycleOwner, EventObserver {
            // Another method drops the voucher chosen for this one: once the user goes on, the
            // discount is taken back.
            infoPopupDialog.showMessage(
                PromoCard(
                    getString(R.string.jaldezo_sdk_promo_will_reset),
                    getString(R.string.jaldezo_sdk_info_promo_will_reset),
                    R.drawable.jaldezo_sdk_ic_voucher,
                    getString(R.string.jaldezo_sdk_paylater_continue_text)
                )
            ) { _ ->
                binding.btnApplyVoucher.resetSelectedVoucherInfo()
                selectPaymentMethod(it.content!!)
                viewModel.calculateDiscount(null)
                viewModel.setSelectedVoucher(null)
            }
        })

        // No voucher is affected, so the method switches at once without asking the user.
        viewModel.liveNonVoucherSelected.observe(viewLifecycleOwner, EventObserver {
            selectPaymentMethod(it.content!!)
        })

        // The module shows this event too: it is read here without taking it from the module.
        paymentMethodViewModel.liveBalanceUserInsufficient.observe(viewLifecycleOwner) {
            binding.btnPay.setBtnDisabled(true)
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54902"))
        }

        // The activity finishes first, then the host's listener is told, if one is set; with no
        // listener, nothing more happens.
        paymentMethodViewModel.livePaylaterUnregistered.observe(viewLifecycleOwner, ModuleEventObserver {
            binding.btnPay.setBtnDisabled(true)
            requireActivity().finish()
            AppConfig.listener?.onUnregisteredPaylaterAccount()
        })

        // Pay is enabled only here; loadPaymentData, a not-ready event and an insufficient balance
        // disable it again.
        paymentMethodViewModel.livePaymentReady.observe(viewLifecycleOwner, ModuleEventObserver {
            binding.btnPay.setBtnDisabled(false)
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55380"))
        })

        paymentMethodViewModel.livePaymentNotReady.observe(viewLifecycleOwner, ModuleEventObserver {
            binding.btnPay.setBtnDisabled(true)
        })

        // Both method-selected events pass the module's method and the method held here to the
        // voucher check. The check answers with liveVoucherSelectedNotNull or
        // liveNonVoucherSelected, and each carries the method to switch to.
        paymentMethodViewModel.livePaymentPaylaterSelected.observe(viewLifecycleOwner, ModuleEventObserver {
            viewModel.checkSelectedVoucher(it.content!!, paymentMethod)
        })

        paymentMethodViewModel.livePaymentBalanceSelected.observe(viewLifecycleOwner, ModuleEventObserver {
            viewModel.checkSelectedVoucher(it.content!!, paymentMethod)
        })

        // Balance path of Pay: the valid result opens the PIN through liveDataBalanceValid. For
        // example, an amount of 50000.0 with a 10000.0 discount and a 5000.0 tip passes 40000.0
        // and 5000.0 separately, with the module's current balance as a WalletState.
        paymentMethodViewModel.liveBalancePaymentSelected.observe(viewLifecycleOwner, ModuleEventObserver {
            // The balance is checked against the amount and tip first; a valid balance opens the PIN.
            viewModel.validateBalance(
                qrTransactionData.qrData.transactionAmount!! - qrTransactionData.discount,
                qrTransactionData.qrData.tip?.amount ?: 0.0,
                WalletState(paymentMethodViewModel.currentUserBalance.toDouble(), true),
                paymentMethod
            )
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("56017"))
        })

        // PayLater path of Pay. The amount subtracts the first value of discountPaymentCode, not
        // the request's discount field, and null counts as 0.0. For example, 100000.0 with a
        // 20000.0 code discount gives 80000.0, and the full 100000.0 is passed too. A 5000.0 tip
        // is sent as the text "5000.0".
        paymentMethodViewModel.livePaylaterPaymentSelected.observe(viewLifecycleOwner, ModuleEventObserver {
            navigateTo(
                QrConfirmationFragmentDirections.actionConfirmationFragmentToModulePaymentMethod(
                    PaymentInquiry(
                        qrTransactionData.transactionToken!!,
                        StringDecoder.getDecodedStringCached("56091"),
                        qrTransactionData.qrData.transactionAmount!! - (viewModel.discountPaymentCode?.first ?: 0.0),
                        (qrTransactionData.qrData.tip?.amount ?: 0.0).toString(),
                        StringDecoder.getDecodedStringCached("56092"),
                        qrTransactionData.qrData.transactionAmount!!,
                        viewModel.discountPaymentCode,
                        viewModel.getSelectedVoucher()?.couponCode
                    )
                )
            )
            // Set after navigating, so the method is PAYLATER when the result screen text is
            // chosen later.
            paymentMethod = PaymentMethod.PAYLATER
        })

        // Same order as the unregistered case: the activity finishes, then the host listener, if
        // set, is told.
        paymentMethodViewModel.liveCallbackErrorAccountLocked.observe(viewLifecycleOwner, ModuleEventObserver {
            requireActivity().finish()
            AppConfig.listener?.onPaylaterWrongPinAccountLocked()
        })

        // Informational only: the sheet has no action, and the screen stays on this confirmation.
        paymentMethodViewModel.liveCallbackErrorTenor.observe(viewLifecycleOwner, ModuleEventObserver {
            infoPopupDialog.showMessage(
                PromoCard(getString(R.string.jaldezo_sdk_sorry), getString(R.string.jaldezo_sdk_currently_not_available), R.drawable.jaldezo_sdk_pin), null
            )
        })

        // A successful PayLater update requests the same transaction detail as the PIN path, so
        // both methods end in showPaymentResult.
        paymentMethodViewModel.liveCallbackSuccessUpdateTrx.observe(viewLifecycleOwner, ModuleEventObserver {
            viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        })

        paymentMethodViewModel.liveCallbackPendingUpdateTrx.observe(viewLifecycleOwner, ModuleEventObserver {
            showTransactionInProcessDialog()
        })

        paymentMethodViewModel.liveCallbackErrorUpdateTrx.observe(viewLifecycleOwner, ModuleEventObserver {
            showRetryDialog()
        })

        // A background, other or erroneous transaction status each return to the scan screen, each
        // with its own argument.
        paymentMethodViewModel.liveCallbackBackgroundUpdateTrx.observe(viewLifecycleOwner, ModuleEventObserver {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("56747")))
        })

        paymentMethodViewModel.liveCallbackOtherTrxStatus.observe(viewLifecycleOwner, ModuleEventObserver {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("56956")))
        })

        paymentMethodViewModel.liveCallbackErrorTrxStatus.observe(viewLifecycleOwner, ModuleEventObserver {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("56994")))
        })

        // The PayLater module's result comes back through the current back-stack entry's saved
        // state: the partner's outcome, or the tenor screen's (which writes its own result).
        val saved = findNavController().currentBackStackEntry?.savedStateHandle
        // Two keys are observed with the same observer type, so results written under either key
        // are handled the same way.
        saved?.getLiveData<EventWrapper>(StringDecoder.getDecodedStringCached("55353"))?.observe(viewLifecycleOwner, PaymentDataObserver(this))
        saved?.getLiveData<EventWrapper>(StringDecoder.getDecodedStringCached("52723"))?.observe(viewLifecycleOwner, PaymentDataObserver(this))
    }

    /** The method the user chose in the module: kept here and shown selected there. */
    private fun selectPaymentMethod(method: PaymentMethod) {
        paymentMethod = method
        paymentMethodViewModel.setSelectedPayment(method)
    }

    /** Binds the merchant, amount and tip details of the QR transaction. */
    private fun bindQrTransactionData() {
        // Cobranding is a global flag read once at bind time.
        if (AppConfig.isCobrand) {
            binding.toolbar.showCobrand()
        }

        // Each missing merchant field falls back to a decoded default; the MPAN uses a different
        // default from the others.
        val merchantCity = qrTransactionData.qrData.merchant?.merchantCity ?: StringDecoder.getDecodedStringCached("55273")
        val postalCode = qrTransactionData.qrData.merchant?.postalCode ?: StringDecoder.getDecodedStringCached("55273")
        val countryCode = qrTransactionData.qrData.merchant?.countryCode ?: StringDecoder.getDecodedStringCached("55273")
        val acquirerName = qrTransactionData.qrData.merchant?.acquirerName ?: StringDecoder.getDecodedStringCached("55273")
        val customerId = qrTransactionData.qrData.merchant?.mpan ?: StringDecoder.getDecodedStringCached("55274")

        // The merchant and its name must be present, or this throws before any other label is set.
        binding.initialComp.setInitial(qrTransactionData.qrData.merchant!!.merchantName!!)
        binding.lblMerchantName.text = qrTransactionData.qrData.merchant?.merchantName ?: StringDecoder.getDecodedStringCached("55273")
        // City, postal code and country are joined with the same decoded separator.
        binding.lblMerhantInformation.text = "$merchantCity${StringDecoder.getDecodedStringCached("55275")}$postalCode${StringDecoder.getDecodedStringCached("55275")}$countryCode"
        binding.lblAcquirerMpan.text = "$acquirerName${StringDecoder.getDecodedStringCached("55276")}$customerId"

        viewModel.validateTips(qrTransactionData)
        // The transaction amount must be non-null, or this throws; a missing tip amount counts as 0.0.
        val qrCodeTransaction = qrTransactionData.qrData.transactionAmount!!
        val tipAmount = qrTransactionData.qrData.tip?.amount ?: 0.0
        // The amount and the tip use the same pattern, prefix and replacement, so both labels have
        // the same shape.
        val qrCodeTransactionUI = String.format(StringDecoder.getDecodedStringCached("55278"), qrCodeTransaction).run {
            StringDecoder.getDecodedStringCached("55280") + this
        }.replace(StringDecoder.getDecodedStringCached("55281").toRegex(), StringDecoder.getDecodedStringCached("55282"))

        val tipAmountUI = String.format(StringDecoder.getDecodedStringCached("55278"), tipAmount).run {
            StringDecoder.getDecodedStringCached("55280") + this
        }.replace(StringDecoder.getDecodedStringCached("55281").toRegex(), StringDecoder.getDecodedStringCached("55282"))

        binding.lblAmount.text = qrCodeTransactionUI
        binding.lblTips.text = tipAmountUI

        // Hides the tip area only for TipType.NONE. A null tip, or any other type, leaves the
        // area's visibility unchanged here.
        hideTipIfNone()
        viewModel.validateTipsType(qrTransactionData)
    }

    /**
     * Only ever hides the area. Nothing here shows it again, so a NONE tip stays hidden for this
     * view.
     */
    private fun hideTipIfNone() {
        val tip = qrTransactionData.qrData.tip
        if (tip?.type == TipType.NONE) {
            binding.lblTipsArea.visibility = View.GONE
        }
    }

    /**
     * Looks up a font by its decoded name in the shared cache, and uses Typeface.DEFAULT when the
     * cache returns null.
     */
    private fun font(key: String): Typeface =
        FontCache.getFontFace(StringDecoder.getDecodedStringCached(key), requireContext()) ?: Typeface.DEFAULT

    /**
     * Show payment result to user
     */
    private fun showPaymentResult(data: Event<QrTransactionViewModel.TransactionDetailViewState>) {
        // The event content and its transaction data must be non-null, or this throws.
        val amountText = String.format(StringDecoder.getDecodedStringCached("55319"), data.content?.transactionData!!.amount)

        // The amount text gets its prefix first, and then every match of the pattern is replaced,
        // the prefix included.
        val amount = Regex(StringDecoder.getDecodedStringCached("55322")).replace(
            StringDecoder.getDecodedStringCached("55321") + amountText,
            StringDecoder.getDecodedStringCached("55323")
        )

        // Load fonts
        val amountTypeface = font("55324")
        val labelTypeface = font("55325")

        // Any method other than BALANCE, PAYLATER included, uses the second text.
        val method = if (paymentMethod == PaymentMethod.BALANCE) {
            StringDecoder.getDecodedStringCached("55326")
        } else {
            StringDecoder.getDecodedStringCached("55327")
        }

        // The leading label comes before the amount; the typefaces follow the label's length.
        val label = StringDecoder.getDecodedStringCached("55328")
        // The three spans tile the text with no gap. For example, with a label of 8 characters, an
        // amount of 10 and a method text of 6, the spans cover 0 to 8, 8 to 18 and 18 to 24.
        val fullText = label + amount + method
        val spannable = SpannableString(fullText)
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take that span's font.
        spannable.setSpan(
            CustomTypefaceSpan(StringDecoder.getDecodedStringCached("55330"), labelTypeface), 0, label.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Covers only the formatted amount.
        spannable.setSpan(
            CustomTypefaceSpan(StringDecoder.getDecodedStringCached("55330"), amountTypeface),
            label.length,
            label.length + amount.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The method text uses the label's typeface, so only the amount stands out.
        spannable.setSpan(
            CustomTypefaceSpan(StringDecoder.getDecodedStringCached("55330"), labelTypeface),
            label.length + amount.length,
            label.length + amount.length + method.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Button texts are set on the shared dlgInfo before each show, because the other dialogs
        // reuse the same instance with different texts.
        dlgInfo.setPrimaryText(true, getString(R.string.jaldezo_sdk_back_to_home))
        dlgInfo.setSecondaryText(true, getString(R.string.jaldezo_sdk_see_detail_transaction))

        // The primary button goes back to the scan screen. The second opens the receipt of the
        // inquiry's transaction token. Each path sends its own analytics event.
        dlgInfo.showDatedMessage(getString(R.string.jaldezo_sdk_thank_you), spannable, data, {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("55572")))
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55574"))
        }, {
            // The token is read from AppConfig.AppFlags when the button is pressed, not from
            // qrTransactionData.
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationFragmentToQrisTransactionDetailFragment(AppConfig.AppFlags.transactionToken))
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55648"))
        })

        // This analytics event is sent when the dialog opens, separately from the button events.
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55336"))
    }

    /**
     * Shown when the detail lookup reports the transaction as still processing, or when the
     * PayLater update is pending.
     */
    private fun showTransactionInProcessDialog() {
        val fontType = font("55302")
        val fontTypeSemiBold = font("55303")
        val parts = listOf(
            StringDecoder.getDecodedStringCached("55304"),
            StringDecoder.getDecodedStringCached("55305"),
            StringDecoder.getDecodedStringCached("55306")
        )
        // The three decoded parts are joined with no separator, so the span offsets below are sums
        // of their lengths.
        val issueSpanIssue = SpannableString(parts.joinToString(""))
        val fontFamily = StringDecoder.getDecodedStringCached("55308")
        // Semi-bold, regular, semi-bold over the paragraph's three parts.
        val firstEnd = parts[0].length
        val secondEnd = firstEnd + parts[1].length
        // For example, with parts of 5, 10 and 7 characters, the spans cover 0 to 5, 5 to 15 and
        // 15 to 22.
        issueSpanIssue.setSpan(CustomTypefaceSpan(fontFamily, fontTypeSemiBold), 0, firstEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        issueSpanIssue.setSpan(CustomTypefaceSpan(fontFamily, fontType), firstEnd, secondEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        issueSpanIssue.setSpan(CustomTypefaceSpan(fontFamily, fontTypeSemiBold), secondEnd, issueSpanIssue.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        dlgInfo.setPrimaryText(true, getString(R.string.jaldezo_sdk_back_to_home))
        dlgInfo.setSecondaryText(true, getString(R.string.jaldezo_sdk_see_history))
        // Both buttons return to the scan screen, with different arguments and analytics events,
        // so the screen can tell which choice the user made.
        dlgInfo.showMessage(
            getString(R.string.jaldezo_sdk_transaction_is_in_process),
            issueSpanIssue,
            {
                navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54945")))
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54947"))
            },
            {
                navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("55528")))
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55530"))
            }
        )
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55314"))
    }

    /**
     * Both buttons, home and retry alike, navigate to the scan screen, with different arguments
     * and analytics events.
     */
    private fun showTransactionFailedDialog() {
        dlgInfo.setPrimaryText(true, getString(R.string.jaldezo_sdk_back_to_home))
        dlgInfo.setSecondaryText(true, getString(R.string.retry))
        dlgInfo.showTextMessage(
            getString(R.string.jaldezo_sdk_transaction_is_failed_title),
            getString(R.string.jaldezo_sdk_transaction_is_failed_message),
            {
                navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54711")))
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54713"))
            },
            {
                navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54772")))
                viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54774"))
            })
        // Sent when the dialog opens, apart from the button events.
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55294"))
    }

    /**
     * The action argument is null, so the sheet only informs and the screen stays on this
     * confirmation.
     */
    private fun showConnectionLostDialog() {
        dialogPopup.showMessage(
            PromoCard(
                StringDecoder.getDecodedStringCached("55285"),
                StringDecoder.getDecodedStringCached("55286"),
                R.drawable.jaldezo_sdk_ic_connection_lost,
                getString(R.string.jaldezo_sdk_button_ok)
            ), null
        )
    }

    /**
     * Confirming the retry returns to the scan screen; the payment is not retried from this
     * screen.
     */
    private fun showRetryDialog() {
        val promo = PromoCard(
            StringDecoder.getDecodedStringCached("55287"),
            StringDecoder.getDecodedStringCached("55288"),
            R.drawable.jaldezo_sdk_ic_illustration_otp,
            getString(R.string.retry)
        )
        dialogPopup.showMessage(promo) {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54654")))
        }
    }

    /**
     * Shared by OTP and password expiry. The callback is a QrConfirmNavigation bound to this
     * fragment.
     */
    private fun handleTransactionExpired() {
        infoPopupDialog.showMessage(
            PromoCard(
                getString(R.string.jaldezo_sdk_sorry),
                getString(R.string.jaldezo_sdk_transaction_is_failed_message),
                R.drawable.jaldezo_sdk_pin
            ), QrConfirmNavigation(this)
        )
    }

    private fun hidePasswordFullscreen() {
        dlgPasswordFullscreen.dismiss()
    }

    /**
     * The loading dialog opened here is closed by the OTP, detail, error, connection, unauthorized
     * and token events of the view model.
     */
    override fun onOtpSubmit(inputOtp: String) {
        loadingDialog.open()
        viewModel.doTransactionPaymentOtpQr(qrTransactionData, inputOtp)
    }

    /**
     * Asks for a new OTP for the same request; no loading dialog is opened for this.
     */
    override fun onOtpRequest() {
        viewModel.getRetryOtp(qrTransactionData)
    }

    /**
     * Both OTP limit callbacks close the loading dialog, show a sheet and, on its action, return
     * to the scan screen with their own argument.
     */
    override fun onOtpRequestLimit() {
        loadingDialog.close()
        infoPopupDialog.showMessage(
            PromoCard(getString(R.string.jaldezo_sdk_sorry), StringDecoder.getDecodedStringCached("55361"), R.drawable.jaldezo_sdk_pin)
        ) {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("57808")))
        }
    }

    override fun onOtpSubmitLimit() {
        loadingDialog.close()
        infoPopupDialog.showMessage(
            PromoCard(StringDecoder.getDecodedStringCached("55364"), StringDecoder.getDecodedStringCached("55365"), R.drawable.jaldezo_sdk_pin)
        ) {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("57869")))
        }
    }

    override fun onOtpTransactionExpired() {
        hidePasswordFullscreen()
        handleTransactionExpired()
    }

    override fun onPasswordTransactionExpired() {
        // Password expiry uses the same teardown as OTP expiry: close the input, then handle the
        // expiry.
        hidePasswordFullscreen()
        handleTransactionExpired()
    }

    /**
     * Registers the observer only when the lock is reported. The message is read as a number of
     * seconds: 90 gives 1.5, rounded up to 2.0. The text is then cut before a decoded separator. A
     * non-numeric message throws NumberFormatException.
     */
    override fun onPasswordTemporaryLocked() {
        viewModel.livePinError.observe(viewLifecycleOwner, EventObserver {
            // Lock duration rounded up to whole minutes
            val minutes = kotlin.math.ceil(it.message.toDouble() / 60)
            hidePasswordFullscreen()
            loadingDialog.close()
            infoPopupDialog.showMessage(
                PromoCard(
                    getString(R.string.jaldezo_sdk_sorry),
                    StringDecoder.getDecodedStringCached("54494") + minutes.toString()
                        .substringBefore(StringDecoder.getDecodedStringCached("54495")) + StringDecoder.getDecodedStringCached("54496"),
                    R.drawable.jaldezo_sdk_pin,
                    getString(R.string.jaldezo_sdk_back_to_home)
                ),
                QrConfirmNavigation(this)
            )
        })
    }

    /**
     * Closes the PIN entry and the loading dialog before the sheet. Its action returns to the scan
     * screen.
     */
    override fun onPasswordPermanentLocked() {
        hidePasswordFullscreen()
        loadingDialog.close()
        infoPopupDialog.showMessage(
            PromoCard(
                getString(R.string.jaldezo_sdk_sorry),
                getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                R.drawable.jaldezo_sdk_pin,
            )
        ) {
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54370")))
        }
    }
}
