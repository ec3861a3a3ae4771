/*
 * Drives the property-tax bill inquiry form: the user enters a beneficiary number, picks a product
 * and a period, and submits an inquiry. Input and dropdown callbacks store the current
 * beneficiary, product code and periods in fields, then ask the local view model to revalidate the
 * form and button. The inherited inquiry view model runs the request, and its result is turned
 * into JSON arguments for the confirmation screen. The component setup must run before any
 * listener fires, because the listeners read the lateinit biller fields.
 */
package app.ui.biller.navigation2

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.R
import app.analytics.payload.events.SubCategoryProductEvent
import app.analytics.payload.events.SubCategoryProviderEvent
import app.ui.dialog.DialogBottomSheet
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerPbbMainBinding
import app2.app.features.payment.domain.content.biller.BillerConfig
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import app.ui.periodselect.PeriodDropdownView
import ui.period.model.NamedPeriod
import app.ui.biller.dropdown.ProductListView
import app.ui.biller.dropdown.model.ProductInfo
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import javax.inject.Inject

@AndroidEntryPoint
class BillerPbbFragment :
    PbbInquiryBaseFragment(R.layout.biller_pbb_main),
    ProductListView.OnProductSelectedListener,
    PeriodDropdownView.OnMonthListener {

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgBottomSheet: DialogBottomSheet

    /**
     * Set once in initComponent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billerType: BillerType
    private lateinit var billerProductCategory: BillerConfig
    /**
     * Stays null until livePeriods emits, so a submit before a period is chosen sends null
     * periods.
     */
    private var periods: InquiryBillerViewModel.InquiryPeriods? = null

    private val binding: BillerPbbMainBinding by viewBinding(BillerPbbMainBinding::bind)
    private val inquiryViewModel: InquiryBillerViewModel by viewModels()
    private var inputtedBeneficiary = StringDecoder.decode("28436")
    /**
     * Starts with the same decoded value as inputtedBeneficiary until a product or recent entry
     * replaces it.
     */
    private var productCode = inputtedBeneficiary

    override fun initComponent() {
        super.initComponent()

        billerType = BillerType.TaxPbb

        // Throws if TaxPbb has no billerCategory, so setup fails early instead of on the first
        // validation.
        billerProductCategory = billerType.billerCategory!!

        binding.billerDropdownProduct.productCategory = billerType

        logAnalyticBillerInquiryFormOpened(
            billerType.categoryName,
            billerType.productType,
            billerType.provider
        )

        binding.beneficiaryInput.setupMaxChar(30)

        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())

        binding.billerDropdownProduct.setup()
        // Both dropdown listeners are assigned only after setup() on the same view, so callbacks
        // reach a fully configured fragment.
        binding.billerDropdownProduct.onProductListener = this

        binding.billerDropdownMonth.setup(billerType)
        binding.billerDropdownMonth.onMonthListener = this

        // clear selected voucher
        cacheAuth.clearSelectedVoucher()
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Shows the inherited wait dialog and submits whatever field values are current. The
        // dialog is hidden only in the liveInquiryWithComponentData observer.
        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()

            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                inputtedBeneficiary,
                productCode,
                periods,
                billerType = billerType
            )
        }

        (binding.beneficiaryInput.getCurrentInputField() as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including programmatic setText, so the stored beneficiary and
            // the error and button state follow the field.
            override fun afterTextChanged(s: Editable?) {
                inputtedBeneficiary = s.toString()
                inquiryViewModel.validateForm(inputtedBeneficiary, billerProductCategory)
                inquiryViewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
            }
        })

        // Filling the input with setText also fires the watcher above, so form validation runs for
        // the recent number too. The product code is then replaced and reported to the view model
        // before the button state is checked.
        binding.recentNumberList.setOnItemSelected {
            binding.beneficiaryInput.getCurrentInputField().setText(it.beneficiaryNumber)
            binding.billerDropdownProduct.binding.edtProductListName.setText(it.productName)
            // Only the period text is cleared here; the periods field keeps its last emitted
            // value.
            binding.billerDropdownMonth.binding.edtPeriods.clearText()
            inputtedBeneficiary = it.beneficiaryNumber
            productCode = it.productCode
            inquiryViewModel.onProductSelectionChanged(productCode)
            inquiryViewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
        }
    }

    override fun initObserver() {
        super.initObserver()

        inquiryViewModel.liveInputValidation.observe(
            viewLifecycleOwner,
            EventObserver {
                // A null content leaves the current error message and visibility unchanged.
                it.content?.run {
                    binding.beneficiaryInput.formFieldErrorMessage = validationMessage
                    binding.beneficiaryInput.setErrorMessageVisibility(!isMessageInvisible)
                }
            }
        )

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(
            viewLifecycleOwner,
            EventObserver { billerInquiryComponentData ->
                dlgWait.hide()
                // The wait dialog is hidden first, so a null result hides it without navigating.
                // paymentInfo and confirmationDetailData are passed as JSON strings, and the
                // recent-number cache key goes along with them.
                billerInquiryComponentData.content?.run {
                    navigate(
                        BillerNavigation.actPbbInquiryFragmentToConfirmationWithComponentFragment(
                            cacheKey = binding.recentNumberList.getKey(),
                            billerType = billerType,
                            paymentInfo =
                            dataConvert.toJson(
                                paymentInfo
                            ),
                            confirmationDetail =
                            dataConvert.toJson(
                                confirmationDetailData
                            ),
                            billerProductCategory = billerProductCategory
                        )
                    )
                }
            }
        )

        inquiryViewModel.livePeriods.observe(
            viewLifecycleOwner,
            EventObserver {
                it.run {
                    // Throws if a periods event arrives with null content. This is the only place
                    // the periods field gets a value.
                    periods = content!!
                }
            }
        )

        inquiryViewModel.liveButtonStateValidation.observe(
            viewLifecycleOwner,
            EventObserver {
                it.content?.let { state ->
                    binding.btnCheckBill.setState(state)
                }
            }
        )
    }

    /**
     * The computed periods do not come back from this call; they arrive later through the
     * livePeriods observer. Validation runs right after with the current beneficiary.
     */
    override fun onPeriodSelected(months: NamedPeriod) {
        Log.d(StringDecoder.decode("28443"), months.name)
        apLogAnalytic.publish(
            SubCategoryProviderEvent(billerType.categoryName, billerType.provider)
        )
        inquiryViewModel.calculateInsuranceMonthPeriods(months, billerProductCategory)
        inquiryViewModel.validateForm(inputtedBeneficiary, billerProductCategory)
        Log.d(StringDecoder.decode("28446"), inputtedBeneficiary)
        inquiryViewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
    }

    override fun onProductSelected(product: ProductInfo) {
        Log.d(StringDecoder.decode("28448"), product.productName)
        // Updated before the analytics event and the view model calls, so each of them sees the
        // newly chosen code.
        productCode = product.productCode
        apLogAnalytic.publish(
            SubCategoryProductEvent(
                product.productCategoryName ?: StringDecoder.decode("28449"),
                billerType.provider,
                product.productName
            )
        )
        inquiryViewModel.onProductSelectionChanged(productCode)
        inquiryViewModel.validateForm(inputtedBeneficiary, billerProductCategory)
        inquiryViewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
    }
}
