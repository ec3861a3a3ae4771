/*
 * Runs a contract-number inquiry for the InstallmentFif biller. Setup logs that the form opened,
 * sets the toolbar title and an operational-hours notice, and clears any selected voucher from the
 * auth cache. Each edit of the contract field goes to the validation view model, and its state
 * turns the continue button on or off. Tapping continue or picking a recent number shows the wait
 * dialog and requests an inquiry. Either inquiry result hides the dialog, converts the data to
 * JSON and navigates to the nominal screen, passing the recent-list key as the label.
 */
package app.ui.biller.contract

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.BillerInstallmentBinding
import app.ui.billerhours.OperationalTimeFormatter
import app.ui.dialog.SheetInfoDialog
import app.ui.components.setClearTextHandle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.text2.TransactionLabels
import app.di.common.ui.viewBinding

@AndroidEntryPoint
class BillerInstallmentFifFragment :
    BaseScreenFragment(R.layout.biller_installment_fif) {

    private val binding by viewBinding(BillerInstallmentBinding::bind)
    private val viewModel by viewModels<ContractValidationViewModel>()
    private val billerOperationalHoursViewModel by viewModels<OperationalTimeFormatter>()

    private val args: BillerLabelArgs by navArgs()

    /**
     * Fixed biller type that supplies the product code and billerType argument of both inquiry
     * requests, separate from the biller type in the navigation args.
     */
    private val billerType = BillerType.InstallmentFif

    @Inject
    lateinit var stringResource: TransactionLabels

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    override fun initComponent() {
        super.initComponent()
        logAnalyticBillerInquiryFormOpened(args.billerType.provider, args.billerType.productType, args.billerType.provider)
        with(binding) {
            toolbar.title = args.billerType.billerName

            // The info box text comes from the formatter, built from the provider code and the FIF
            // operational-time message.
            includeInfo.infoBox.alertDescription =
                billerOperationalHoursViewModel.setOperationalTimeInformation(
                    providerCode = args.billerType.provider,
                    message = requireContext().getString(R.string.operational_time_fif_info_message)
                )
            // Runs on every setup, dropping any voucher selected earlier before this flow starts.
            cacheAuth.clearSelectedVoucher()
        }
    }

    override fun initEventListener() {
        binding.run {
            toolbar.onClick {
                findNavController().popBackStack()
            }
            inputContractNumber.setClearTextHandle()

            inputContractNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, including clearing the field, so the continue button
                    // follows the current text.
                    viewModel.validateForm(s.toString())
                }
            })

            recentNumberList.setOnItemSelected { data ->
                inputContractNumber.setText(data.beneficiaryNumber)
                // Setting the text above also triggers validation through the text watcher; the
                // inquiry then starts at once without waiting for the continue button.
                dlgWait.show()
                // BillerType.InstallmentFif.productCode is the same value as
                // billerType.productCode used by the continue button, because billerType is fixed
                // to InstallmentFif.
                inquiryBillerV2ViewModel.requestInquiry(
                    requireContext(),
                    data.beneficiaryNumber,
                    BillerType.InstallmentFif.productCode,
                    billerType = billerType
                )
            }

            btnContinue.onClickButtonPrimary {
                dlgWait.show()
                inquiryBillerV2ViewModel.requestInquiry(
                    requireContext(),
                    binding.inputContractNumber.text.toString(),
                    billerType.productCode,
                    billerType = billerType
                )
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveContractNumberValidationState
            .observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    event.content?.let {
                        // Events with null content are skipped, so the button keeps its last
                        // state.
                        setContinueEnabled(state = it.isContractNumberNotEmpty)
                    }
                }
            )
        with(inquiryBillerV2ViewModel) {
            liveInquiryData.observe(viewLifecycleOwner, EventObserver { event ->
                dlgWait.hide()
                event.content?.let { data ->
                    val jsonStr = dataConvert.toJson(data) ?: StringDecoder.getDecodedStringCached("23521")
                    val label = binding.recentNumberList.getKey()
                    navigate(
                        InstallmentFifDirections.actionInstallmentFifNominalFragment(
                            jsonStr,
                            BillerType.InstallmentFif,
                            label
                        )
                    )
                }
            })

            // Handles the component-based inquiry result the same way as liveInquiryData, with a
            // different fallback string; both lead to the same destination.
            liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver { event ->
                dlgWait.hide()
                event.content?.let { data ->
                    val jsonStr = dataConvert.toJson(data) ?: StringDecoder.getDecodedStringCached("23540")
                    val label = binding.recentNumberList.getKey()
                    navigate(
                        InstallmentFifDirections.actionInstallmentFifNominalFragment(
                            jsonStr,
                            BillerType.InstallmentFif,
                            label
                        )
                    )
                }
            })
        }
    }

    private fun setContinueEnabled(state: Boolean) {
        binding.btnContinue.setState(state)
    }
}
