/*
 * Collects a Telkom customer number, validates it and runs a bill inquiry before moving to the
 * confirmation screen. Each edit of the input triggers validation in InquiryBillerViewModel, whose
 * events set the field's error message and the check button's state. loadData asks for a product
 * code, which comes back through liveProductFound and replaces productCode. Tapping check bill or
 * a recent number sends an inquiry, and its result is serialized to JSON and passed as navigation
 * arguments. billerType and billerProductCategory are lateinit and read by the listeners, the
 * observers and loadData, so initComponent must run before those.
 */
package ui.telkominquiry

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.R
import app.ui.binding.BillerTelkomMainBinding
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.core.cache.AuthCache
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.resources.styles.BottomSheetStyle
import app2.app.features.payment.domain.content.biller.BillerConfig
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import app.ui.login.PulsaPostpaidInquiryViewModel
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import app.strings.StringLookup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TelkomBillerFragment: InjectableTelkomInquiryFragment(R.layout.biller_telkom_main) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject
    lateinit var dataConvert: JsonConverter

    private val inquiryViewModel: InquiryBillerViewModel by viewModels()

    override val viewModel: PulsaPostpaidInquiryViewModel by viewModels()

    private val binding by viewBinding(BillerTelkomMainBinding::bind)
    /**
     * Holds the latest text from the input field's watcher and is sent with the check bill
     * inquiry; selecting a recent number does not use it.
     */
    private var inputtedBeneficiary = StringLookup.decode("29842")
    /**
     * Starts from a decoded constant and is replaced whenever liveProductFound emits.
     */
    private var productCode = StringLookup.decode("29842")
    private lateinit var billerType: BillerType
    private lateinit var billerProductCategory: BillerConfig

    override fun initComponent() {
        super.initComponent()
        billerType = BillerType.Telkom
        // The !! throws if the Telkom biller type has no category, so the form cannot start
        // without one.
        billerProductCategory = billerType.billerCategory!!

        // Caps the input at 30 characters.
        binding.beneficiaryInput.setupMaxChar(30)

        binding.toolbar.setTopAppBarTitle(billerType.historyTitle())

        // Clears any voucher chosen earlier so it does not carry into this inquiry.
        cacheAuth.clearSelectedVoucher()

        logAnalyticBillerInquiryFormOpened(billerType.categoryName, billerType.productType, billerType.categoryName)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }

        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()
            // The wait dialog shown here is hidden when liveInquiryWithComponentData emits.
            inquiryBillerV2ViewModel.requestInquiry(requireContext(), inputtedBeneficiary, productCode, billerType = billerType)
        }

        binding.beneficiaryInput.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit stores the new text and then runs both validations against the same
                // category.
                inputtedBeneficiary = s.toString()

                inquiryViewModel.validateForm(
                    inputtedBeneficiary, billerProductCategory
                )
                inquiryViewModel.validateButtonState(
                    inputtedBeneficiary, billerProductCategory
                )
            }
        })

        binding.recentNumberList.setOnItemSelected { recentNumber ->
            dlgWait.show()
            // Uses the recent entry's own number and product code rather than the field text and
            // productCode.
            inquiryBillerV2ViewModel.requestInquiry(requireContext(), recentNumber.beneficiaryNumber, recentNumber.productCode, billerType = billerType)
        }
        binding.phonebook.setOnClickListener(::onPhonebookClicked)
    }

    override fun initObserver() {
        super.initObserver()
        inquiryViewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.beneficiaryInput.run {
                    // The message text never changes; only its visibility follows the validation
                    // result.
                    formFieldErrorMessage = getString(R.string.telkom_min_no_meter)
                    setErrorMessageVisibility(!it.isMessageInvisible)
                }
            }
        })

        inquiryViewModel.liveProductFound.observe(viewLifecycleOwner, EventObserver { event ->
            productCode = event.content ?: StringLookup.decode("29315")
        })

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.also {
                // Payment info and confirmation details are turned into JSON so they can be passed
                // as navigation arguments.
                val paymentReq = it.paymentInfo.run {
                    dataConvert.toJson<BillPaymentRequest>(this)
                }
                val confirmationDetail = it.confirmationDetailData.run {
                    dataConvert.toJson<ConfirmationDetailData?>(this)
                }
                BillerDirections.actTelkomInquiryFragmentToConfirmationWithComponentFragment(binding.recentNumberList.key, billerType, paymentReq, confirmationDetail, billerProductCategory).also(::navigate)
            }
        })

        inquiryViewModel.liveProductNotFound.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val title = getString(R.string.biller_product_not_available)
            val message = getString(R.string.biller_product_not_available_try_again_later)

            dialogBottomSheet.apply {
                show(
                    title = title,
                    description = message,
                    textButtonPrimary = getString(R.string.button_ok),
                    iconImage = R.drawable.ic_illustration_error,
                    buttonRule = BottomSheetStyle.SINGLE
                )
            }.also {
                // Runs right after show() returns, so the form is popped while the error sheet is
                // on screen.
                findNavController().popBackStack()
            }
        })

        inquiryViewModel.liveButtonStateValidation.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.btnCheckBill.setState(it)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Sends the current inputtedBeneficiary, which is still its initial value unless the field
        // has already changed.
        inquiryViewModel.requestProductCode(inputtedBeneficiary, billerProductCategory)
    }

    override fun onPhoneNumberSelected(selected: String) {
        // setText fires the text watcher, so a phonebook number goes through the same validation
        // as typed input.
        binding.beneficiaryInput.getCurrentInputField().setText(selected)
    }

    private fun onPhonebookClicked(v: View?) {
        // Opens the contact picker filtered by this biller's category name and product type.
        requestContactPickerForCategory(billerType.categoryName, billerType.productType)
    }
}
