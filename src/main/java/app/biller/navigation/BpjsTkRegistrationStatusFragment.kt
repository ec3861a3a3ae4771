/*
 * Shows the result of a BPJS TK registration and, once it succeeds, moves the user on to paying
 * the first period. The screen starts in an under-process layout. Refresh re-queries the
 * registration by the id from the navigation args, and view model events switch the layout to
 * success or failed. On success, the continue button asks the view model for an inquiry request,
 * which is forwarded to inquiryBillerV2ViewModel. The inquiry result is serialized to JSON and
 * passed to a confirmation screen. Clicks show dlgWait, and the observers that finish a request
 * hide it again.
 */
package app.biller.navigation

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.mobile.R
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.DialogSheetInfo
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.ui.binding.BpjsTkRegistrationStatusBinding
import app2.app.features.payment.domain.content.biller.BillerConfigStub
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import com.app.feature.transaction.ui.itemdetail.biller.BpjsTkRegistrationViewModel
import mobile.client.feature.main.ui.itemdetail.biller.BpjsTkRegistrationStatusArgs
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class BpjsTkRegistrationStatusFragment : HiltFragment(R.layout.biller_bpjs_tk_registration_status_fragment) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * Only the id is read, as the key for each refresh query.
     */
    private val args: BpjsTkRegistrationStatusArgs by navArgs()

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes of the view.
     */
    private val viewModel: BpjsTkRegistrationViewModel by viewModels()


    private val binding: BpjsTkRegistrationStatusBinding by viewBinding(BpjsTkRegistrationStatusBinding::bind)

    /**
     * Shared by both error streams; the OK button has an empty callback, so closing the dialog
     * triggers nothing further.
     */
    private fun showError(message: String) {
        dlgSheetInfoWithTitle.showDialog(
            requireContext(),
            errorTitle = getString(R.string.msg_general_error_title),
            errorMessage = message,
            labelButtonOk = getString(R.string.button_ok),
            clickOkButton = { /* no op */ }
        )
    }

    override fun initComponent() {
        super.initComponent()

        // Hides the wait dialog if it is still showing when the view is set up.
        dlgWait.hide()
    }

    override fun initEventListener() {
        super.initEventListener()

        // Under-process starting state; success and failed elements are switched on only by the
        // observers below, so until then their visibility comes from the layout.
        binding.bpjsTkRegistrationImgIconUnderProcess.isVisible = true
        binding.bpjsTkCardRegistrationInfoUnderProcess.isVisible = true
        binding.btnRefresh.isVisible = true
        binding.btnBack.isVisible = true
        // The button is made visible only by the success observer, and dlgWait stays up until an
        // inquiry or error event arrives.
        binding.btnLanjutBayar.setOnClick {

            dlgWait.show()
            viewModel.getInquiryBpjsTkFromRegistrationSuccess()
        }



        binding.btnRefresh.setOnClick {
            dlgWait.show()
            // The outcome comes back on exactly one of the success, failed, still-in-process,
            // refresh-limit or error streams observed below.
            viewModel.getBpjsTkRegistrationById(args.id)
        }

        binding.btnBack.setOnClick {
            navigateToHome()
        }

        // Starts the registration again from its landing screen instead of returning here.
        binding.btnRetry.setOnClick {
            navigate(
                DirectionFactory.actToBpjsTkLandingRegistration()
            )
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.liveBpjsTkRegistrationIsSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // A null content still hides dlgWait but leaves the layout unchanged; otherwise the
            // layout switches to success and the result is handed back to the view model.
            it.content?.let {
                binding.bpjsTkRegistrationImgIconUnderProcess.isVisible = false
                binding.bpjsTkCardRegistrationInfoUnderProcess.isVisible = false
                binding.btnRefresh.isVisible = false
                binding.btnBack.isVisible = false
                binding.bpjsTkRegistrationImgIconSuccess.isVisible = true
                binding.bpjsTkCardRegistrationInfoSuccess.isVisible = true
                binding.btnLanjutBayar.isVisible = true
                binding.bpjsTkRegistrationStatus.text = getString(R.string.bpjs_tk_registration_status_success)
                binding.bpjsTkRegistrationMessage.text = getString(R.string.bpjs_tk_registration_status_success_message)
                viewModel.setInquiryBpjsTkFromRegistrationSuccess(it)
            }

        })
        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                dlgWait.hide()
                showError(error.message)
            }
        )
        viewModel.liveBpjsTkRegistrationIsError.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                dlgWait.hide()
                showError(error.message)
            }
        )
        viewModel.liveRequestInquiryBpjsTkFromRegistrationSuccess.observe(
            viewLifecycleOwner,
            EventObserver {
               // dlgWait is not hidden here because the inquiry request keeps it showing until an
               // inquiry result arrives.
               it.content?.let {
                  // Only the first period from the registration is inquired, and the beneficiary
                  // number serves as the biller id.
                  val period =  InquiryBillerViewModel.InquiryPeriods(it.periodFirstBpjsTk)
                   inquiryBillerV2ViewModel.requestInquiry(
                      context= requireContext(),
                      billerId = it.beneficiaryNumberBpjsTk,
                      productCode = it.productCodeBpjsTk,
                      periods = period,
                      billerType = BillerType.InsuranceBpjsTk)
               }
            }
        )
        inquiryBillerV2ViewModel.liveInquiryData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let {
                // Confirmation and payment data cross navigation as JSON strings, and each
                // navigation gets a fresh default BillerConfigStub.
                val stringConf =dataConvert.toJson(it.confirmationDetailData)
                val stringPay =dataConvert.toJson(it.paymentInfo)
                val config = BillerConfigStub()
                navigate(DirectionFactory.actToBillerConfirmation(
                  billerType = BillerType.InsuranceBpjsTk,
                   paymentData = stringPay,
                   confirmDetailData = stringConf,
                   billerConfig = config
               ))
            }
        })
        // Same handling as the plain inquiry, except the component confirmation screen also
        // receives a decoded app bar title.
        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let {
                val stringConf =dataConvert.toJson(it.confirmationDetailData)
                val stringPay =dataConvert.toJson(it.paymentInfo)
                val config = BillerConfigStub()
                navigate(DirectionFactory.actToBillerConfirmationWithComponent(
                    titleAppbar = StringDecoder.getDecodedStringCached("27318"),
                    billerType = BillerType.InsuranceBpjsTk,
                    paymentData = stringPay,
                    confirmDetailData = stringConf,
                    billerConfig = config,
                ))
            }
        })
        // The back button keeps the visibility it has at this point, and retry is the only new
        // action shown.
        viewModel.liveBpjsTkRegistrationIsFailed.observe(viewLifecycleOwner, EventObserver{
            dlgWait.hide()
            binding.bpjsTkRegistrationImgIconUnderProcess.isVisible = false
            binding.bpjsTkCardRegistrationInfoUnderProcess.isVisible = false
            binding.btnRefresh.isVisible = false
            binding.bpjsTkRegistrationImgIconFailed.isVisible = true
            binding.bpjsTkRegistrationStatus.text = getString(R.string.bpjs_tk_registration_status_failed)
            binding.bpjsTkRegistrationMessage.text = getString(R.string.bpjs_tk_registration_status_failed_message)
            binding.btnRetry.isVisible = true
        })
        // The under-process layout is kept, so the user can refresh again until the limit event
        // arrives.
        viewModel.liveBpjsTkRegistrationIsStillInProcess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
        })
        viewModel.liveRefreshCountMax.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // Nothing in this fragment enables refresh again, so it stays disabled for the rest of
            // this view.
            binding.btnRefresh.isEnabled = false
        })

    }
}
