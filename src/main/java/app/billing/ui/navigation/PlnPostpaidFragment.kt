/*
 * Drives a postpaid electricity bill inquiry form. Lifecycle hooks set the title and biller
 * category, wire the number field and buttons, then observe view-model events. Each edit stores
 * the number and asks InquiryBillerViewModel to validate the form and button. loadData requests a
 * product code, which the liveProductFound observer stores. Pressing check bill or picking a
 * recent number sends an inquiry through inquiryBillerV2ViewModel, and a non-null result navigates
 * to confirmation with JSON payloads. billerProductCategory must be set in initComponent before
 * any listener or loadData reads it.
 */
package app.billing.ui.navigation

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.main.R
import app.ui.binding.BillerPostpaidPlnBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.resources.styles.BottomSheetStyle
import app.di.common.ui.viewBinding
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app2.app.features.payment.domain.content.biller.BillerConfig
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.app.feature.billing.ui.home.navigation.BillerNavDirections

@AndroidEntryPoint
class PlnPostpaidFragment :
    PlnPostpaidFragmentBase(R.layout.biller_postpaid_pln_main) {

    private val binding by viewBinding(BillerPostpaidPlnBinding::bind)
    private val viewModel by viewModels<InquiryBillerViewModel>()

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * Lateinit, so reading it in the watcher, loadData or the inquiry observer before
     * initComponent runs throws.
     */
    private lateinit var billerProductCategory: BillerConfig
    /**
     * Latest text from the beneficiary field, replaced on every edit and sent as the number when
     * check bill is pressed.
     */
    private var inputtedBeneficiary =
        app.strings.StringDecoder.getDecodedStringCached("27413")
    /**
     * Product code sent with every inquiry. It starts at the decoded default and is replaced when
     * liveProductFound delivers an event.
     */
    private var productCode =
        app.strings.StringDecoder.getDecodedStringCached("27413")

    private val billerType = BillerType.PlnPostpaid

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setTopAppBarTitle(
            getString(R.string.pln_menu_tagihan)
        )

        // The !! throws a NullPointerException at setup if PlnPostpaid has no billerCategory.
        billerProductCategory = BillerType.PlnPostpaid.billerCategory!!
        // Clears the voucher selection held in AuthCache each time the form is set up.
        cacheAuth.clearSelectedVoucher()

        val productTypes = billerType.productType
        logAnalyticBillerInquiryFormOpened(
            billerType.categoryName,
            productTypes,
            billerType.provider
        )
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Caps the customer number at 12 characters.
        binding.beneficiaryInput.setupMaxChar(12)
        binding.beneficiaryInput.getCurrentInputField().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Both validations run on the full new text, so the error visibility and button state
            // follow every edit, including clearing the field.
            override fun afterTextChanged(s: Editable?) {
                inputtedBeneficiary = s.toString()
                viewModel.validateForm(inputtedBeneficiary, billerProductCategory)
                viewModel.validateButtonState(inputtedBeneficiary, billerProductCategory)
            }
        })

        // Handle bill inquiry from most recent number selection
        binding.recentNumberList.setOnItemSelected { billerBeneficiary ->
            dlgWait.show()
            // Sends the selected entry's beneficiaryNumber, not the typed text, with whatever
            // productCode holds at that moment.
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                billerBeneficiary.beneficiaryNumber,
                productCode,
                billerType = billerType,
            )
        }

        binding.btnCheckBill.onClickButtonPrimary {
            dlgWait.show()
            // Uses the last text seen by the watcher.
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                inputtedBeneficiary,
                productCode,
                billerType = billerType,
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A null content falls back to a different decoded default code.
        viewModel.liveProductFound.observe(viewLifecycleOwner, EventObserver { event ->
            productCode = event.content
                ?: app.strings.StringDecoder.getDecodedStringCached("26920")

        })

        // Hides the wait dialog, shows a one-button error sheet, then leaves the screen.
        viewModel.liveProductNotFound.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                dlgWait.hide()
                dialogBottomSheet.showSheet(
                    style = BottomSheetStyle.SINGLE,
                    headerIcon = R.drawable.ic_illustration_error,
                    headerTitle = getString(R.string.biller_product_not_available),
                    contentMessage = getString(
                        R.string.biller_product_not_available_try_again_later,
                    ),
                    positiveBtnTitle = getString(R.string.button_ok),
                )

                findNavController().popBackStack()
            }
        )

        viewModel.liveInputValidation.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                binding.beneficiaryInput.apply {
                    formFieldErrorMessage =
                        getString(R.string.pln_min_id_pelanggan)

                    // The message text is always the same; only its visibility follows the
                    // validation result.
                    setErrorMessageVisibility(!it.isMessageInvisible)
                }
            }
        })

        // The wait dialog is hidden on every result, but navigation happens only when content is
        // non-null. It passes the recent-list key, the biller type, the category, and paymentInfo
        // and confirmationDetailData serialized by JsonConverter.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            event.content?.let {
                val action =
                    BillerNavDirections.actionPlnPostPaidFragmentToConfirmationWithComponent(
                        binding.recentNumberList.key,
                        BillerType.PlnPostpaid,
                        dataConvert.toJson(it.paymentInfo),
                        dataConvert.toJson(it.confirmationDetailData),
                        billerProductCategory
                    )
                navigate(action)
            }
        })

        viewModel.liveButtonStateValidation.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let {
                // Applies the state produced by validateButtonState.
                binding.btnCheckBill.setState(it)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Uses the current beneficiary text and category. The answer arrives through
        // liveProductFound or liveProductNotFound.
        viewModel.requestProductCode(
            inputtedBeneficiary, billerProductCategory
        )
    }
}
