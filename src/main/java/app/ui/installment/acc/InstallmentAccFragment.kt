/*
 * A contract number reaches the inquiry in one of two ways. Typing runs the form check on every
 * edit, and that check turns Continue on or off. Picking a recent number fills the field and
 * inquires at once. Each inquiry shows the wait dialog. Whichever of the two result streams
 * answers hides the dialog and navigates to a confirmation screen with the payment info and
 * confirmation details as JSON. The component variant also passes the recent-number list's key.
 */
package app.ui.installment.acc

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.R
import app.ui.components.setClearTextHandle
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.BillerInstallmentAccBinding
import app.ui.installment.maucash.InstallmentViewModel
import ui.biller.installment.nav.InstallmentNavDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ACC installment form (InstallmentNavDirections.actToInstallmentAcc): a contract number, typed or picked from the
 * recent numbers, is inquired and handed to the confirmation, as on its sibling Maucash and TAF screens.
 */
@AndroidEntryPoint
class InstallmentAccFragment : BaseInstallmentAccFragment(R.layout.biller_installment_acc_main) {
    private val binding by viewBinding(BillerInstallmentAccBinding::bind)
    private val viewModel by viewModels<InstallmentViewModel>()
    /**
     * One biller type drives the title, the analytics event, the inquiry's product code and the
     * navigation arguments.
     */
    private val billerType = BillerType.InstallmentAcc

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var cacheAuth: AuthCache

    override fun initComponent() {
        binding.toolbar.title = billerType.billerName
        // Any selected voucher held in the cache is cleared each time the components are set up,
        // so the form starts without one.
        cacheAuth.clearSelectedVoucher()
        logAnalyticBillerInquiryFormOpened(billerType.provider, billerType.productType, billerType.provider)
    }

    override fun initEventListener() {
        with(binding) {
            toolbar.onClick { findNavController().popBackStack() }
            inputContractNumber.setClearTextHandle()
            inputContractNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.validateForm(s.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            recentNumberList.setOnItemSelected {
                // Setting the text also fires the watcher above, so the Continue state follows the
                // picked number.
                inputContractNumber.setText(it.beneficiaryNumber)
                // The picked number is sent directly rather than read back from the field.
                inquire(it.beneficiaryNumber)
            }
            btnContinue.onClickButtonPrimary { inquire(inputContractNumber.text.toString()) }
        }
    }

    private fun inquire(contractNumber: String) {
        // The dialog stays up until one of the two inquiry observers below hides it.
        dlgWait.show()
        inquiryBillerV2ViewModel.requestInquiry(requireContext(), contractNumber, billerType.productCode, billerType = billerType)
    }

    override fun initObserver() {
        // The base class's observers are registered first, then this screen's.
        super.initObserver()
        viewModel.liveContractNumberValidationState.observe(viewLifecycleOwner, EventObserver {
            // Continue is enabled exactly when the validation reports a non-empty contract number.
            it.content?.let { state -> binding.btnContinue.setState(state.isContractNumberNotEmpty) }
        })
        // The plain confirmation route; the view model decides which of the two streams carries a
        // given inquiry's result.
        inquiryBillerV2ViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { data ->
                navigate(InstallmentNavDirections.actionNavInstallmentAccFragmentToConfirmationFragment(
                    billerType, dataConvert.toJson(data.paymentInfo), dataConvert.toJson(data.confirmationDetailData),
                ))
            }
        })
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { data ->
                navigate(InstallmentNavDirections.actionNavInstallmentAccFragmentToConfirmationWithComponentFragment(
                    binding.recentNumberList.key, billerType, dataConvert.toJson(data.paymentInfo),
                    dataConvert.toJson(data.confirmationDetailData),
                ))
            }
        })
    }
}
