/*
 * Shows the input screen for an insurance bill inquiry. The product code is looked up first, and
 * if none is found an error sheet opens and the screen closes. Typed beneficiary text is validated
 * on every change, and the validation results enable the check button and show field errors.
 * Pressing the button or picking a recent number shows a wait dialog and sends an inquiry. A
 * successful result moves on to the confirmation screen with JSON-encoded payment and confirmation
 * data. billerProductCategory must be set in initComponent before the text listener, loadData or
 * the inquiry observer read it.
 */
package com.app.feature.biller.ui.inquiry.insurance

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.R
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.viewBinding
import app.core.event.EventObserver
import app.ui.binding.BillerPostpaidPlnBinding
import app.resources.styles.BottomSheetStyle
import app.ui.biller.navigation3.BillerInquiryNav
import app2.app.features.payment.domain.content.biller.BillerConfig
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class InsuranceInquiryFragment:
    InjectableInsuranceInquiryFragment(
        R.layout.biller_astralife_main,
    ) {

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    @Inject lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var cacheAuth: AuthCache
    /**
     * Not set at declaration, so reading it before initComponent assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billerProductCategory: BillerConfig

    private val viewModel: InquiryBillerViewModel by viewModels()

    private val binding: BillerPostpaidPlnBinding by viewBinding(BillerPostpaidPlnBinding::bind)

    /**
     * Changes only in afterTextChanged, so until the user types, inquiries and the product lookup
     * get this initial value.
     */
    private var inputtedBeneficiary = StringDecoder.getDecodedStringCached("26537")
    /**
     * Replaced when liveProductFound emits; an inquiry sent before then uses this initial value.
     */
    private var productCode = StringDecoder.getDecodedStringCached("26537")

    private var billerType = BillerType.InsuranceAstralife

    override fun initComponent() {
        super.initComponent()

        binding.toolbar.setTopAppBarTitle(getString(
            R.string.astralife_menu))

        // The !! throws if the type has no category, which stops setup before any listener or
        // lookup runs.
        billerProductCategory = billerType.billerCategory!!

        cacheAuth.clearSelectedVoucher()

        binding.infoPln.setAlertHTMLDescription(StringDecoder.getDecodedStringCached("26542"))
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Caps the beneficiary field at 30 characters, so the validators never see longer input.
        binding.beneficiaryInput.setupMaxChar(30)

        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()
            // Sends the last text captured by afterTextChanged, not a fresh read of the field.
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                inputtedBeneficiary,productCode,
                billerType = billerType
            )
        }

        binding.recentNumberList.setOnItemSelected { recentNumber ->
            dlgWait.show()
            // Uses the selected recent number instead of the typed text, so no form validation
            // runs for it.
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                recentNumber.beneficiaryNumber,
                this.productCode,
                billerType = this.billerType
            )
        }

        binding.beneficiaryInput.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                inputtedBeneficiary = s.toString()
                // Both checks get the same text and category. Their results come back through
                // liveInputValidation and liveButtonStateValidation.
                viewModel.validateForm(inputtedBeneficiary,billerProductCategory)
                viewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()


        // A null content leaves the button in its current state.
        viewModel.liveButtonStateValidation.observe(viewLifecycleOwner, EventObserver { result ->
            result.content?.let { isValid ->
                binding.btnCheckBill.setState(isValid)
            }
        })

        viewModel.liveProductNotFound.observe(viewLifecycleOwner, EventObserver { _ ->
            dlgWait.hide()
            // The sheet is shown before popping the back stack, so the error appears as the screen
            // closes.
            dialogBottomSheet.show(
                imageRes = R.drawable.ic_illustration_error,
                title = this.getString(R.string.biller_product_not_available),
                description = this.getString(R.string.biller_product_not_available_try_again_later),
                positiveBtnLabel = this.getString(R.string.button_ok),
                type = BottomSheetStyle.SINGLE
            )

            findNavController().popBackStack()
        })

        viewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver { result ->
            result.content?.let {
                // The message is set first and then shown or hidden, so a hidden state keeps the
                // text without displaying it.
                binding.beneficiaryInput.formFieldErrorMessage = it.validationMessage
                binding.beneficiaryInput.setErrorMessageVisibility(!it.isMessageInvisible)
            }
        })

        // The wait dialog is hidden on every emission, but navigation happens only when content is
        // non-null.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver { result ->
            dlgWait.hide()
            result.content?.let {
                // Payment info and confirmation detail are passed as JSON strings, along with the
                // recent list key and the category.
                navigate(
                    BillerInquiryNav.actionNavAstraLifeInquiryToConfirmationWithComponentFragment(
                        binding.recentNumberList.key,
                        BillerType.InsuranceAstralife,
                        dataConvert.toJson(it.paymentInfo),
                        dataConvert.toJson(it.confirmationDetailData),
                        billerProductCategory
                    )
                )
            }
        })

        viewModel.liveProductFound.observe(viewLifecycleOwner, EventObserver { result ->
            productCode = result.content ?: StringDecoder.getDecodedStringCached("26283")

            logAnalyticBillerInquiryFormOpened(
                billerType.categoryName,
                billerType.productType,
                billerType.provider
            )
        })
    }

    override fun loadData() {
        super.loadData()
        // Runs the product lookup that feeds liveProductFound or liveProductNotFound. It uses the
        // beneficiary value held at load time.
        viewModel.requestProductCode(inputtedBeneficiary,billerProductCategory)

    }

}
