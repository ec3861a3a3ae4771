/*
 * Collects a contract number for the installment biller, runs an inquiry on it and opens a
 * confirmation screen with the result. initComponent fills the form from the navigation args and
 * clears the selected voucher. initEventListener connects text validation, the recent-number list
 * and the continue button to the view models. initObserver enables the button from validation
 * results and turns inquiry results into navigation. The wait dialog shown before each inquiry
 * request is hidden in the inquiry observers.
 */
package app.ui.installment.maucash

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.SheetInfoDialog
import app.ui.components.setClearTextHandle
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.BillerInstallmentMaucashBinding
import com.app.feature.biller.core.payment.handler.installment.maucash.InstallmentMaucashHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstallmentMaucashFragment : BaseInstallmentMaucashFragment(R.layout.biller_installment_maucash) {
    private val binding by viewBinding(BillerInstallmentMaucashBinding::bind)
    private val viewModel by viewModels<InstallmentViewModel>()
    private val args by navArgs<BillerNavArgs>()
    /**
     * Inquiry and navigation always use this fixed type, while the toolbar title and analytics
     * read args.billerType instead, so those two may name a different biller.
     */
    private val billerType = BillerType.InstallmentMaucash

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    override fun initComponent() {
        with(binding) {
            incMaucashMessage.layoutInstallmentMaucashMessage.setVisibleOrGone(args.secondMessage)
            labelHintTitle.setText(args.labelName)
            inputContractNumber.setHint(getString(R.string.input_virtual_account_hint))
            toolbar.title = args.billerType.billerName

            // Each call drops any voucher still held as selected in the auth cache.
            cacheAuth.clearSelectedVoucher()

            logAnalyticBillerInquiryFormOpened(
                args.billerType.provider,
                args.billerType.productType,
                args.billerType.provider
            )
        }
    }

    override fun initEventListener() {
        with(binding) {
            toolbar.onClick {
                findNavController().popBackStack()
            }

            inputContractNumber.setClearTextHandle()
            inputContractNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // This runs on every edit, including the setText from a recent-number pick.
                    // The result comes back through liveContractNumberValidationState, which
                    // drives the continue button.
                    viewModel.validateForm(s.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Picking a recent number fills the field and starts the inquiry at once, without the
            // continue button. The field text set here also triggers validation.
            recentNumberList.setOnItemSelected {
                val number = it.beneficiaryNumber
                inputContractNumber.setText(number)
                dlgWait.show()
                inquiryBillerV2ViewModel.requestInquiry(
                    requireContext(), number, billerType.productCode,
                    billerType = billerType
                )
            }

            // The field text is read at click time. The button is only enabled after validation
            // reports a non-empty number.
            btnContinue.onClickButtonPrimary {
                dlgWait.show()
                inquiryBillerV2ViewModel.requestInquiry(
                    requireContext(),
                    billerId = inputContractNumber.text.toString(),
                    productCode = billerType.productCode,
                    billerType = billerType
                )
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveContractNumberValidationState.observe(viewLifecycleOwner, EventObserver {
            // A null content leaves the button in its current state.
            it.content?.let { state ->
                binding.btnContinue.setState(state.isContractNumberNotEmpty)
            }
        })

        // Inquiry results are serialized to JSON and handed to the confirmation screen
        inquiryBillerV2ViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver {
            // The dialog is hidden before content is checked, so it also closes when the event
            // carries no data.
            dlgWait.hide()
            it.content?.let {
                val confirmationData = dataConvert.toJson(it.confirmationDetailData)
                val paymentData = dataConvert.toJson(it.paymentInfo)
                // A new InstallmentMaucashHandler is created for each navigation and passed as the
                // product category.
                val action = InstallmentNavDirections.actionNavInstallmentMaucashFragmentToConfirmationFragment(
                    billerType = billerType,
                    paymentInfo = paymentData,
                    confirmationDetail = confirmationData,
                    billerProductCategory = InstallmentMaucashHandler()
                )
                navigate(action)
            }
        })

        // This is the second inquiry result stream, which leads to the component-based
        // confirmation screen. Which of the two streams fires depends on inquiryBillerV2ViewModel.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let {
                val confirmationData = dataConvert.toJson(it.confirmationDetailData)
                val paymentData = dataConvert.toJson(it.paymentInfo)
                val action = InstallmentNavDirections.actionNavInstallmentMaucashFragmentToConfirmationWithComponentFragment(
                    cacheKey = binding.recentNumberList.key,
                    billerType = billerType,
                    paymentInfo = paymentData,
                    confirmationDetail = confirmationData,
                    billerProductCategory = InstallmentMaucashHandler()
                )
                navigate(action)
            }
        })
    }
}
