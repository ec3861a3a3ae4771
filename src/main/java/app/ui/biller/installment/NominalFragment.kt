/*
 * Shows a screen for choosing how much of an installment bill to pay: either the full total from
 * the inquiry response or an amount the user types. Inquiry data arrives as a JSON navigation
 * argument, is parsed once in initComponent and fills two confirmation lists and the max-amount
 * label. Radio buttons, their labels and the view model's initial-selection event all switch
 * between the two modes, and each mode installs its own continue-button action. That action writes
 * the chosen amount into the shared inquiry data and asks the view model to move on. The view
 * model answers through one of two events, each of which navigates to a different confirmation
 * screen with Moshi-serialized payloads.
 */
package app.ui.biller.installment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringDecoder
import com.app.R
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.formatMoney
import app.di.common.ui.parseCurrency
import app.di.common.ui.setEnabledState
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.setVisibleOrInvisible
import app.di.common.ui.viewBinding
import app.ui.binding.InstallmentNominalBinding
import app.feature.billpayment.model.biller.product.installment.fif.FifInstallmentProduct
import biller.inquiry.view.BillerInquiryViewData
import biller.inquiry.view.BillerInputData
import ui.billing.ConfirmationDetailData
import ui.billing.BillPaymentRequest
import app.ui.payment.shared.ConfirmationAdapter
import app.ui.payment.shared.ConfirmationTotalAdapter
import app.ui.components.setClearTextHandle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Expects initComponent to run before the listeners and observers, since they read
 * inquiryBillerViewData, which initComponent sets.
 */
@AndroidEntryPoint
class NominalFragment : InjectableFragment(R.layout.biller_installment_comp_fifgroup_nominal) {

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var confirmationAdapter: ConfirmationAdapter

    @Inject
    lateinit var confirmationTotalAdapter: ConfirmationTotalAdapter

    @Inject
    lateinit var apRemoteConfig: RemoteConfigRepository

    /**
     * Selected mode, 0 for the full amount and 1 for a typed amount. It lives on the fragment
     * instance rather than the view, and initComponent hands it back to the view model.
     */
    private var savedClicked : Int = 0
    /**
     * Amount string from the most recent continue click, which both confirmation calls then read.
     */
    private var inputAmount: String? = null
    /**
     * Parsed once from the navigation argument and then changed in place when
     * paymentInfo.amountToPay is set.
     */
    private lateinit var inquiryBillerViewData: BillerInquiryViewData
    private val binding by viewBinding(InstallmentNominalBinding::bind)
    private val viewModel: InstallmentFifNominalViewModel by viewModels()
    private val args: InquiryArgs by navArgs()

    override fun initComponent() {
        // The argument must hold non-empty JSON. An empty string maps to null and the trailing !!
        // throws, so the screen cannot open without inquiry data.
        inquiryBillerViewData = when (args.inquriyData.isEmpty()) {
            true -> null
            false -> Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BillerInquiryViewData::class.java).fromJson(args.inquriyData)
        }!!

        // Both adapters receive the same list, and confirmationDetailData must be present or the
        // !! throws.
        confirmationTotalAdapter.loadData(inquiryBillerViewData.confirmationDetailData!!.listData)
        confirmationAdapter.loadData(inquiryBillerViewData.confirmationDetailData!!.listData)
        binding.fifTagihan.setHasFixedSize(true)
        binding.fifTagihan.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvTotals.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.fifTagihan.adapter = confirmationAdapter
        binding.rvTotals.setAdapter(confirmationTotalAdapter)
        // A missing response or totalPrice shows as formatIdr(0.0), matching the 0.0 that max mode
        // pays in that case.
        binding.labelMax.text = getString(
                R.string.biller_confirmation_detail_label_max_nominal_payment_option,
                inquiryBillerViewData.billerInquiryNewApiResponse?.totalPrice?.let { CurrencyFormatter.formatIdr(it) } ?: CurrencyFormatter.formatIdr(0.0)
        )
        // Replays the saved mode through liveReadioMaxButtonSelected so the observer below
        // restores the matching radio state.
        viewModel.setInitialSelectedButton(savedClicked)
        binding.btnContinue.setState(true)
        viewModel.logAnalyticInstallmentFifOpened(inquiryBillerViewData)
        dlgWait.hide()
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.inputNominal.setClearTextHandle()
        // On each formatted change it validates against minimumPayment and farePrice, each falling
        // back to 0.0 when the response or field is missing.
        binding.inputNominal.formatMoney { amount ->
            viewModel.validateInputAmount(
                    amount.toString(),
                    inquiryBillerViewData.billerInquiryNewApiResponse?.minimumPayment ?: 0.0,
                    inquiryBillerViewData.billerInquiryNewApiResponse?.farePrice ?: 0.0
            )
        }

        // The radio button and its label both lead to the same mode switch, so tapping either one
        // behaves the same.
        binding.radioMax.setOnRadioButtonClickListener { _, _ -> setMaxMode() }
        binding.labelMax.setOnClickListener { setMaxMode() }

