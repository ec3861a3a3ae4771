/*
 * Lists a provider's products from the navigation arguments, keeps the optional donor name as it
 * is typed, and sends an inquiry when a product is tapped. initComponent sets billerType and
 * uniqueProviderFromProduct, and the click handler and the inquiry observer both read them
 * afterwards. beneficiaryName is written by the text watcher and read by nameRefused and
 * onListItemClick. Each inquiry answer hides the wait dialog shown by the tap. An answer with
 * content then navigates to the confirmation, carrying its payment info and detail rows as JSON.
 */
package ui.biller.navigation

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.BillerProductBinding
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.billervalidation.BillerValidationViewModel
import app.ui.dialog.SheetInfoDialog
import app.billing.ui.productselection.ProductSelectionView
import app.product.ui.productlist.ProductListAdapter2
import app.payment.model4.ProviderDetail
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A donation chosen as a product of its provider (infaq, wakaf): the provider's products are listed, the donor's name
 * may be typed, and a product tap inquires it from the user's own number and opens its confirmation.
 */
@AndroidEntryPoint
class ProductBasedDonationInquiryFragment : ComponentInjectableFragment(R.layout.biller_donation_product_based_fragment),
    ProductSelectionView.BeneficiaryInputListener, ProductListAdapter2.OnListItemClickListener {

    @Inject lateinit var dataConvert: JsonConverter
    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var cacheAuth: AuthCache

    private val viewModel: BillerValidationViewModel by viewModels()
    private val args: ProductListArgs by navArgs()
    private val binding by viewBinding(BillerProductBinding::bind)

    /**
     * These are lateinit and are filled in initComponent from the navigation arguments. Reading
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var billerType: BillerType
    private lateinit var uniqueProviderFromProduct: ProviderDetail
    /**
     * Holds the text typed so far and is replaced after every edit. An empty or blank value is
     * sent as a null customer name.
     */
    private var beneficiaryName = ""

    override fun initComponent() {
        super.initComponent()
        billerType = args.billerType
        uniqueProviderFromProduct = args.uniqueProviderFromProduct
        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())
        binding.providerNameLabel.text = uniqueProviderFromProduct.providerName
        // The name field is set up with a 200-character limit.
        binding.inputField.setupMaxChar(200)
        binding.billerProductList.setup(billerType, uniqueProviderFromProduct, args.productListType, args.productItemView)
        // Any voucher selection held in the auth cache is cleared each time this form is set up.
        cacheAuth.clearSelectedVoucher()
        logAnalyticBillerInquiryFormOpened(billerType.categoryName, billerType.productType, uniqueProviderFromProduct.providerName)
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.billerProductList.setBeneficiaryInputListener(this)
        binding.billerProductList.setProductClickedListener(this)
        // The list's beneficiary number is the signed-in user's phone number, or an empty string
        // when no user data is cached.
        binding.billerProductList.beneficiaryNumber = cacheAuth.getUserData()?.phoneNumber ?: ""
        binding.inputField.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                beneficiaryName = s.toString()
                // The field is rechecked on every edit, so the error appears while the text is
                // refused and disappears once it passes.
                binding.inputField.setErrorMessageVisibility(nameRefused())
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        // The answer's payment info and confirmation detail data are serialized with JsonConverter
        // before they go into the navigation arguments.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { inquiry ->
                navigate(
                    BillerDirections.actionNavProductBasedDonationInquiryFragmentToConfirmationWithComponentFragment(
                        billerType.historyTitle(),
                        billerType,
                        dataConvert.toJson(inquiry.paymentInfo),
                        dataConvert.toJson(inquiry.confirmationDetailData),
                        uniqueProviderFromProduct = uniqueProviderFromProduct
                    )
                )
            }
        })
    }

    /** As on the nominal donation form: the name may stay empty, a typed one must pass the alphabet check. */
    private fun nameRefused() = !viewModel.validateInput(beneficiaryName) && viewModel.validateInputAlphabet(beneficiaryName)

    /**
     * onListItemClick also reuses this to show the name error.
     */
    override fun onEmptyBeneficiaryNumber() {
        binding.inputField.setErrorMessageVisibility(true)
    }

    /**
     * A refused name stops the tap before the wait dialog or any request.
     */
    override fun onListItemClick(productViewData: ProductInfo) {
        if (nameRefused()) {
            // The message is set before the error is made visible, so the field shows this text
            // instead of any earlier one.
            binding.inputField.formFieldErrorMessage = StringDecoder.decode("23425")
            onEmptyBeneficiaryNumber()
            return
        }
        dlgWait.show()
        // The request carries the signed-in user's phone number as the customer number and the
        // tapped product's code. A blank name becomes null through ifBlank.
        inquiryBillerV2ViewModel.requestInquiry(
            requireContext(),
            cacheAuth.getUserData()?.phoneNumber.toString(),
            productViewData.productCode,
            customerName = beneficiaryName.ifBlank { null },
            billerType = billerType
        )
    }
}
