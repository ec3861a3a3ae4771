/*
 * Screen for a pay-TV biller where a customer number is typed or picked from a recent list,
 * checked by a view model, and sent as an inquiry. initComponent copies the navigation arguments
 * into fields. initEventListener wires typing and clicks to validation and inquiry requests.
 * initObserver turns the resulting events into button state, error text, a not-found sheet or
 * navigation to confirmation. The lateinit fields read by the listeners and observers are assigned
 * in initComponent, so they must be set before any typing or click event arrives.
 */
package app.navigation.cabletv

import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.app.R
import app.ui.binding.InternetTvCableBinding
import app.ui.dialog.DialogBottomSheet
import app.resources.styles.BottomSheetStyle
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.common.ui.viewBinding
import app.payment.model4.Product
import app2.app.features.payment.domain.content.biller.BillerConfig
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import app.strings.StringDecoder

@AndroidEntryPoint
class BillerInquiryInternetTvCableFragment : InternetTvCableInquiryFragmentBase(R.layout.biller_inquiry_internet_tv_cable_fragment) {
    private val binding by viewBinding(InternetTvCableBinding::bind)
    private val viewModel: InquiryBillerViewModel by viewModels()

    private val args: BillerProductsArgs by navArgs()

    private lateinit var products: Product
    private lateinit var billerType: BillerType

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    private lateinit var billerProductCategory: BillerConfig

    /**
     * Starts from a StringDecoder value and is overwritten on every text change with the field's
     * full current text.
     */
    private var inputtedBeneficiary: String = StringDecoder.decode("25508")

    /**
     * Replaced with the product's code in initComponent before any inquiry uses it.
     */
    private var productCode = StringDecoder.decode("25508")

    override fun initComponent() {
        super.initComponent()

        billerType = args.billerType
        products = args.products
        // The recent-number list and the check-bill inquiry both take their product code from this
        // one assignment, so they stay in step.
        productCode = products.code

        binding.recentCustNoList.setProviderCode(provCode = products.provider.code, pCode = productCode)
        binding.toolbar.setTopAppBarTitle(args.products.name)

        // The category comes from the fixed PayTv type, not from args.billerType, and the !!
        // throws if PayTv has no category.
        billerProductCategory = BillerType.PayTv.billerCategory!!

        // Clears any voucher left in the auth cache as the form opens.
        cacheAuth.clearSelectedVoucher()

        logAnalyticBillerInquiryFormOpened(
            productCategoryName = billerType.categoryName,
            productType = billerType.productType,
            providerName = products.provider.name
        )
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        // A picked recent entry sends its own stored beneficiary number and product code, and does
        // not pass through the form's text validation.
        binding.recentCustNoList.setOnItemSelected {
            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                context = requireContext(),
                billerId = it.beneficiaryNumber,
                productCode = it.productCode,
                billerType = billerType
            )
        }

        // Input is capped at 30 characters.
        binding.custNoField.setupMaxChar(30)

        binding.custNoField.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                inputtedBeneficiary = editable.toString()
                // Both calls get the same text and category; the first feeds the error-message
                // observer and the second feeds the button-state observer.
                viewModel.validateForm(inputtedBeneficiary, billerProductCategory)
                viewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()
            // The biller id is read from the field at click time rather than from
            // inputtedBeneficiary.
            inquiryBillerV2ViewModel.requestInquiry(
                context = requireContext(),
                billerId = binding.custNoField.getCurrentInputField().text.toString(),
                productCode = productCode,
                billerType = billerType
            )
        }
    }

    override fun initObserver() {
        super.initObserver()

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            // Hides the wait dialog that either inquiry path showed, before content is checked;
            // with null content no navigation happens.
            dlgWait.hide()

            it.content?.let {
                // cacheKey ties the confirmation screen to the recent-number list, and the payment
                // info and detail data are passed on as JSON strings made by dataConvert.
                navigate(
                    CableTvFragmentDirections.actionCableTvFragmentToConfirmationWithComponent(
                        cacheKey = binding.recentCustNoList.key,
                        billerType = BillerType.PayTv,
                        paymentInfo = dataConvert.toJson(it.paymentInfo),
                        confirmationDetail = dataConvert.toJson(it.confirmationDetailData),
                        billerProductCategory = billerProductCategory
                    )
                )
            }
        })

        viewModel.liveButtonStateValidation.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { binding.btnCheckBill.setState(it) }
        })

        viewModel.liveProductNotFound.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.show(
                iconRes = R.drawable.ic_illustration_error,
                title = getString(R.string.biller_product_not_available),
                message = getString(R.string.biller_product_not_available_try_again_later),
                style = BottomSheetStyle.SINGLE,
                buttonText = getString(R.string.button_ok)
            )
            // The screen is popped right after the sheet is shown, without waiting for its button.
            findNavController().popBackStack()
        })

        viewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                binding.custNoField.formFieldErrorMessage = it.validationMessage
                // The message is shown unless the validation result marks it invisible.
                binding.custNoField.setErrorMessageVisibility(!it.isMessageInvisible)
            }
        })
    }
}