        binding.radioInput.setOnRadioButtonClickListener { _, _ -> setInputMode() }
        binding.labelNominal.setOnClickListener { setInputMode() }
    }

    override fun initObserver() {
        super.initObserver()

        // Only 0 and 1 map to a mode. Any other value leaves the screen unchanged.
        viewModel.liveReadioMaxButtonSelected.observe(viewLifecycleOwner, Observer {
            when (it) {
                0 -> setMaxMode()
                1 -> setInputMode()
            }
        })

        // Shows or hides the message from isError, but always sets its text to the posted resource
        // id.
        viewModel.liveValidateInputAmountData.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
               binding.message.setVisibleOrGone(it.isError)
               binding.message.text = getString(it.errorMessageId)
            }
        })

        // An event with null content disables the continue button.
        viewModel.liveContinueButtonState.observe(viewLifecycleOwner, EventObserver {
            binding.btnContinue.setState(it.content ?: false)
        })

        // Component route. Unlike the route below, it also forwards args.cacheKey. The view model
        // chooses which of the two events to post after receiving the remote-config switch in
        // switchToConfirmation.
        viewModel.liveInquiryWithComponentData.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                navigate(BillerNavDirections.actionNavInstallmentFifNominalFragmentToConfirmationWithComponentFragment(
                    cacheKey = args.cacheKey,
                    billerType = BillerType.InstallmentFif,
                    paymentInfo = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BillPaymentRequest::class.java).toJson(it.paymentInfo)!!,
                    confirmationDetail = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ConfirmationDetailData::class.java).toJson(it.confirmationDetailData)!!,
                    billerProductCategory = FifInstallmentProduct()
                ))
            }
        })

        // Plain route: it serializes the paymentInfo nested in the posted inquiry data together
        // with the separate confirmation data.
        viewModel.liveInquiryInputData.observe(viewLifecycleOwner, EventObserver {
            it.content?.let {
                navigate(BillerNavDirections.actionNavInstallmentFifNominalFragmentToConfirmationFragment(
                    billerType = BillerType.InstallmentFif,
                    paymentInfo = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BillPaymentRequest::class.java).toJson(it.inquiryBillerViewData.paymentInfo)!!,
                    confirmationDetail = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ConfirmationDetailData::class.java).toJson(it.confirmationAdditionalData)!!,
                    billerProductCategory = FifInstallmentProduct()
                ))
            }
        })
    }

    /**
     * Entering input mode disables continue until liveContinueButtonState posts true or the user
     * switches back to max mode.
     */
    private fun setInputMode() {
        savedClicked = 1
        binding.inputNominal.setClearTextHandle()
        binding.btnContinue.setState(false)
        // The background and the field swap visibility with setVisibleOrInvisible, so the layout
        // keeps their space in either mode.
        binding.bgInputNominal.setVisibleOrInvisible(false)
        binding.inputNominal.setVisibleOrInvisible(true)
        binding.inputNominal.setEnabledState(true)
        binding.radioInput.isChecked = true
        // Derives the other radio from this one so exactly one stays checked.
        binding.radioMax.isChecked = !binding.radioInput.isChecked
        binding.inputNominal.requestFocus()
        binding.btnContinue.onClickButtonPrimary {
            // The parsed value is turned into a string and back into a double. For example, a
            // parsed 50000.0 gives "50000.0" and then amountToPay 50000.0.
            inputAmount = binding.inputNominal.parseCurrency().toString()
            inquiryBillerViewData.paymentInfo.amountToPay = inputAmount?.toDouble() ?: 0.0
            // billerFare reads amountToPay, which was assigned just above, so the order of these
            // two steps matters.
            viewModel.switchToConfirmation(
                    isUseComponent = apRemoteConfig.paylaterComponentSwitcher,
                    inputAmount = inputAmount!!,
                    confirmationAdditionalData = ConfirmationDetailData.fromInstallmentFifDetail(
                            context = requireContext(),
                            inquiryBillerData = inquiryBillerViewData.billerInquiryNewApiResponse!!,
                            totalPayment = inputAmount!!,
                            billerFare = inquiryBillerViewData.paymentInfo.amountToPay
                    ),
                    inquiryBillerViewData = inquiryBillerViewData
            )
        }
    }

    /**
     * Max mode always enables continue, because the amount comes from the inquiry total and needs
     * no validation.
     */
    private fun setMaxMode() {
        savedClicked = 0
        // Resets the typed field to a cached decoded string so leftover input does not linger
        // while hidden.
        binding.inputNominal.setText(StringDecoder.getDecodedStringCached("23761"))
        binding.message.setVisibleOrGone(false)
        binding.btnContinue.setState(true)
        binding.bgInputNominal.setVisibleOrInvisible(true)
        // bgInputNominal was just made visible, so this condition is false and the input field
        // becomes invisible.
        binding.inputNominal.setVisibleOrInvisible(binding.bgInputNominal.visibility != View.VISIBLE)
        binding.radioMax.isChecked = true
        binding.radioInput.isChecked = !binding.radioMax.isChecked
        binding.btnContinue.onClickButtonPrimary {
            // A missing totalPrice counts as 0.0, the same value the max label shows.
            inputAmount = inquiryBillerViewData.billerInquiryNewApiResponse?.totalPrice?.toString() ?: 0.0.toString()
            // For example, a totalPrice of 150000.0 becomes "150000.0" and then amountToPay
            // 150000.0, which is also passed as billerFare below.
            inquiryBillerViewData.paymentInfo.amountToPay = inputAmount?.toDouble() ?: 0.0
            viewModel.switchToConfirmation(
                    isUseComponent = apRemoteConfig.paylaterComponentSwitcher,
                    inputAmount = inputAmount!!,
                    confirmationAdditionalData = ConfirmationDetailData.fromInstallmentFifDetail(
                            context = requireContext(),
                            inquiryBillerData = inquiryBillerViewData.billerInquiryNewApiResponse!!,
                            totalPayment = inputAmount!!,
                            billerFare = inquiryBillerViewData.paymentInfo.amountToPay
                    ),
                    inquiryBillerViewData = inquiryBillerViewData
            )
        }
    }
}
