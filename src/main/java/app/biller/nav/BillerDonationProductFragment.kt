/*
 * Runs the screen where a user names a Qurban donation beneficiary and picks a product from the
 * provider passed in through navigation arguments. The beneficiary name in the input field is
 * checked on every edit and again when a product is tapped. A valid tap shows the wait dialog and
 * requests an inquiry. The inquiry observer hides that dialog and navigates to confirmation,
 * passing the payment and confirmation data as JSON strings. The text watcher writes
 * `beneficiaryName` and the click handler reads it, so both always see the latest typed text.
 */
package app.biller.nav

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mobile.R
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.FloatingDialog
import app.ui.dialog.SheetInfoDialog
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerProductBinding
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import app.ui.billervalidation.BillerValidationViewModel
import app.product.ui.productlist.ProductListAdapter2
import app.billing.ui.productselection.ProductSelectionView
import app.ui.biller.dropdown.model.ProductInfo
import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class BillerDonationProductFragment : QurbanInquiryFragmentBase(R.layout.biller_donation_product_based_fragment), ProductSelectionView.BeneficiaryInputListener, ProductListAdapter2.OnListItemClickListener {


    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgFloating: FloatingDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dataConvert: JsonConverter


    private val viewModel:BillerValidationViewModel by viewModels()
    /**
     * Set from the navigation arguments in initComponent; reading it before that call throws
     * because it is lateinit.
     */
    private lateinit var productItemViewData:ProductInfo
    private val args: ProductDetailArgs by navArgs()
    private lateinit var billerType: BillerType


    /**
     * Set in initComponent from the field's starting text, so it holds a value even before any
     * typing; every edit then overwrites it.
     */
    private lateinit var beneficiaryName:String

    private val binding:BillerProductBinding by viewBinding(BillerProductBinding::bind)
    /**
     * Forms the middle part of the provider icon URL built in initComponent.
     */
    private val URI_PATH=StringLookup.decodeOrigin("22325")
    private lateinit var uniqueProviderFromProduct:ProviderDetail

    override fun initComponent() {
        super.initComponent()
        billerType=BillerType.Qurban

        productItemViewData=args.productItemViewData
        uniqueProviderFromProduct=args.uniqueProviderFromProduct
        // Takes the field's text at setup time, which means onListItemClick can read this value
        // safely if the user taps before typing.
        beneficiaryName= binding.inputField.getCurrentInputField().text.toString()
        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())
        // The icon URL joins a decoded prefix, `URI_PATH` and the provider's `iconName`, in that
        // order.
        Glide.with(requireContext()).load("${StringLookup.decodeOrigin("22332")}${URI_PATH}${uniqueProviderFromProduct.iconName}").into(binding.providerIcon)
        binding.providerNameLabel.text=uniqueProviderFromProduct.providerName
        binding.selectorTitle.text =StringLookup.decodeOrigin("22334")
        binding.inputField.formFieldLabel = StringLookup.decodeOrigin("22335")
        binding.inputField.formFieldHint = StringLookup.decodeOrigin("22336")
        binding.inputField.setupMaxChar(200)


        // The product list gets the same biller type, provider and selected product that this
        // screen shows, and it is laid out as a card list.
        binding.billerProductList.setup(
            billerType = billerType,
            uniqueProviderFromProduct = uniqueProviderFromProduct,
            productListType = ProductListType.CARD_LIST,
            productItemViewData = productItemViewData
        )

        // Clears any voucher left selected in the auth cache each time the screen is set up.
        cacheAuth.clearSelectedVoucher()
        logAnalyticBillerInquiryFormOpened(   productCategoryName = billerType.categoryName,
            productType = billerType.productType,
            providerName = uniqueProviderFromProduct.providerName)
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.billerProductList.setBeneficiaryInputListener(this)
        binding.billerProductList.setProductClickedListener(this)
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Prefills the list's beneficiary number with the cached user's phone number, or an empty
        // string when no user data is cached.
        binding.billerProductList.beneficiaryNumber = cacheAuth.getUserData()?.phoneNumber ?: ""


        (binding.inputField.getCurrentInputField() as TextView).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only `validateName` decides whether the error shows. The two checks below just pick
            // its text: the comma/alphabet check wins, and if neither is true the message set
            // earlier stays.
            override fun afterTextChanged(s: Editable?) {
                beneficiaryName = s.toString()
                val validateName=viewModel.validateFormQurban(beneficiaryName)
                if(viewModel.validateInputAlphabetComma(beneficiaryName)){
                    binding.inputField.formFieldErrorMessage = StringLookup.decodeOrigin("25073")
                }else{
                    if(viewModel.validateInput(beneficiaryName)){
                        binding.inputField.formFieldErrorMessage = StringLookup.decodeOrigin("25074")
                    }
                }
                binding.inputField.setErrorMessageVisibility(validateName)
            }

        })
    }

    override fun initObserver() {
        super.initObserver()
        // Reacts to the inquiry that onListItemClick starts; with null content it only hides the
        // wait dialog and does not navigate.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver{
            dlgWait.hide()
            it.content?.let {
                val resultConfirmation=it.confirmationDetailData
                // Moshi with KotlinJsonAdapterFactory turns the confirmation data into a JSON
                // string so it can travel as a navigation argument.
                val jsonConfirmation=Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ConfirmationDetailData::class.java).toJson(
                    resultConfirmation)

                val paymentInformation=it.paymentInfo
                val paymentInformationJson=Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BillPaymentRequest::class.java).toJson(
                    paymentInformation)

                navigate(
                    BillerDirections.actionNavQurbanInquiryFragmentToConfirmationWithComponentFragment(
                        StringLookup.decodeOrigin("25159"),
                        billerType,
                        paymentInformationJson,
                        jsonConfirmation,
                        uniqueProviderFromProduct = uniqueProviderFromProduct
                    )
                )
            }
        })
    }

    /**
     * Called from this fragment and registered as the list's listener in initEventListener; it
     * only makes the input field's error visible.
     */
    override fun onEmptyBeneficiaryNumber() {
        binding.inputField.setErrorMessageVisibility(true)
    }

    override fun onListItemClick(productViewData: ProductInfo) {
        // Runs the same two checks as the text watcher, in the same order, but with different
        // messages; either one stops the tap before any request is sent.
        if(viewModel.validateInputAlphabetComma(beneficiaryName)){
            binding.inputField.formFieldErrorMessage = StringLookup.decodeOrigin("22340")
            onEmptyBeneficiaryNumber()
            return
        }

        if(viewModel.validateInput(beneficiaryName)){
            binding.inputField.formFieldErrorMessage = StringLookup.decodeOrigin("22341")
            onEmptyBeneficiaryNumber()
            return
        }

        // The wait dialog shown here is hidden by the observer in initObserver when the inquiry
        // result arrives.
        dlgWait.show()
        // The biller id is the cached user's phone number, and a blank beneficiary name is
        // replaced by a decoded default before sending.
        inquiryBillerV2ViewModel.requestInquiry(
            requireContext(),
            billerId = cacheAuth.getUserData()?.phoneNumber.toString(),
            productCode = productViewData.productCode,
            customerName = beneficiaryName.ifBlank { StringLookup.decodeOrigin("22343") },
            billerType = billerType
        )

    }
}
