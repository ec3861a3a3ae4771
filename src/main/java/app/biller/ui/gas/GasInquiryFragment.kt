/*
 * Shows the gas bill inquiry form for one provider taken from the navigation arguments, and sends
 * a typed or recently used customer number to the shared inquiry view model. initComponent assigns
 * binding and the arguments that initEventListener, initObserver and loadData read, so it has to
 * run before them. Each text edit goes to GasInquiryViewModel for validation, whose result sets
 * the error message, field tint and continue button state. The product list request updates
 * productCode, and either inquiry result stream hides the wait dialog and navigates to one of two
 * confirmation screens with JSON-encoded data.
 */
package app.biller.ui.gas

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.main.R
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.SheetInfoDialog
import app.ui.components.setClearTextHandle
import app.ui.binding.BillerInquiryGasBinding
import app.payment.model4.ProviderDetail
import app.ui.biller.dropdown.BillerProductViewModel
import app.strings.StringLookup as ld947c65c
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class GasInquiryFragment : GasInquiryFragmentBase(R.layout.biller_inquiry_gas_fragment) {

    private val viewModel: GasInquiryViewModel by viewModels()
    /**
     * Loads the provider's products; its liveProduct event is the only thing that changes
     * productCode after construction.
     */
    private val producListViewModel: BillerProductViewModel by viewModels()

    private val args: BillerProviderArgs by navArgs()
    private lateinit var binding: BillerInquiryGasBinding


    @Inject lateinit var dlgSheetInfo: SheetInfoDialog
    @Inject lateinit var dialogBottomSheet : DialogBottomSheet
    @Inject lateinit var dataConvert: JsonConverter
    @Inject
    lateinit var cacheAuth: AuthCache

    private lateinit var billerType: BillerType
    private lateinit var uniqueProviderFromProduct: ProviderDetail
    /**
     * Assigned only in the text watcher, so it holds a value only after the field has changed at
     * least once.
     */
    private lateinit var beneficiaryNumber: String
    private var productCode: String = ld947c65c.qc49a73ba("22180")

    override fun initComponent() {
        super.initComponent()
        binding = BillerInquiryGasBinding.bind(requireView())

        billerType = args.billerType
        uniqueProviderFromProduct = args.uniqueProviderFromProduct

        // Starts the product lookup early so that liveProduct can set productCode before the user
        // taps continue.
        producListViewModel.getProductByProvider(uniqueProviderFromProduct.providerCode)

        binding.toolbar.title = uniqueProviderFromProduct.providerName
        binding.toolbar.dropShadow = true

        binding.includeBeneficiaryNumber.tvBeneficiaryNumberTitle.text =
            requireContext().getString(R.string.gas_input_label)

        binding.includeBeneficiaryNumber.editableBeneficiaryNumber.hint =
            requireContext().getString(R.string.gas_input_placeholder)
        // A number-only input type keeps the keyboard to digits; validation rules still come from
        // validateForm.
        binding.includeBeneficiaryNumber.editableBeneficiaryNumber.inputType =
            InputType.TYPE_CLASS_NUMBER

        binding.includeBeneficiaryNumber.editableBeneficiaryNumber.setClearTextHandle()

        // A recent entry carries its own number and product code, so this inquiry skips the form
        // and does not use the fragment's productCode or the validation state.
        binding.recentNumberList.setOnItemSelected { it ->
            dlgWait.show()
            inquiryBillerV2ViewModel
                .requestInquiry(requireContext(), it.beneficiaryNumber, it.productCode, billerType = billerType)
        }
        // Clears any voucher held in the auth cache each time the form opens, so a voucher chosen
        // in an earlier flow does not carry into this inquiry.
        cacheAuth.clearSelectedVoucher()
        logAnalyticBillerInquiryFormOpened(
            productCategoryName = billerType.categoryName,
            productType = billerType.productType,
            providerName = billerType.provider
        )
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.includeBeneficiaryNumber.editableBeneficiaryNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both the stored number and the validation call read the same Editable text, so
                // the continue button always sends what was last validated.
                beneficiaryNumber = s.toString()
                viewModel.validateForm(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnContinue.onClickButtonPrimary {
            dlgWait.show()
            // Uses the current productCode, which may still be its initial value if the product
            // event has not arrived yet.
            inquiryBillerV2ViewModel.requestInquiry(requireContext(), beneficiaryNumber, productCode, billerType = billerType)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The wait dialog is hidden even when the event has no content, but navigation happens
        // only when content is present.
        inquiryBillerV2ViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { item ->
                val confirmationDetailDataJson =
                    dataConvert.toJson(item.confirmationDetailData)
                val billPaymentRequestJson =
                    dataConvert.toJson(item.paymentInfo)

                // Payment info and confirmation details are serialized to JSON strings before
                // being passed as navigation arguments.
                navigate(BillerNavigationDirections.actGasInquiryFragmentToConfirmationFragment(
                    billerType = billerType,
                    paymentInfo = billPaymentRequestJson,
                    confirmationDetail = confirmationDetailDataJson,
                ))
            }
        })


        // This stream differs from liveInquiryData only in its destination and in passing the
        // recent number list's cache key along.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { item ->
                val confirmationDetailDataJson =
                    dataConvert.toJson(item.confirmationDetailData)
                val billPaymentRequestJson =
                    dataConvert.toJson(item.paymentInfo)

                navigate(BillerNavigationDirections.actionNavGasInquiryFragmentToConfirmationWithComponentFragment(
                    cacheKey = binding.recentNumberList.key,
                    billerType = billerType,
                    paymentInfo = billPaymentRequestJson,
                    confirmationDetail = confirmationDetailDataJson,
                ))
            }
        })

        viewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { item ->
                binding.includeBeneficiaryNumber.message.text =
                    context?.getString(R.string.gas_input_validation_character)
                binding.includeBeneficiaryNumber.message.visibility = if(item.isInputValid) View.INVISIBLE else View.VISIBLE
                // formColor is a colour resource id from the view model, resolved here into a tint
                // for the input background.
                binding.includeBeneficiaryNumber.editableBeneficiaryNumber.backgroundTintList =
                    ColorStateList.valueOf(
                        requireContext().getColor(
                            item.formColor
                        )
                    )
                binding.btnContinue.setState(item.isInputValid)
            }
        })
        producListViewModel.liveProduct.observe(viewLifecycleOwner, EventObserver { data->
            if (data.content != null) {
                // Only the first product's code is kept. Until this event arrives, or when the list
                // is empty, productCode keeps its initial value, so a continue tap inquires with it.
                productCode = data.content.firstOrNull()?.code ?: productCode
            }
        })
    }

    override fun loadData() {
        // The list receives the productCode held when loadData runs; later updates from
        // liveProduct are not passed to it again.
        binding.recentNumberList.setProviderCode(
            uniqueProviderFromProduct.providerCode,
            productCode
        )
    }
}
