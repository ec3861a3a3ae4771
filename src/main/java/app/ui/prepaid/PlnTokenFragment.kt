/*
 * Runs the purchase screen for the PlnToken biller: a customer types a meter number, picks a
 * product and is sent on to a confirmation screen. Each text change goes to
 * viewModel.validateForm, and the resulting liveInputValidation event decides whether the product
 * list or the recent-number list is shown. Tapping a product fires an inquiry on
 * inquiryBillerV2ViewModel. Its liveInquiryWithComponentData result is turned into JSON and passed
 * along by navigation. billerProductCategory is assigned in initComponent, and both the validation
 * callback and the navigation read it.
 */
package app.ui.prepaid

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.main.R
import app.analytics.payload.events.BillerProductListClickedEvent
import app.analytics.payload.events.SubCategoryProviderEventPayload
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.binding.BillerPrepaidPlnMainBinding
import main.app.module.feature.data.product.ProductDetails
import app2.app.features.payment.domain.content.biller.BillerConfig
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import app.product.ui.productlist.ProductListAdapter2
import app.ui.biller.dropdown.model.ProductInfo
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class PlnTokenFragment :
    PlnPrepaidBaseFragment(R.layout.biller_prepaid_pln_main),
    ProductListAdapter2.OnListItemClickListener {

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var cacheAuth: AuthCache

    private val binding by viewBinding(BillerPrepaidPlnMainBinding::bind)

    private val viewModel: InquiryBillerViewModel by viewModels()

    /**
     * lateinit, so the text watcher, publishFormAnalytic or the inquiry observer would throw
     * UninitializedPropertyAccessException if they ran before initComponent assigns it.
     */
    private lateinit var billerProductCategory: BillerConfig

    /*** Main Function ***/

    private fun publishFormAnalytic() {
        // Builds the sub-category payload from the three fields of the current biller category and
        // publishes it through apLogAnalytic.
        val productCategory = billerProductCategory.productCategory
        val productType = billerProductCategory.type
        val providerCode = billerProductCategory.providerCode
        val analyticPayload = SubCategoryProviderEventPayload(
            subCategoryName = productCategory,
            type = productType,
            provider = providerCode
        )
        apLogAnalytic.publish(analyticPayload)
    }

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setTopAppBarTitle(getString(R.string.pln_menu_token))

        // The !! throws a NullPointerException when BillerType.PlnToken carries no billerCategory,
        // so setup cannot continue without one.
        billerProductCategory = BillerType.PlnToken.billerCategory!!
        val plnToken: BillerType = BillerType.PlnToken

        /*** Initialize Components ***/
        binding.inputField.setupMaxChar(12)
        // Writing the chosen number into the field triggers the TextWatcher added in
        // initEventListener, so a picked recent number is validated like typed input.
        binding.recentNumberList.setOnItemSelected { recentNumber ->
            binding.inputField
                .getCurrentInputField()
                .setText(recentNumber.beneficiaryNumber)
        }

        // Passing this as the listener routes product taps to onListItemClick. The ProductInfo
        // given here carries the provider, category and type used for the list.
        binding.billerProductList.setup(
            billerProductCategory,
            this,
            ProductInfo(
                providerName = plnToken.categoryName,
                productCategoryName = billerProductCategory.productCategory,
                productType = billerProductCategory.type,
                categoryIconBasePath = StringDecoder.decode("27546"),
                tagTitleShown = 0,
                descriptionShown = 8,
                sellPriceShown = 0
            )
        )
        // Starts hidden. The validation observer shows it only once a number passes validation.
        binding.billerProductList.visibility = View.GONE
        // Clears any voucher selection held in AuthCache each time the components are set up.
        cacheAuth.clearSelectedVoucher()

        logAnalyticBillerInquiryFormOpened(
            productCategoryName = plnToken.categoryName,
            productType = billerProductCategory.type,
            providerName = plnToken.provider
        )
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }

        binding.inputField
            .getCurrentInputField()
            .addTextChangedListener(object : TextWatcher {
                // Runs after every change, including setText calls from recent-number selection
                // and the close icon. Each edit therefore produces a new validation event.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateForm(s.toString(), billerProductCategory)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        // Resetting the text also fires afterTextChanged. The two visibility lines below restore
        // the recent-number view right away, before that validation result arrives.
        binding.inputField.iconClose.setOnClickListener {
            binding.inputField.getCurrentInputField().setText(StringDecoder.decode("27538"))
            binding.recentNumberList.visibility = View.VISIBLE
            binding.billerProductList.visibility = View.GONE
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Only events whose content is non-null are handled. The handler drives three things from
        // isMessageInvisible: error text, list visibility and analytics.
        viewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver { formInput ->
            formInput.content?.let { formState ->
                with(binding.inputField) {
                    // The message text is reassigned on every event. Only its visibility changes
                    // with the validation result.
                    formFieldErrorMessage = getString(R.string.pln_min_no_meter)
                    setErrorMessageVisibility(!formState.isMessageInvisible)
                }
                // The product list and the recent-number list are kept mutually exclusive. A valid
                // number shows products; an invalid one shows recent numbers.
                binding.billerProductList.visibility = if (formState.isMessageInvisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.recentNumberList.visibility = if (formState.isMessageInvisible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Fires on every validation event that reports a valid number (its minimum length), so it
                // can publish once per keystroke past that length.
                if (formState.isMessageInvisible) {
                    publishFormAnalytic()
                }
            }
        })

        /*** Observe Inquiry Result ***/

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(
            viewLifecycleOwner,
            EventObserver { inquiryResult ->
                dlgWait.hide()
                // dlgWait is hidden before the content check, so the dialog shown in
                // onListItemClick is dismissed even when the event has no content.
                inquiryResult.content?.let { inquiry ->
                    val customerNumber = binding.recentNumberList.getKey()
                    // Payment info and confirmation details travel to the next destination as JSON
                    // strings. Each is built with a fresh Moshi instance that uses the reflective
                    // Kotlin adapter.
                    val billPaymentRequest = inquiry.paymentInfo
                    val billPaymentString = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(BillPaymentRequest::class.java)
                        .toJson(billPaymentRequest) ?: StringDecoder.decode("27113")
                    val confirmationDetails = inquiry.confirmationDetailData
                    val confirmationDetailsString = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(ConfirmationDetailData::class.java)
                        .toJson(confirmationDetails) ?: StringDecoder.decode("27113")
                    // Uses the recent-number list's key as cacheKey. The confirmation destination
                    // also receives the same biller category this screen was set up with.
                    navigate(
                        BillerNavDirections.actionPlnPrePaidFragmentToConfirmationWithComponent(
                            cacheKey = customerNumber,
                            billerType = BillerType.PlnToken,
                            paymentInfo = billPaymentString,
                            confirmationDetail = confirmationDetailsString,
                            billerProductCategory = billerProductCategory
                        )
                    )
                }
            }
        )
    }

    /*** Implement Interface ***/

    override fun onListItemClick(productViewData: ProductInfo) {
        // Shown here and hidden only in the inquiry observer, so it stays up until the inquiry
        // result event arrives.
        dlgWait.show()

        val pdApLogAnalytic = ProductDetails(
            productCategoryName = productViewData.productCategoryName,
            productType = productViewData.productType,
            providerName = productViewData.providerName,
            productName = productViewData.productName
        )

        // After the click analytics, the inquiry is sent with the field's current text as billerId
        // and the tapped product's code.
        apLogAnalytic.publish(BillerProductListClickedEvent(pdApLogAnalytic))

        /*** Fire Inquiry Request ***/
        inquiryBillerV2ViewModel.requestInquiry(
            context = requireContext(),
            billerId = binding.inputField.getCurrentInputField().text.toString(),
            productCode = productViewData.productCode,
            billerType = BillerType.PlnToken
        )
    }
}
