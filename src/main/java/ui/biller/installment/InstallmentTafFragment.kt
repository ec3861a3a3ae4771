/*
 * Screen where the user enters or picks a TAF installment contract number, has it checked, sends
 * an inquiry and moves to a confirmation screen with the result. Each edit of the input goes to
 * viewModel.validateForm, and the validation state it publishes turns the Continue button on or
 * off. Both Continue and a tap on a recent number show the shared wait dialog and call
 * inquiryBillerV2ViewModel.requestInquiry. The observers below hide that dialog on a timeout or a
 * result, then turn the result into JSON text for the navigation arguments.
 */
package ui.biller.installment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.main.R
import app.ui.dialog.SheetInfoDialog
import app.ui.components.setClearTextHandle
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.text2.TransactionLabels
import app.di.common.ui.viewBinding
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.ui.binding.BillerInstallmentTafBinding
import billing.beneficiary.BeneficiaryProduct
import app.feature.billpayment.model.biller.product.installment.taf.TafInstallmentProduct
import biller.recent.RecentBillerView.SelectBeneficiaryListener
import app.strings.StringLookup as ld947c65c
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.NotImplementedError

/**
 * Hilt fills the four lateinit fields below while the fragment attaches, so they must not be read
 * before then.
 */
@AndroidEntryPoint
class InstallmentTafFragment : HiltFragmentBase(R.layout.biller_installment_taf),
    SelectBeneficiaryListener {

    @Inject
    lateinit var stringResource: TransactionLabels

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    private val binding by viewBinding(BillerInstallmentTafBinding::bind)
    private val viewModel: InstallmentViewModel by viewModels()
    /**
     * Used for the inquiry started from a recent item and as the biller passed on from the
     * liveInquiry result.
     */
    private val billerType = BillerType.InstallmentTaf

    /**
     * Supplies the hint label, the toolbar title and the provider and product type used for the
     * analytics event.
     */
    private val args: BillerArgs by navArgs()

    override fun initComponent() {

        binding.labelHintTitle.setText(args.labelName)
        binding.toolbar.title = args.billerType.billerName

        // Clears a voucher held in the auth cache so a new inquiry starts with no voucher
        // selected.
        cacheAuth.clearSelectedVoucher()
        logAnalyticBillerInquiryFormOpened(
            args.billerType.provider,
            args.billerType.productType,
            args.billerType.provider
        )
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        with(binding.inputContractNumber) {
            setClearTextHandle()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every change, including clearing through the clear handle and
                    // setText from a recent item. A null Editable becomes the text "null" here.
                    viewModel.validateForm(s.toString())
                }
            })
        }

        binding.recentNumberList.setOnItemSelected { item ->
            val contractNumber = item.beneficiaryNumber
            // Setting the text also fires afterTextChanged, so the form is validated before the
            // inquiry goes out.
            binding.inputContractNumber.setText(contractNumber)

            // The dialog stays up until an observer in initObserver hides it after a timeout or an
            // inquiry result.
            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                contractNumber,
                BillerType.InstallmentTaf.productCode,
                billerType = billerType
            )
        }

        binding.btnContinue.onClickButtonPrimary {
            // The raw field text is sent as it is, with no trimming. The button can only be
            // pressed once validation reports a non-empty number.
            val contractNumber = binding.inputContractNumber.text.toString()

            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                contractNumber,
                TafInstallmentProduct().productCode,
                billerType = BillerType.InstallmentTaf
            )
        }
    }

    override fun initObserver() {
        super.initObserver()

        /* Checking timeout - BEGIN*/
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            // Hide first so the info sheet is not covered by the wait dialog.
            dlgWait.hide()
            val stringError = getString(R.string.lost_connection_error)
            dlgSheetInfo.showInfo(message = stringError)
        })
        /* Checking timeout - END*/

        viewModel.liveInquiry.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // When the event has no content, the dialog is already hidden and the screen stays
            // where it is.
            it.content?.let { data ->

                val confirmationDetailData = dataConvert.toJson(data.confirmationArgumentData)
                val paymentInfo = dataConvert.toJson(data.paymentInfo)

                val routeDirection =
                    BillerInstallmentDirections.actionNavInstallmentTafFragmentToConfirmationFragment(
                        billerType,
                        paymentInfo,
                        confirmationDetailData
                    )

                navigate(routeDirection)
            }
        })

        viewModel.liveContractNumberValidationState.observe(viewLifecycleOwner, EventObserver {
            // A non-empty contract number enables Continue, and an empty one disables it.
            it.content?.let { state ->
                binding.btnContinue.setState(state.isContractNumberNotEmpty)
            }
        })

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgWait.hide()

                it.content?.let { data ->
                    val taf = TafInstallmentProduct()
                    // Taken from the recent list's key whether the number was typed or picked from
                    // the list.
                    val transactionId = binding.recentNumberList.key

                    val confirmationDetailData = dataConvert.toJson(data.confirmationDetailData)
                    val paymentInfo = dataConvert.toJson(data.paymentInfo)

                    val routeDirection =
                        BillerInstallmentDirections.actionNavInstallmentTafFragmentToConfirmationWithComponentFragment(
                            transactionId,
                            BillerType.InstallmentTaf,
                            paymentInfo,
                            confirmationDetailData,
                            taf
                        )

                    navigate(routeDirection)
                }
            })
    }

    /**
     * Nothing is loaded at start, because data arrives only through the inquiry observers.
     */
    override fun loadData() = Unit

    override fun selectedBeneficiary(recentNumber: BeneficiaryProduct) {
        throw NotImplementedError(ld947c65c.qc49a73ba("26528") + ld947c65c.qc49a73ba("26529"))
    }

}
