/*
 * Runs the BPJS TK bill inquiry screen, which has a product field (inputJenisKepesertaan), a
 * beneficiary number and a period (inputPembayaranHinggaBpjsTk), and a separate first-payment path
 * for a registration that already exists. initComponent clears the selected voucher, passes the
 * remote-config registration flag to BpjsTkViewModel and starts the registration lookup.
 * initEventListener sends view input to the view models, and initObserver handles their one-shot
 * events. Both the check-bill button and the first-payment button show dlgWait and end in
 * InquiryViewModel.requestInquiry. The dialog is hidden again by the inquiry success observers or
 * the inquiry error observers. After each failure, syncInputsToViewModel writes the screen's text
 * back into BpjsTkViewModel.
 */
package app.biller.navigation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.main.R
import app.strings.StringDecoder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

import app.ui.binding.BillerBpjsTkInquiryFragmentBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.WaitDialog
import app.ui.components.setClearTextHandle
import app.biller.errordialog.BillerErrorDialog
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.bpjsinquiry.factory.OptionDialog
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
import com.app.feature.transaction.ui.itemdetail.biller.BpjsTkRegistrationViewModel
import app.payment.model4.Product
import com.app.feature.biller.data.InquiryErrorMapper
import app2.app.features.payment.domain.content.biller.BillerConfigStub
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.common.ui.viewBinding
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.BillerInquiryCheckEvent
import app.mobile.client.core.ui.biller.navigation.BpjsTkInquiryFragmentEditorActionListener
import app.mobile.client.core.ui.biller.navigation.BpjsTkInquiryFragmentPembayaranFieldClickListener
import app.mobile.client.core.ui.biller.navigation.BpjsTkInquiryFragmentProductFieldClickListener
import app.mobile.client.core.ui.biller.navigation.BpjsTkInquiryFragmentRegistrationOptionClickListener
import app.mobile.client.core.ui.biller.navigation.BpjsTkPembayaranSelectedCallback
import app.mobile.client.core.ui.biller.navigation.BpjsTkProductSelectedCallback

@AndroidEntryPoint
class BpjsTkInquiryFragment : BaseInquiryFragment(R.layout.biller_bpjs_tk_inquiry_fragment) {
    internal val binding: BillerBpjsTkInquiryFragmentBinding by viewBinding(BillerBpjsTkInquiryFragmentBinding::bind)
    /**
     * The billerType argument supplies the provider for the product lookup and goes unchanged into
     * every inquiry request and confirmation route.
     */
    private val args: BillerTypeArgs by navArgs()

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * Two separate option dialogs are used: this one lists period strings and the next one lists
     * Product entries.
     */
    @Inject
    lateinit var bpjsTkPembayaranHinggaDialog: OptionDialog<String>

    @Inject
    lateinit var bpjsTkProductDialog: OptionDialog<Product>

    /**
     * All four view models are scoped to this fragment, so their state lasts as long as the
     * fragment and not only as long as its view.
     */
    internal val viewModel by viewModels<BpjsTkViewModel>()
    private val productListViewModel by viewModels<BillerProductViewModel>()

    private val inquiryBillerV2ViewModel by viewModels<InquiryViewModel>()

    private val bpjsTkRegistrationViewModel by viewModels<BpjsTkRegistrationViewModel>()

    @Inject
    lateinit var billerErrorDialog: BillerErrorDialog

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    /**
     * This starts as a decoded resource string and is replaced with the filled-in description when
     * a registration succeeds.
     */
    private var firstPaymentBpjsTkDescription = StringDecoder.getDecodedStringCached("26187")
    /**
     * Start offset of the bold span in the first-payment description, and the base the view model
     * uses to work out endIndex.
     */
    private var startIndex = 31
    /**
     * A notNull delegate throws IllegalStateException if it is read before it is assigned, and it
     * is assigned only in the registration-success observer, just before the span uses it.
     */
    private var endIndex : Int by Delegates.notNull()

