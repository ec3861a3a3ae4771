/*
 * Runs the zakat donation form for one biller provider, taking the provider and biller type from
 * navigation arguments. Each edit to the amount or name field is checked by the validation view
 * model, which records an error flag and disables the pay button. The primary button opens an
 * intention dialog, and confirming it starts a payment request with the amount, product code and
 * name. The inquiry result is serialized to JSON and passed to the confirmation screen, while
 * loadData fetches the provider's products so the first one supplies the product code.
 */
package ui.biller.navigation

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.client.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.formatMoney
import app.di.common.ui.viewBinding
import app.ui.dialog.FloatingDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.binding.BillerDonationNominalBinding
import app.resources.styles.FormFieldType
import app.payment.model4.ProviderDetail
import app.ui.billervalidation.BillerValidationViewModel
import app.ui.biller.dropdown.BillerProductViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class BillerZakatNominalFragment : NominalBasedDonationInquiryFragmentBase(R.layout.biller_donation_nominal_based_fragment) {

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgFloating: FloatingDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    private val productListViewModel: BillerProductViewModel by viewModels()
    private val viewModel: BillerValidationViewModel by viewModels()
    private val binding by viewBinding(BillerDonationNominalBinding::bind)
    private val args by navArgs<BillerProviderArgs>()
    /**
     * Assigned in initComponent from the navigation arguments. loadData and the click handlers
     * read it, so reading it before initComponent runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uniqueProviderFromProduct: ProviderDetail
    private var beneficiaryName = StringDecoder.decode("21708")
    /**
     * Starts with the same decoded value as beneficiaryName and is replaced by the first product's
     * code once liveProduct delivers a non-empty list.
     */
    private var productCode = beneficiaryName
    private var productName = beneficiaryName
    /**
     * Starts true, so the amount counts as invalid until the amount watcher has validated some
     * input. A name edit made first therefore still passes errorNominal = true to isBtnDisable.
     */
    private var nominalError: Boolean = true
    private var nameError: Boolean = false
    /**
     * Overwritten with validateResult.amount on every amount edit, and sent unchanged as the
     * payment amount on confirm.
     */
    private var amountToPay = 0.0
    /**
     * Joined after a decoded prefix to build the provider icon URL, and joined again with
     * NIAT_PATH to build the dialog description.
     */
    private val URI_PATH = StringDecoder.decode("21709")
    private val NIAT_PATH = StringDecoder.decode("21710")
    private lateinit var billerType: BillerType

    override fun initComponent() {
        super.initComponent()

        uniqueProviderFromProduct = args.uniqueProviderFromProduct
        billerType = args.billerType

        binding.apply {
            toolbar.setTopAppBarTitle(billerType.historyTitle())
            Glide.with(requireContext())
                .load("${StringDecoder.decode("21716")}${URI_PATH}${uniqueProviderFromProduct.iconName}")
                .into(providerIcon)
            providerNameLabel.text = uniqueProviderFromProduct.providerName

            numberInput.formFieldLabel = StringDecoder.decode("21718")
            numberInput.setupMaxChar(15)
            formInput.formFieldLabel = StringDecoder.decode("21719")
            formInput.setupMaxChar(30)
        }

        // Clears any voucher selection held in AuthCache before this form is used.
        cacheAuth.clearSelectedVoucher()
        // Analytic
        logAnalyticBillerInquiryFormOpened(
            billerType.categoryName,
            billerType.productType,
            uniqueProviderFromProduct.providerName
        )

    }

    override fun initEventListener() {
        super.initEventListener()
        binding.apply {
            // Back navigation blanks both input fields and beneficiaryName to the same decoded
            // value before popping the back stack.
            toolbar.onClickLeadingIcon {
                val decodedValue = StringDecoder.decode("23436")
                numberInput.getCurrentInputField().setText(decodedValue)
                beneficiaryName = decodedValue
                formInput.getCurrentInputField().setText(decodedValue)
                findNavController().popBackStack()
            }
            numberInput.formFieldType = FormFieldType.NUMBER
            // Runs on each formatted amount edit. The validation result sets the error text, its
            // visibility, nominalError and amountToPay. Both error flags go to isBtnDisable, so
            // the button state always reflects the name field and the amount field together.
            numberInput.getCurrentInputField().formatMoney {
                val validateResult = viewModel.validateAmountZakat(requireContext(), it.toString())
                numberInput.setErrorMessageVisibility(validateResult.isShown)
                numberInput.formFieldErrorMessage = validateResult.errorMsg
                nominalError = validateResult.isShown
                viewModel.isBtnDisable(errorName = nameError, errorNominal = nominalError)
                amountToPay = validateResult.amount
            }
            formInput.getCurrentInputField().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // A true result from validateInputAlphabet is used directly as the error
                // visibility and as nameError. The message text is set only when the result is
                // true, and the visibility is then set again.
                override fun afterTextChanged(s: Editable?) {
                    beneficiaryName =
                        s.toString()
                    val isAlphabetOnly = viewModel.validateInputAlphabet(beneficiaryName)

                    if (viewModel.validateInputAlphabet(beneficiaryName)) {
                        formInput.formFieldErrorMessage = StringDecoder.decode("23425")
                        formInput.setErrorMessageVisibility(true)
                    }

                    formInput.setErrorMessageVisibility(isAlphabetOnly)
                    nameError = isAlphabetOnly
                    viewModel.isBtnDisable(errorName = nameError, errorNominal = nominalError)
                }
            })
            bottomBar.onClickButtonPrimary {
                // The click stops here only when validateInputAlphabet returns true and
                // validateInput returns false; every other combination continues to the dialog.
                if (viewModel.validateInputAlphabet(beneficiaryName) && !viewModel.validateInput(
                        beneficiaryName
                    )
                ) {
                    return@onClickButtonPrimary
                }

                // Analytic
                logAnalyticBillerZakatIntentionOpened(
                    billerType.categoryName,
                    uniqueProviderFromProduct.providerName,
                    billerType.productType
                )

                val config = FloatingDialog.Config(
                    description = "${StringDecoder.decode("23574")}${URI_PATH}${NIAT_PATH}",
                    btnCanceledLabel = StringDecoder.decode("23575"),
                    hasImage = true,
                    imageRemoteUrl = StringDecoder.decode("23576"),
                    useLeftAlign = false,
                    btnConfirmedLabel = StringDecoder.decode("23577"),
                    title = StringDecoder.decode("23578")
                )
                // The payment request starts only from the confirm button; cancel only dismisses
                // the dialog.
                dlgFloating.showDialog(config, childFragmentManager, listener = object :
                    FloatingDialog.Listener {
                    override fun onBtnCanceledClick() {
                        dlgFloating.dismiss()
                    }

                    override fun onBtnConfirmedClick() {
                        // The wait dialog is shown before payBill and hidden by the
                        // liveInquiryWithComponentData observer when a result arrives.
                        dlgWait.show()
                        dlgFloating.dismiss()
                        inquiryBillerV2ViewModel.payBill(
                            context = requireContext(),
                            phoneNumber = cacheAuth.userData?.phoneNumber.toString(),
                            productCode = productCode,
                            amount = amountToPay,
                            clientReference = beneficiaryName.ifBlank { StringDecoder.decode("23526") },
                            billerType = billerType
                        )
                    }
                })
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.liveBtnDisabled.observe(viewLifecycleOwner, EventObserver {
            // The !! throws a NullPointerException if an event arrives with null content.
            binding.bottomBar.buttonPrimaryDisable = it.content!!
        })

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            // The wait dialog is hidden for every delivered event, including one whose content is
            // null and therefore causes no navigation.
            dlgWait.hide()
            it.content?.let { inquiryData ->
                val jsonConfirmationDetail = dataConvert.toJson(inquiryData.confirmationDetailData)
                val jsonPayment = dataConvert.toJson(inquiryData.paymentInfo)
                val action =
                    BillerNavDirections.actionNominalBasedDonationInquiryFragmentToConfirmationWithComponentFragment(
                        StringDecoder.decode("23655"),
                        billerType,
                        jsonPayment,
                        jsonConfirmationDetail,
                        uniqueProviderFromProduct = uniqueProviderFromProduct
                    )
                // The inputs are reset before navigating, so the fields start blank when this
                // screen is shown again.
                beneficiaryName = StringDecoder.decode("23656")
                binding.formInput.getCurrentInputField().setText(beneficiaryName)
                binding.numberInput.getCurrentInputField().setText(beneficiaryName)
                navigate(action)
            }
        })

        productListViewModel.liveProduct.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { listProd ->
                productName = listProd.firstOrNull()?.name ?: productName
                productCode = listProd.firstOrNull()?.code ?: productCode
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Requests products for the provider code and product category. The result reaches
        // liveProduct, whose observer copies the first product's code into productCode for
        // payBill.
        productListViewModel.getProductByProvider(
            uniqueProviderFromProduct.providerCode,
            billerType.productCategory
        )
    }
}
