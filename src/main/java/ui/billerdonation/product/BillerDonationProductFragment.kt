/*
 * Shows donation products for one provider taken from the navigation arguments, collects a
 * beneficiary name, and turns a product tap into an inquiry request followed by navigation to a
 * confirmation screen. A tap in the product list goes to the view model for validation. The
 * validation result comes back through one of two live events: the valid event opens a
 * confirmation dialog, and the invalid event shows a field error. Confirming the dialog requests
 * an inquiry, and the inquiry result event navigates on. The text watcher keeps beneficiaryName
 * current, and both the tap validation and the inquiry read that value.
 */
package ui.billerdonation.product

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import app.strings.StringDecoder
import app.ui.binding.BillerProductBinding
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.billervalidation.BillerValidationViewModel
import app.ui.dialog.FloatingDialog
import app.ui.dialog.SheetInfoDialog
import app.billing.ui.productselection.ProductSelectionView
import app.product.ui.productlist.ProductListAdapter2
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.show
import app.di.common.ui.viewBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registers itself with the product list as both the beneficiary-input listener and the item-click
 * listener, so list callbacks come back into this fragment.
 */
@AndroidEntryPoint
class BillerDonationProductFragment : ComponentFragment(R.layout.biller_donation_product_based_fragment),
    ProductSelectionView.BeneficiaryInputListener, ProductListAdapter2.OnListItemClickListener{

    /**
     * Supplies the user's phone number for the list and the inquiry, and holds the selected
     * voucher that is cleared when the component is set up.
     */
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var dlgFloating: FloatingDialog
    @Inject lateinit var dlgSheetInfo: SheetInfoDialog

    private val viewModel : BillerValidationViewModel by viewModels()

    /**
     * Only uniqueProviderFromProduct is read from these arguments, and only once, in
     * initComponent.
     */
    private val args : ProviderArgs by navArgs()
    private val binding by viewBinding(BillerProductBinding::bind)

    /**
     * These lateinit fields are assigned in initComponent and read later by listeners and
     * observers; reading one before it is assigned throws.
     */
    private lateinit var billerType: BillerType
    private lateinit var uniqueProviderFromProduct: ProviderDetail
    /**
     * Seeded from the field's current text, then replaced on every text change, so validation and
     * the inquiry always use the latest typed value.
     */
    private lateinit var beneficiaryName: String

    /**
     * Decoded once per fragment instance and reused in both the provider icon URL and the dialog
     * title.
     */
    private val URI_PATH = StringDecoder.getDecodedStringCached("24486")

    override fun initComponent() {
        super.initComponent()
        // The biller type is fixed here and does not come from the arguments.
        billerType = BillerType.ZakatFitrah
        uniqueProviderFromProduct = args.uniqueProviderFromProduct

        beneficiaryName = binding.inputField.getCurrentInputField().text.toString()

        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())

        // The icon URL joins three parts: a decoded prefix, URI_PATH, and the provider's iconName.
        Glide.with(requireContext())
            .load("${StringDecoder.getDecodedStringCached("24492")}$URI_PATH${uniqueProviderFromProduct.iconName}")
            .into(binding.providerIcon)
        binding.providerNameLabel.text = uniqueProviderFromProduct.providerName

        binding.inputField.formFieldLabel = StringDecoder.getDecodedStringCached("24494")
        // Caps the beneficiary name at 200 characters.
        binding.inputField.setupMaxChar(200)

        binding.textInfo.show()

        logAnalyticBillerInquiryFormOpened(
            billerType.categoryName, billerType.productType,
            uniqueProviderFromProduct.providerName
        )

        // Configures the list in COLLECTION mode for this provider, labelling the product category
        // with the provider name.
        binding.billerProductList.setup(
            billerType,
            uniqueProviderFromProduct,
            ProductListType.COLLECTION,
            ProductInfo(
                productCategoryName = uniqueProviderFromProduct.providerName,
                sellPriceShown = 8,
                descriptionShown = 0,
                tagTitleShown = 8
            )
        )

        // Runs on every call to initComponent, so no voucher stays selected from earlier.
        cacheAuth.clearSelectedVoucher()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }

        binding.billerProductList.setBeneficiaryInputListener(this)
        binding.billerProductList.setProductClickedListener(this)
        // A missing user or phone number leaves the number empty.
        binding.billerProductList.beneficiaryNumber = this.cacheAuth.getUserData()?.phoneNumber ?: ""

        // Only afterTextChanged does any work; the other two callbacks are empty.
        binding.inputField.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                beneficiaryName = s.toString()
                // Only validateFormQurban decides whether the error shows. The two checks below
                // only choose the message text, and the first check that returns true wins. If
                // neither returns true, the field keeps whatever message it already had.
                val isError = viewModel.validateFormQurban(beneficiaryName)
                if (viewModel.validateInput(beneficiaryName)) {
                    binding.inputField.formFieldErrorMessage = StringDecoder.getDecodedStringCached("23529")
                } else if (viewModel.validateInputAlphabetComma(beneficiaryName)) {
                    binding.inputField.formFieldErrorMessage = StringDecoder.getDecodedStringCached("23530")
                }
                binding.inputField.setErrorMessageVisibility(isError)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        // Hides the waiting dialog on every event. Only non-null content is serialized to JSON and
        // used to navigate to the confirmation screen, carrying the biller type and provider.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { inquiryComponent ->

                val confirmationDetailData = dataConvert.toJson(inquiryComponent.confirmationDetailData)
                val paymentInfo = dataConvert.toJson(inquiryComponent.paymentInfo)

                val action = BillerNavDirections
                    .actionNavZakatFitrahInquiryFragmentToConfirmationWithComponentFragment(
                        StringDecoder.getDecodedStringCached("23606"),
                        billerType,
                        paymentInfo,
                        confirmationDetailData,
                        uniqueProviderFromProduct = uniqueProviderFromProduct
                    )
                navigate(action)
            }
        })
        // Uses the event's message, or a decoded default if it is null. onEmptyBeneficiaryNumber
        // may then replace that message, and it always makes the error visible.
        viewModel.liveBeneficiaryNotValid.observe(viewLifecycleOwner, EventObserver {
            binding.inputField.formFieldErrorMessage =
                it.content ?: StringDecoder.getDecodedStringCached("23792")
            onEmptyBeneficiaryNumber()
        })

        // Each analytics value falls back on its own to the same decoded default, so a null
        // content gives all three the default.
        viewModel.liveBeneficiaryValid.observe(viewLifecycleOwner, EventObserver {

            val categoryName = it.content?.productCategoryName ?: StringDecoder.getDecodedStringCached("24044")
            val providerName = it.content?.providerName ?: StringDecoder.getDecodedStringCached("24044")
            val productType = it.content?.productType ?: StringDecoder.getDecodedStringCached("24044")

            logAnalyticBillerZakatIntentionOpened(categoryName, providerName, productType)

            // The dialog title puts URI_PATH between two decoded pieces, matching how the icon URL
            // reuses it.
            dlgFloating.showDialog(
                FloatingDialog.Config(
                    title = "${StringDecoder.getDecodedStringCached("24045")}${URI_PATH}${StringDecoder.getDecodedStringCached("24046")}",
                    description = StringDecoder.getDecodedStringCached("24047"),
                    hasImage = true,
                    imageRemoteUrl = StringDecoder.getDecodedStringCached("24048"),
                    useLeftAlign = false,
                    btnCanceledLabel = StringDecoder.getDecodedStringCached("24049"),
                    btnConfirmedLabel = StringDecoder.getDecodedStringCached("24050"),
                ), childFragmentManager, listener = object : FloatingDialog.Listener {
                    override fun onBtnCanceledClick() {
                        dlgFloating.dismiss()
                    }

                    // Shows the waiting dialog before the inquiry starts; the inquiry result
                    // observer hides it again.
                    override fun onBtnConfirmedClick() {
                        dlgWait.show()
                        dlgFloating.dismiss()

                        val productCode = it.content?.productCode
                        // No inquiry is sent when the tapped product has no code.
                        if (productCode != null) {
                            val userData = cacheAuth.getUserData()
                            val phoneNumber = userData?.phoneNumber.toString()

                            // A blank beneficiary name falls back to a default customer name
                            val customerName = if (beneficiaryName.isBlank()) {
                                StringDecoder.getDecodedStringCached("23931")
                            } else {
                                beneficiaryName
                            }
                            inquiryBillerV2ViewModel.requestInquiry(
                                requireContext(),
                                phoneNumber,
                                productCode,
                                customerName = customerName,
                                billerType = billerType
                            )
                        }
                    }

                })
        })
    }

    /**
     * Replaces the error message only when validateInput returns true for the current name, but
     * shows the error in every case.
     */
    override fun onEmptyBeneficiaryNumber() {
        if (viewModel.validateInput(beneficiaryName)) {
            binding.inputField.formFieldErrorMessage = StringDecoder.getDecodedStringCached("24496")
        }
        binding.inputField.setErrorMessageVisibility(true)
    }

    /**
     * Hands the current beneficiary name and the tapped product to the view model. The result
     * arrives through liveBeneficiaryValid or liveBeneficiaryNotValid, observed above.
     */
    override fun onListItemClick(productViewData: ProductInfo) {
        viewModel.validateBeneficiaryZakatFitrah(beneficiaryName, productViewData)
    }

}