    lateinit var clickSpanRegistrationOption : ClickableSpan

    companion object {
        /**
         * The registration span covers characters 33 up to 47, exclusive at the end, which is 14
         * characters, so tvRegistrationOption's text must be at least 47 characters long or
         * setSpan throws IndexOutOfBoundsException.
         */
        private const val START_INDEX_REGISTRATION_OPTION = 33
        private const val END_INDEX_REGISTRATION_OPTION = 47
    }

    /**
     * Product code sent with the registration lookup in loadData.
     */
    private val PRODUCT_CODE_REGISTRATION_BPJSTK = StringDecoder.getDecodedStringCached("26188")

    /**
     * The voucher is cleared and the registration flag is set before loadData, so every entry to
     * this screen starts without a selected voucher.
     */
    override fun initComponent() {
        super.initComponent()
        cacheAuth.clearSelectedVoucher()
        checkRegistrationEnabled()
        loadData()
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.inputJenisKepesertaan.setOnClickListener(BpjsTkInquiryFragmentProductFieldClickListener(this))

        binding.inputBeneficiaryNumberBpjsTk.also { beneficiaryNumber ->
            beneficiaryNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit is validated, and the result comes back through
                    // liveInputBeneficiaryNumberValidation, which toggles the message and the
                    // field tint.
                    viewModel.validateInputBeneficiaryNumber(s.toString())
                }
            })

            beneficiaryNumber.setOnEditorActionListener(BpjsTkInquiryFragmentEditorActionListener(this))

            beneficiaryNumber.setClearTextHandle()
        }

        binding.inputPembayaranHinggaBpjsTk.setOnClickListener(BpjsTkInquiryFragmentPembayaranFieldClickListener(this))

        // Picking a recent number fills the product name and stores its code directly, so no
        // product dialog is opened, and setText on the number field triggers the TextWatcher
        // above, which validates it.
        binding.recentNumberList.setOnItemSelected { item ->
            /**
             * Setup product code and product name recent beneficiary number
             */
            with(binding) {
                val editable = Editable.Factory.getInstance().newEditable(item.productName)
                inputJenisKepesertaan.setText(editable)
                viewModel.setProductCodeBpjsTk(item.productCode)

                val beneficiaryNumber = Editable.Factory.getInstance().newEditable(item.beneficiaryNumber)
                inputBeneficiaryNumberBpjsTk.setText(beneficiaryNumber)
            }
        }

        // The product code is not part of this call and comes from what the view model already
        // holds; the view model answers with liveRequestInquiryBpjsTkData, whose observer starts
        // the inquiry.
        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()

            viewModel.setRequestInquiryBpjsTkViewData(
                binding.inputBeneficiaryNumberBpjsTk.text.toString(),
                binding.inputPembayaranHinggaBpjsTk.text.toString()
            )
        }

        binding.btnPayFirstPayment.setOnClickListener {
            // The stored registration product is turned into an inquiry request, which arrives in
            // liveRequestInquiryBpjsTkFromRegistrationSuccess.
            dlgWait.show()
            bpjsTkRegistrationViewModel.getInquiryBpjsTkFromRegistrationSuccess()
        }
    }

    fun onProductFieldClicked(view: View?) {
        val beneficiaryNumber = binding.inputBeneficiaryNumberBpjsTk.text.toString()
        // The typed number is validated first with isTouchOtherListener = true, so touching
        // another field also shows its state, and then the products for the provider are fetched
        // for the liveProduct observer.
        viewModel.validateInputBeneficiaryNumber(beneficiaryNumber, isTouchOtherListener = true)

        productListViewModel.getProductByProvider(args.billerType.provider)
    }

    /**
     * Returning false leaves the action unconsumed, so the TextView still runs its default IME
     * handling; the validation result comes back through liveEditorActionListenerValidationState.
     */
    fun onEditorAction(view: TextView, action: Int, event: KeyEvent?): Boolean {
        viewModel.editorActionListenerValidationState(action)

        return false
    }

    fun onPembayaranFieldClicked(view: View?) {
        val beneficiaryNumber = binding.inputBeneficiaryNumberBpjsTk.text.toString()
        viewModel.validateInputBeneficiaryNumber(beneficiaryNumber, isTouchOtherListener = true)
        // The period list comes back through livePembayaranHinggaListPopup, which opens the option
        // dialog.
        viewModel.showPembayaranHinggaDialog()
    }

    fun onRegistrationOptionClicked(view: View?) {
        navigate(ConfirmationRouter.actionNavBpjsTkInquiryFragmentToBpjsTkLandingRegistrationFragment())
    }

    override fun initObserver() {
        // The bold span needs endIndex, so endIndex is computed from the beneficiary number and
        // startIndex before the description is built; the product is then stored for the
        // first-payment button and the panel is shown.
        bpjsTkRegistrationViewModel.liveBpjsTkRegistrationIsSuccess.observe(
            viewLifecycleOwner, EventObserver {
                it.content?.also { product ->
                    endIndex = bpjsTkRegistrationViewModel.setEndIndexBeneficiaryNumberFirstPaymentBpjsTk(
                        product.beneficiaryNumber, startIndex)

                    firstPaymentBpjsTkDescription = bpjsTkRegistrationViewModel.setBeneficiaryNumberFirstPayment(
                        getString(R.string.bpjs_tk_first_payment_description),
                        product.beneficiaryNumber
                    )

                    val spannable: Spannable = SpannableString(firstPaymentBpjsTkDescription)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex, endIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    binding.firstPaymentBpjsTkDescription.text = spannable

                    bpjsTkRegistrationViewModel.setInquiryBpjsTkFromRegistrationSuccess(product)

                    binding.firstPaymentBpjsTk.visibility = View.VISIBLE
                }
            }
        )

        // Any registration error hides the first-payment panel, so a panel left over from an
        // earlier success is not shown.
        bpjsTkRegistrationViewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.firstPaymentBpjsTk.visibility = View.GONE
            }
        )

        // This is the first-payment route into the same requestInquiry call the check-bill path
        // uses, with the registration's number, product code and first period.
        bpjsTkRegistrationViewModel.liveRequestInquiryBpjsTkFromRegistrationSuccess.observe(viewLifecycleOwner, EventObserver {
            val data = it.content
            data?.also { requestInquiryBpjsTk ->
                inquiryBillerV2ViewModel.requestInquiry(
                    requireContext(),
                    requestInquiryBpjsTk.beneficiaryNumberBpjsTk,
                    requestInquiryBpjsTk.productCodeBpjsTk,
                    InquiryBillerViewModel.InquiryPeriods(requestInquiryBpjsTk.periodFirstBpjsTk),
                    billerType = args.billerType
                )
            }
        })

        productListViewModel.liveProduct.observe(
            viewLifecycleOwner,
            EventObserver {
                // The option dialog's title is a decoded string, and a selection goes through
                // BpjsTkProductSelectedCallback.
                it.content?.also { data ->
                    this.bpjsTkProductDialog.showDlg(
                        StringDecoder.getDecodedStringCached("25009"), data
                    ) { clickedData ->
                        BpjsTkProductSelectedCallback(this).invoke(clickedData)
                    }
                }
            }
        )

        // On "not found" and on errors, the error dialog is shown and the field text is pushed
        // back so the view model matches the screen.
        productListViewModel.liveProductNotFound.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog(it.message)
            syncInputsToViewModel()
        })

        productListViewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog(it.message)
            syncInputsToViewModel()
        })

        // The cursor value from the editor-action validation is passed back for a second
        // validation, focus is dropped and the inputs are synced.
        viewModel.liveEditorActionListenerValidationState.observe(
            viewLifecycleOwner,
            EventObserver { data ->
                data.content?.also { cursor ->
                    viewModel.validateInputBeneficiaryNumber(
                        binding.inputBeneficiaryNumberBpjsTk.text.toString(),
                        cursor
                    )
                    binding.inputBeneficiaryNumberBpjsTk.clearFocus()
                    syncInputsToViewModel()
                }
            }
        )

        viewModel.liveInputBeneficiaryNumberValidation.observe(viewLifecycleOwner, EventObserver { data ->
            data.content?.also {
                binding.message.visibility = if (it.isNotValidMessageVisible) View.VISIBLE else View.GONE

                // formColor is a color resource id, resolved through getColor and applied as a
                // single-color tint.
                binding.inputBeneficiaryNumberBpjsTk.backgroundTintList = ColorStateList.valueOf(
                    requireContext().getColor(it.formColor)
                )
            }
        })

        viewModel.livePembayaranHinggaListPopup.observe(viewLifecycleOwner, EventObserver {
            it.content?.also { data ->
                this.bpjsTkPembayaranHinggaDialog.showDlg(
                    StringDecoder.getDecodedStringCached("25235"), data
                ) { clickedData ->
                    BpjsTkPembayaranSelectedCallback(this).invoke(clickedData)
                }
            }
        })

        // The check-bill button is disabled while an inquiry is running and is enabled again only
        // by liveEnableCekTagihan.
        viewModel.liveInquiryBpjsTkIsStillInProcess.observe(viewLifecycleOwner, EventObserver {
            binding.btnCheckBill.setState(false)
        })

        viewModel.liveEnableCekTagihan.observe(viewLifecycleOwner, EventObserver {
            binding.btnCheckBill.setState(true)
        })

        // On an inquiry error, the wait dialog opened by either button is hidden, the mapped error
        // data is published as an analytics event, the error dialog is shown and the inputs are
        // synced.
        inquiryBillerV2ViewModel.liveInquiryError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            apLogAnalytic.publish(BillerInquiryCheckEvent(InquiryErrorMapper.inquiryErrorData(it.content?.errorData)))
            billerErrorDialog.showErrorInquiry(it.content?.errorData)
            syncInputsToViewModel()
        })

        /**
         * Observe
         * - billerType from Fragment argument
         */
        viewModel.liveRequestInquiryBpjsTkData.observe(viewLifecycleOwner, EventObserver {
            val data = it.content!!
            // Starts the inquiry for the check-bill path with the values collected by the view
            // model.
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                data.beneficiaryNumberBpjsTk,
                data.productCodeBpjsTk,
                InquiryBillerViewModel.InquiryPeriods(data.periodFirstBpjsTk),
                billerType = args.billerType
            )
        })

        inquiryBillerV2ViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver { inquiryResult ->
            dlgWait.hide()

            inquiryResult.content?.also { data ->
                val billerType = args.billerType
                // The confirmation detail and payment info are passed as JSON strings in the
                // navigation arguments.
                val confirmationDetailJson = dataConvert.toJson(data.confirmationDetailData)

                val paymentInfoJson = dataConvert.toJson(data.paymentInfo)
                // A fresh BillerConfigStub goes with every navigation to confirmation.
                navigate(ConfirmationRouter.actionNavBpjsTkInquiryFragmentToConfirmationFragment(confirmationDetail = confirmationDetailJson, paymentInfo = paymentInfoJson, billerType = billerType, billerProductCategory = BillerConfigStub()))

                // The fields are cleared after navigating, so the form is empty on return;
                // clearing the number also fires its TextWatcher, which validates an empty string.
                binding.inputJenisKepesertaan.text?.clear()
                binding.inputBeneficiaryNumberBpjsTk.text?.clear()
                binding.inputPembayaranHinggaBpjsTk.text?.clear()
            }
        })

        // Same as the plain result, except that the component route also gets recentNumberList.key
        // as its cacheKey.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(
            viewLifecycleOwner, EventObserver { inquiryResult ->
                dlgWait.hide()

                inquiryResult.content?.also { data ->
                    val providerName = binding.recentNumberList.key
                    val billerType = args.billerType
                    val confirmationDetailJson = dataConvert.toJson(data.confirmationDetailData)

                    val paymentInfoJson = dataConvert.toJson(data.paymentInfo)
                    navigate(ConfirmationRouter.actionNavBpjsTkInquiryFragmentToConfirmationWithComponentFragment(cacheKey = providerName, billerType = billerType, confirmationDetail = confirmationDetailJson, paymentInfo = paymentInfoJson, billerProductCategory = BillerConfigStub()))

                    binding.inputJenisKepesertaan.text?.clear()
                    binding.inputBeneficiaryNumberBpjsTk.text?.clear()
                    binding.inputPembayaranHinggaBpjsTk.text?.clear()
                }
            }
        )

        // Generic inquiry failure: the wait dialog is hidden, the message is shown and the inputs
        // are synced.
        inquiryBillerV2ViewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showErrorDialog(it.message)
            syncInputsToViewModel()
        })

        viewModel.liveEnableBpjsTkRegistration.observe(
            viewLifecycleOwner, EventObserver {
                // The span is rebuilt from the view's plain text each time this event fires, so
                // spans from an earlier call are dropped and not stacked.
                setupRegistrationOptionSpan()

                binding.tvRegistrationOption.visibility = View.VISIBLE
            }
        )
    }

    override fun loadData() {
        super.loadData()
        // Looks up a registration for the user; the result arrives through
        // liveBpjsTkRegistrationIsSuccess or liveError.
        bpjsTkRegistrationViewModel.getBpjsTkRegistrationByUserId(PRODUCT_CODE_REGISTRATION_BPJSTK)
    }

    /**
     * The view model receives the remote-config flag and decides whether
     * liveEnableBpjsTkRegistration fires, which is the only event that shows the registration
     * option.
     */
    private fun checkRegistrationEnabled(){
        apRemoteConfig.biller.billerChildMenu.let {
            viewModel.setEnableBpjsTkRegistration(it.bpjsTkRegistrationEnabled)
        }
    }

    /**
     * The OK button only closes the sheet and does nothing else.
     */
    private fun showErrorDialog(message: String) {
        dlgSheetInfoWithTitle.show(requireContext(),
            title = getString(R.string.msg_general_error_title),
            message = message,
            buttonText = getString(R.string.button_ok),
            onClick = {
                // NOP
            }
        )
    }

    /**
     * Pushes the three visible field values into the view model; it is called after every failure
     * and after editor actions so that the view model's stored inputs match what is on screen.
     */
    internal fun syncInputsToViewModel() {
        viewModel.setInputs(
            binding.inputJenisKepesertaan.text.toString(),
            binding.inputBeneficiaryNumberBpjsTk.text.toString(),
            binding.inputPembayaranHinggaBpjsTk.text.toString()
        )
    }

    /**
     * Makes characters 33 to 47 of the registration option clickable, blue and bold; the click
     * goes through the registration-option listener built with this fragment.
     */
    private fun setupRegistrationOptionSpan() {
        val spannable = SpannableString(binding.tvRegistrationOption.text.toString())

        clickSpanRegistrationOption = object : ClickableSpan() {
            override fun onClick(widget: View) =
                BpjsTkInquiryFragmentRegistrationOptionClickListener(this@BpjsTkInquiryFragment).onClick(widget)
        }

        spannable.setSpan(clickSpanRegistrationOption,
            START_INDEX_REGISTRATION_OPTION,
            END_INDEX_REGISTRATION_OPTION, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(Color.BLUE),
            START_INDEX_REGISTRATION_OPTION,
            END_INDEX_REGISTRATION_OPTION,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(StyleSpan(Typeface.BOLD),
            START_INDEX_REGISTRATION_OPTION,
            END_INDEX_REGISTRATION_OPTION,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvRegistrationOption.setText(spannable, TextView.BufferType.SPANNABLE)
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.tvRegistrationOption.movementMethod = LinkMovementMethod.getInstance()
    }
}
