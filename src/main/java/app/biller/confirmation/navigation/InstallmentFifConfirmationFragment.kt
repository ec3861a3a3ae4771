/*
 * Shows the confirmation screen for an installment payment. It fills the detail list from a JSON
 * navigation argument and shows the user's balance. It enables or disables the pay button from a
 * balance check in the view model. The pay button opens a password dialog, and that password
 * starts the payment request. The view model answers with one-shot events that switch between
 * password errors, lock sheets, and full-screen success or failure screens with their navigation.
 */
package app.biller.confirmation.navigation

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.R
import app.ui.components.KeyboardVisibilityListener
import app.ui.components.PaymentMethodView
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.PasswordDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.StatusDialog
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.binding.BillerInstallmentConfirmationDetailBinding
import app.ui.payment.shared.ConfirmationAdapter
import ui.billing.ConfirmationDetailData
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

/**
 * Hilt injects the lateinit dialog, adapter and cache fields below, so they must not be read
 * before injection has run.
 */
@AndroidEntryPoint
class InstallmentFifConfirmationFragment :
    BaseInjectedFragment(R.layout.biller_installment_comp_fifgroup_confirmation_detail) {

    private val viewModel: BillerConfirmationFifViewModel by viewModels()
    /**
     * Stays null when the argument string is empty; otherwise it holds the parsed detail data used
     * to fill the adapters.
     */
    private var argumentData: ConfirmationDetailData? = null
    private val binding: BillerInstallmentConfirmationDetailBinding by viewBinding(BillerInstallmentConfirmationDetailBinding::bind)

    private val args: BillerInstallmentInquiryArgs by navArgs()
    private var paymentMethod = PaymentMethodView.PaymentMethod.JaldeZo
    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction. The
     * same object is then reused for analytics, the payment request and the balance check.
     */
    private val dataPaymentRequest by lazy { args.installmentFifInquiryViewData }

    /**
     * This is the adapter attached to the transaction detail list in initComponent.
     */
    @Inject
    lateinit var accountAdapter: ConfirmationAdapter

    @Inject
    lateinit var transactionAdapter: ConfirmationAdapter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgPassword: PasswordDialog

    @Inject
    lateinit var dlgInfoFullscreen: StatusDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var keyboardHandler: KeyboardVisibilityListener

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var spannableHelper: HtmlConverter

    override fun initComponent() {
        // Reads the injected converter; the value itself is not used.
        dataConvert
        // An empty string skips parsing entirely. Moshi throws on malformed JSON and returns null
        // for a literal JSON null, so argumentData can still end up null.
        argumentData = if (args.argumentData.isEmpty()) null else Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(ConfirmationDetailData::class.java)
            .fromJson(args.argumentData)

        // When parsing yields null, neither adapter is given data here.
        argumentData?.let { data ->
            accountAdapter.loadData(data.listData)
            transactionAdapter.loadData(data.listData)
        }

        binding.detailTransaksi.apply {
            // The item count changing does not resize the list view, so RecyclerView can skip a
            // full relayout on adapter updates.
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = accountAdapter
        }
        // Starts enabled; the balance events in initObserver may later disable it and show an
        // error.
        binding.btnPayment.setState(true)
        binding.paymentMethod.setPaymentMethod(true, false)

        viewModel.logAnalyticCheckoutStarted(dataPaymentRequest, args.billerType)
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }

        // The first callback receives the entered password and starts the payment. The second
        // callback sets the button back to enabled.
        binding.btnPayment.onClick {
            dlgPassword.show(
                { password ->
                    viewModel.requestPaymentNewApi(requireContext(), password, dataPaymentRequest, args.billerType)
                },
                { binding.btnPayment.setState(true) },
                childFragmentManager
            )
        }
    }

    override fun initObserver() {
        viewModel.apply {
            // A timeout only hides the password dialog rather than dismissing it, then reports the
            // lost connection.
            liveTimeout.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.hide()
                dlgSheetInfo.showInfo(message = getString(R.string.lost_connection_error))
            })
            liveError.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.dismiss()
                dlgSheetInfo.showInfo(message = it.message)
            })
            // A wrong PIN keeps the password dialog open and shows the message inside it. Events
            // with null content are ignored.
            livePinIncorrect.observe(viewLifecycleOwner, EventObserver<String> { event ->
                event.content?.let { errorMessage ->
                    dlgPassword.showError(errorMessage)
                }
            })
            livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.dismiss()
                dlgSheetInfo.showPinSubmitLocked { navigateToHome() }
            })
            // A permanent lock flags the auth cache for logout before going home, while the
            // temporary lock above only goes home.
            livePinSubmitPermanentLocked.observe(viewLifecycleOwner, EventObserver {
                dlgPassword.dismiss()
                dlgSheetInfo.showAccountLocked {
                    cacheAuth.saveNeedLogout(true)
                    navigateToHome()
                }
            })
            // The success payload supplies the amount, the payment method name and the three
            // history objects passed on to the detail screen.
            livePaymentSuccess.observe(viewLifecycleOwner, EventObserver { event ->
                dlgPassword.dismiss()
                event.content?.let {
                    showSuccess(
                        it.amount,
                        it.paymentMethod.name,
                        it.historyTransactionHeader,
                        it.historyTransactionDetail,
                        it.historyTransactionPayment
                    )
                }
            })
            livePaymentFailed.observe(viewLifecycleOwner, EventObserver<String> { event ->
                event.content?.let { message ->
                    dlgPassword.dismiss()
                    showFailed(message)
                }
            })
            liveSufficientBalance.observe(viewLifecycleOwner, EventObserver {
                binding.btnPayment.hideError()
                binding.btnPayment.setState(true)
            })
            liveInsufficientBalance.observe(viewLifecycleOwner, EventObserver {
                binding.btnPayment.setState(false)
                binding.btnPayment.showError(getString(R.string.insufficient_amount))
            })
            // On an error, the pay button also loses its error text and is re-enabled.
            liveError.observe(viewLifecycleOwner, EventObserver {
                binding.btnPayment.hideError()
                binding.btnPayment.setState(true)
            })
            // A null balance is shown as 0.0. Each balance update then triggers checkBalance with
            // the amount to pay, which leads to the sufficient or insufficient events above.
            liveUserBalance.observe(viewLifecycleOwner, EventObserver { event ->
                binding.paymentMethod.setBalance(CurrencyFormatter.formatIdr(event.content ?: 0.0))
                viewModel.checkBalance(dataPaymentRequest.paidAmount)
            })
        }
    }

    /**
     * Starts the balance flow: the balance request feeds liveUserBalance, which in turn runs the
     * balance check.
     */
    override fun loadData() {
        viewModel.requestUserNewBalance()
    }

    private fun showSuccess(
        amount: Double,
        paymentMethod: String,
        historyTransHead: TransactionItem,
        historyTransDetail: TransactionDetail,
        historyTransPayment: PaymentDetailData
    ) {
        // The resource text holds two placeholder tokens, obtained from StringDecoder, that are
        // replaced with the formatted amount and the method name. The amount is converted with
        // toString first, so 150000.0 is passed as "150000.0" to formatIdr.
        val body = getString(R.string.payment_succes_text)
            .replace(StringDecoder.getDecodedStringCached("21901"), CurrencyFormatter.formatIdr(amount.toString()))
            .replace(StringDecoder.getDecodedStringCached("21902"), paymentMethod)

        // The button labels are set on the dialog before showAnimated displays it. Two of the
        // three callbacks go home, and the other opens the transaction detail with the history
        // data.
        dlgInfoFullscreen.apply {
            setButtonSecond(true, getString(R.string.view_detail_transaction))
            setButtonFirst(true, getString(R.string.back_to_home))
        }.showAnimated(
            R.raw.transaction_success,
            getString(R.string.thank_you),
            spannableHelper.fromString(body),
            { navigateToHome() },
            {
                navigate(
                    BillerConfirmationDirections.actionBillerConfirmationFifFragmentToDetailTransactionNavigation(
                        historyTransHead,
                        historyTransDetail,
                        historyTransPayment
                    )
                )
            },
            { navigateToHome() })
    }

    private fun showFailed(message: String) {
        // Retry hides the failure dialog and navigates by the action id of
        // BillerType.InstallmentFif.
        val action = BillerType.InstallmentFif
        dlgInfoFullscreen.apply {
            setButtonFirst(true, getString(R.string.retry))
            setButtonSecond(true, getString(R.string.back_to_home))
        }.showAnimated(
            R.raw.transaction_failed,
            getString(R.string.label_sorry),
            message, { dlgInfoFullscreen.hide(); navigate(action.actionId) }, { navigateToHome() }, { navigateToHome() })
    }
}
