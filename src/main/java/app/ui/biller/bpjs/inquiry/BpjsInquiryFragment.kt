/*
 * Runs a form where the user enters a beneficiary number for the InsuranceBpjs biller, picks a
 * period and requests a bill inquiry. Input from the text field, the recent-number list and the
 * period dropdown goes to InquiryBillerViewModel. Its LiveData events send back validation
 * messages, the check button's enabled state, the periods and the product code. Pressing the
 * button shows a wait dialog and sends the beneficiary, product code and periods. A successful
 * result is turned into JSON and passed to the confirmation screen, while a missing product shows
 * an error sheet and leaves the screen.
 */
package app.ui.biller.bpjs.inquiry

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.R
import app.analytics.payload.events.ProviderSubCategoryEvent2
import app.ui.dialog.ConfirmBottomSheet2
import app.ui.dialog.DialogBottomSheet
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerBpjsMainBinding
import app.resources.styles.BottomSheetStyle
import app2.app.features.payment.domain.content.biller.BillerConfig
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import app.ui.periodselect.PeriodDropdownView
import ui.period.model.NamedPeriod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class BpjsInquiryFragment :
    InjectableFragment(R.layout.biller_bpjs_main), PeriodDropdownView.OnMonthListener {

    private val binding: BillerBpjsMainBinding by viewBinding(BillerBpjsMainBinding::bind)

    @Inject
    lateinit var cacheAuth: AuthCache

    private val inquiryViewModel: InquiryBillerViewModel
            by viewModels()
    /**
     * Stays null until livePeriods delivers a value, and is passed to requestInquiry as it stands,
     * so an inquiry made before that sends null.
     */
    private var periods: InquiryBillerViewModel.InquiryPeriods? = null
    private lateinit var billerType: BillerType
    private lateinit var billerProductCategory: BillerConfig
    /**
     * Both fields start from the same decoded cached string. They are overwritten by text edits,
     * by picking a recent number and, for productCode, by liveProductFound.
     */
    private var inputtedBeneficiary: String = StringDecoder.getDecodedStringCached("25461")
    private var productCode: String = StringDecoder.getDecodedStringCached("25461")

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    override fun initComponent() {
        super.initComponent()
        billerType = BillerType.InsuranceBpjs
        // The !! throws if InsuranceBpjs has no billerCategory. Every validation, the info popup
        // and loadData read this lateinit field, so it must be set before any of them run.
        billerProductCategory = billerType.billerCategory!!
        val categoryName = billerType.categoryName
        val productType = billerType.productType
        logAnalyticBillerInquiryFormOpened(categoryName, productType, billerType.provider)

        setupBiller()
        // Clears any voucher held in AuthCache each time the form is set up, so the inquiry starts
        // with none selected.
        cacheAuth.clearSelectedVoucher()
    }

    private fun setupBiller() {
        // Caps the beneficiary field at 30 characters.
        binding.beneficiaryInput.setupMaxChar(30)
        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())
        binding.billerDropdownMonth.setup(billerType)
        // Registering this fragment as the listener is what routes period picks to
        // onPeriodSelected.
        binding.billerDropdownMonth.onMonthListener = this
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        binding.btnCheckBill.onClickButtonPrimary {
            // Only the liveInquiryWithComponentData and liveProductNotFound observers hide this
            // dialog again.
            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                inputtedBeneficiary,
                productCode,
                periods,
                billerType = billerType,
            )
        }

        // setText also fires the TextWatcher below, which validates the form. The fields are then
        // assigned directly, and the item's product code replaces the current one before the
        // button is revalidated.
        binding.recentNumberList.setOnItemSelected { item ->
            binding.beneficiaryInput.getCurrentInputField().setText(item.beneficiaryNumber)
            inputtedBeneficiary = item.beneficiaryNumber
            productCode = item.productCode
            inquiryViewModel.onProductSelectionChanged(productCode)
            inquiryViewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
        }

        binding.beneficiaryInfo.setOnClickListener {
            showBeneficiaryInfo(it)
        }

        binding.beneficiaryInput.getCurrentInputField().addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit stores the raw text and revalidates both the message and the button,
                // but it leaves productCode unchanged.
                override fun afterTextChanged(s: Editable?) {
                    inputtedBeneficiary = s.toString()
                    inquiryViewModel.validateForm(inputtedBeneficiary, billerProductCategory)
                    inquiryViewModel.validateButtonState(
                        inputtedBeneficiary,
                        billerProductCategory
                    )
                }
            })
    }

    private fun showBeneficiaryInfo(it: View) {
        with(ConfirmBottomSheet2()) {
            // The popup's image, title, message and button text all come from the biller category
            // config, not from string resources.
            val beneficiaryNumberTitleBottomSheetPopUpProperties = billerProductCategory.beneficiaryNumber.beneficiaryNumberTitleBottomSheetPopUpProperties
            show(
                requireContext(),
                beneficiaryNumberTitleBottomSheetPopUpProperties.imageValue,
                beneficiaryNumberTitleBottomSheetPopUpProperties.title,
                beneficiaryNumberTitleBottomSheetPopUpProperties.message,
                beneficiaryNumberTitleBottomSheetPopUpProperties.buttonConfirmTitle
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        inquiryViewModel.liveInputValidation.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                event.content?.let { state ->
                    binding.beneficiaryInput.apply {
                        formFieldErrorMessage = state.validationMessage
                        setErrorMessageVisibility(!state.isMessageInvisible)
                    }
                }
            })

        inquiryViewModel.livePeriods.observe(viewLifecycleOwner,
            EventObserver { event ->
                periods = event.content!!
            })

        inquiryViewModel.liveProductFound.observe(viewLifecycleOwner, EventObserver {
            // A null product code falls back to a decoded cached string instead of keeping the
            // previous code.
            productCode = it.content ?: StringDecoder.getDecodedStringCached("25139")
        })

        inquiryViewModel.liveProductNotFound.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val title = getString(R.string.biller_product_not_available)
            val description = getString(R.string.biller_product_not_available_try_again_later)
            val primaryBtnTitle = getString(R.string.button_ok)
            dialogBottomSheet.show(
                drawableResId = R.drawable.ic_illustration_error,
                title = title,
                description = description,
                primaryBtnTitle = primaryBtnTitle,
                action = BottomSheetStyle.SINGLE
            )
            // The back stack is popped right after the sheet is shown, so the user sees the error
            // on the way out of this screen.
            findNavController().popBackStack()
        })

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner,
            EventObserver { event ->
                dlgWait.hide()

                event.content?.apply {
                    // Inside apply, paymentInfo and confirmationDetailData are read from the event
                    // content and serialized to JSON, because navigation arguments carry them as
                    // strings. The recent list's key travels with them as cacheKey.
                    val action = BillerNavDirections.actBpjsInquiryFragmentToConfirmationWithComponentFragment(
                        cacheKey = binding.recentNumberList.getKey(),
                        billerType = billerType,
                        paymentInfo = dataConvert.toJson(paymentInfo),
                        confirmationDetail = dataConvert.toJson(confirmationDetailData),
                        billerProductCategory = billerProductCategory,
                    )
                    navigate(action)
                }
            })

        inquiryViewModel.liveButtonStateValidation.observe(viewLifecycleOwner,
            EventObserver { event ->
                event.content?.let { isEnabled ->
                    binding.btnCheckBill.setState(isEnabled)
                }
            })
    }

    override fun loadData() {
        super.loadData()
        // Runs with whatever inputtedBeneficiary holds at load time, which is the initial decoded
        // value unless input has already arrived.
        inquiryViewModel.requestProductCode(inputtedBeneficiary, billerProductCategory)
    }


    override fun onPeriodSelected(months: NamedPeriod) {
        // Debug log of the chosen period's name under a decoded tag.
        Log.d(StringDecoder.getDecodedStringCached("25471"), months.name)
        apLogAnalytic.publish(
            ProviderSubCategoryEvent2(
                billerType.categoryName,
                billerType.provider
            )
        )
        // The periods are recalculated first, and then the form and button are validated with the
        // current beneficiary. The new periods come back through livePeriods and not as a return
        // value.
        inquiryViewModel.calculateInsuranceMonthPeriods(months, billerProductCategory)
        inquiryViewModel.validateForm(inputtedBeneficiary, billerProductCategory)
        inquiryViewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
    }


}
