/*
 * Runs the bill inquiry screen for the Pdam biller type. The user types a beneficiary number and
 * picks a product from a dropdown, and each change is sent to the view model to validate the form
 * and the button. initComponent sets billerType and billerProductCategory first, so the listeners
 * and observers set up later can read them. Tapping the check button or a recent number shows
 * dlgWait and requests an inquiry. When the result arrives, dlgWait is hidden and the screen
 * navigates to confirmation, passing the payment info and confirmation detail as JSON.
 */
package ui.billerpdam

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.mobile.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.binding.BillerPdamMainBinding
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.biller.dropdown.ProductListView
import app.ui.biller.dropdown.model.ProductInfo
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import javax.inject.Inject
import app.analytics.payload.events.ProviderProductEvent

@AndroidEntryPoint
class PdamPaymentFragment : ComponentFragment(R.layout.biller_pdam_main),
    ProductListView.OnProductSelectedListener {

    private val binding by viewBinding(BillerPdamMainBinding::bind)
    private val viewModel: InquiryBillerViewModel by viewModels()

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    /**
     * Both start from the same decoded value. Typing replaces inputtedBeneficiary and product
     * selection replaces productCode, so a check tap before either change sends these starting
     * values.
     */
    private var inputtedBeneficiary: String = StringDecoder.getDecodedStringCached("25872")
    private var productCode: String = inputtedBeneficiary

    /**
     * Both are assigned only in initComponent. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billerType: BillerType
    private lateinit var billerProductCategory: BillerConfig

    override fun initComponent() {
        super.initComponent()
        billerType = BillerType.Pdam
        // The !! throws NullPointerException if Pdam has no billerCategory, which stops setup
        // before the dropdown and listeners are wired.
        billerProductCategory = billerType.billerCategory!!

        binding.billerDropdownProduct.productCategory = billerType
        binding.beneficiaryInput.setupMaxChar(30)

        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())
        binding.billerDropdownProduct.setup()
        binding.billerDropdownProduct.onProductListener = this
        logAnalyticBillerInquiryFormOpened(
            billerType.categoryName,
            billerType.productType,
            StringDecoder.getDecodedStringCached("25877")
        )
        // Any voucher held in the auth cache is cleared each time this screen is initialised.
        cacheAuth.clearSelectedVoucher()
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        (binding.beneficiaryInput.getCurrentInputField() as TextView).addTextChangedListener(object :
            TextWatcher {

            // Only the final text is used. Both validators get the same value, so the field error
            // and the button state are computed from identical input.
            override fun afterTextChanged(s: Editable?) {
                inputtedBeneficiary = s.toString()
                viewModel.validateForm(inputtedBeneficiary, billerProductCategory)
                viewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //not in use
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //not in use
            }
        })

        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                inputtedBeneficiary,
                productCode,
                billerType = billerType
            )
        }

        // A recent entry sends its own stored number and product code. The typed text and the
        // dropdown choice are ignored for that request.
        binding.recentNumberList.setOnItemSelected { recentNumber ->
            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                recentNumber.beneficiaryNumber,
                recentNumber.productCode,
                billerType = billerType
            )
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Events whose content is null change nothing. Otherwise the message is set and its
        // visibility follows isMessageInvisible.
        viewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.beneficiaryInput.formFieldErrorMessage = it.validationMessage
                binding.beneficiaryInput.setErrorMessageVisibility(!it.isMessageInvisible)
            }
        })

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.let {
                navigate(
                    BillerNavDirections.actionNavPdamInquiryToConfirmationWithComponentFragment(
                        cacheKey = binding.recentNumberList.key,
                        billerType = billerType,
                        paymentInfo = dataConvert.toJson(it.paymentInfo),
                        confirmationDetail = dataConvert.toJson(it.confirmationDetailData),
                        billerProductCategory = billerProductCategory
                    )
                )
            }
        })

        // The check button's state is set directly from the view model's button validation result.
        viewModel.liveButtonStateValidation.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { binding.btnCheckBill.setState(it) }
        })
    }

    override fun onProductSelected(product: ProductInfo) {
        Log.d(
            StringDecoder.getDecodedStringCached("25879"),
            product.productName
        )
        apLogAnalytic.publish(
            ProviderProductEvent(
                product.productCategoryName
                    ?: StringDecoder.getDecodedStringCached("25880"),
                product.providerName ?: StringDecoder.getDecodedStringCached("25880"),
                product.productName
            )
        )
        // productCode is updated and passed to the view model before revalidating, so both
        // validations see the new product together with the current beneficiary text.
        productCode = product.productCode
        viewModel.onProductSelectionChanged(productCode)
        viewModel.validateForm(inputtedBeneficiary, billerProductCategory)
        viewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
    }
}
