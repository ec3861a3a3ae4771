/*
 * Runs a phone-number form for postpaid mobile bills. A typed or picked number goes to the view
 * model for provider detection, then to a product lookup, then to a bill inquiry, and a successful
 * inquiry navigates to a confirmation screen. The fragment only wires UI events to view-model
 * calls and reacts to one-shot events. A wait dialog is shown before each network step and is
 * hidden by the matching result or error observer. The biller type and its category come from
 * navigation arguments in initComponent and must be set before any listener or observer uses them.
 */
package app.ui.login

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mobile.R
import app.ui.binding.BillerPostpaidPulsaMainBinding
import app.ui.components.setClearTextHandle
import app.ui.dialog.DialogSheetInfo
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.di.data.model.JsonConverter
import app.core.event.EventObserver
import app.di.common.ui.setTextIfEmpty
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app2.app.features.payment.domain.content.biller.BillerConfig
import billing.beneficiary.BeneficiaryProduct
import app.mobile.features.payment.picker.RecentNumberPicker
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import app.strings.StringDecoder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below. The wait dialog, error dialogs, inquiry view model and
 * navigation helpers used here are inherited members.
 */
@AndroidEntryPoint
class PulsaPostpaidInquiryFragment :
    Hilt_PulsaPostpaidInquiryFragment(
        R.layout.biller_postpaid_pulsa_main
    ),
    RecentNumberPicker.NumberRecentListener {

    private val binding by viewBinding(BillerPostpaidPulsaMainBinding::bind)
    override val viewModel: PulsaPostpaidInquiryViewModel by viewModels()
    private val args: BillerTypeArgs by navArgs()
    /**
     * Set once in initComponent from the navigation arguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billerType: BillerType
    /**
     * Category taken from the biller type; it is passed to every product lookup and forwarded to
     * the confirmation screen.
     */
    private lateinit var billerProductCategory: BillerConfig

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dataConvert: JsonConverter

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    override fun initComponent() {
        // Get args from navigation
        billerType = args.billerType
        // The category is required: a biller type without one fails with a NullPointerException
        // when the screen starts.
        billerProductCategory = billerType.billerCategory!!
        binding.inputVa.phonePhoneNumberActv.setClearTextHandle()
        // Drops any voucher selection held in the auth cache before a new payment starts.
        cacheAuth.clearSelectedVoucher()
        logAnalyticBillerInquiryFormOpened(
            productCategoryName = billerType.categoryName,
            productType = billerType.productType,
            providerName = StringDecoder.getDecodedStringCached("26110")
        )
    }

    override fun initEventListener() {
        // A recent entry already carries its product code, so it skips the provider and product
        // lookup and goes straight to the inquiry.
        binding.recentNumberList.setOnItemSelected { recentNumber ->
            dlgWait.show()
            inquiryBillerV2ViewModel.requestInquiry(
                requireContext(),
                recentNumber.beneficiaryNumber,
                recentNumber.productCode,
                billerType = billerType
            )
        }

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Sends the cleaned number to the product lookup; the result arrives through
        // liveProductFound or liveProductNotFound.
        binding.btnContinue.onClickButtonPrimary {
            dlgWait.show()
            viewModel.getProductsByProvider(
                viewModel.cleanPhoneNumber(
                    binding.inputVa.phonePhoneNumberActv.text.toString()
                ),
                billerProductCategory
            )
        }
        binding.inputVa.phonePhoneNumberActv.addTextChangedListener(object : TextWatcher {
            // Every edit hides the error line and disables Continue until the view model
            // re-enables it through liveContinueButtonState after checking the cleaned number.
            override fun afterTextChanged(text: Editable?) {
                binding.inputVa.inputTitleError.setVisibleOrGone(false)
                binding.btnContinue.setState(false)
                viewModel.onPhoneNumberChanged(viewModel.cleanPhoneNumber(text.toString()))
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.inputVa.phoneContactBtn.setOnClickListener {
            onPhoneContactClick(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Replaces all input filters with a single length cap; for example, a value of 12 makes
        // the field drop any character typed after the twelfth.
        viewModel.liveSetMaxLength.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.inputVa.phonePhoneNumberActv.filters = arrayOf(InputFilter.LengthFilter(it.content!!))
            }
        )

        // Writing the cleaned text fires the text watcher again, so the view model receives the
        // cleaned number once more; the cursor is then moved to the end.
        viewModel.liveCleanPhoneNumber.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                event.content?.let {
                    binding.inputVa.phonePhoneNumberActv.setText(it)
                    binding.inputVa.phonePhoneNumberActv.setSelection(it.length)
                }
            }
        )

        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgWait.hide()
                billerErrorDialog.showErrorGeneral()
                // After a general error, the current raw text is fed back to onPhoneNumberChanged
                // so the view model re-checks the number without waiting for a new edit.
                viewModel.onPhoneNumberChanged(
                    binding.inputVa.phonePhoneNumberActv.text.toString()
                )
            }
        )

        viewModel.liveTimeout.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgWait.hide()
                billerErrorDialog.showErrorGeneral()
            }
        )
        viewModel.liveConnectionError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            billerErrorDialog.showErrorGeneral()
        })
        // A null number falls back to a cached decoded string from StringDecoder.
        viewModel.livePhoneNumber.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                binding.inputVa.phonePhoneNumberActv.setTextIfEmpty(
                    event.content ?: StringDecoder.getDecodedStringCached("25499")
                )
            }
        )
        viewModel.liveInputTooShort.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event's message is formatted into the too-short error text before the error
                // line is shown.
                binding.inputVa.inputTitleError.setText(
                    requireContext().getString(
                        R.string.error_message_phone_number_too_short,
                        it.message
                    )
                )
                binding.inputVa.inputTitleError.setVisibleOrGone(true)
            }
        )

        viewModel.liveProviderFound.observe(
            viewLifecycleOwner,
            EventObserver {
                // A detected provider swaps the contact button for the provider's icon;
                // showContactButton does the reverse when no provider is found.
                showProviderIcon(it.content!!.icon())
            }
        )
        viewModel.liveContinueButtonState.observe(viewLifecycleOwner, EventObserver {
            // A null state is treated as disabled.
            binding.btnContinue.setState(it.content ?: false)
        })
        viewModel.liveProviderNotFound.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.inputVa.inputTitleError.setText(getString(R.string.error_message_provider_not_found))
                binding.inputVa.inputTitleError.setVisibleOrGone(true)
                showContactButton()
            }
        )

        viewModel.liveProductFound.observe(
            viewLifecycleOwner,
            EventObserver {
                // The found product code is joined with the beneficiary number the view model kept
                // from the lookup to start the bill inquiry. The wait dialog stays open until the
                // inquiry result arrives.
                inquiryBillerV2ViewModel.requestInquiry(
                    requireContext(),
                    viewModel.beneficiaryNumber,
                    it.content.toString(),
                    billerType = billerType
                )
            }
        )

        viewModel.liveProductNotFound.observe(
            viewLifecycleOwner,
            EventObserver {
                // Closes the wait dialog and shows an info sheet saying the product is
                // unavailable.
                dlgWait.hide()
                dlgSheetInfo.showInfo(message = getString(R.string.biller_product_not_available_try_again_later))
            }
        )

        inquiryBillerV2ViewModel.liveInquiryWithComponentData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                dlgWait.hide()
                // Payment info and confirmation details are serialized to JSON for the navigation
                // arguments, along with the recent-list cache key. A null content leaves the
                // screen in place with the wait dialog already closed.
                event.content?.let {
                    navigate(
                        BillerNavDirections.actPulsaPostpaidInquiryFragmentToConfirmationWithComponentFragment(
                            cacheKey = binding.recentNumberList.getKey(),
                            billerType = billerType,
                            paymentInfo = dataConvert.toJson<BillPaymentRequest>(it.paymentInfo),
                            confirmationDetail = dataConvert.toJson<ConfirmationDetailData?>(it.confirmationDetailData),
                            billerProductCategory = billerProductCategory
                        )
                    )
                }
            }
        )
    }

    override fun loadData() {
    }

    override fun onPhoneNumberSelected(selected: String) {
        // Setting the text fires the text watcher, which starts provider detection for the picked
        // number.
        binding.inputVa.phonePhoneNumberActv.setText(selected)
    }

    override fun selectedBeneficiary(recentNumber: BeneficiaryProduct) {
        // Unlike a recent-list tap, a beneficiary from the picker goes through the product lookup
        // with its number instead of going straight to the inquiry.
        dlgWait.show()
        viewModel.getProductsByProvider(recentNumber.beneficiaryNumber, billerProductCategory)
    }

    private fun showContactButton() {
        binding.inputVa.phoneContactBtn.setVisibleOrGone(true)
        binding.inputVa.iconProvider.setVisibleOrGone(false)
    }

    private fun showProviderIcon(providerIcon: Int) {
        binding.inputVa.phoneContactBtn.setVisibleOrGone(false)
        binding.inputVa.iconProvider.setVisibleOrGone(true)
        binding.inputVa.iconProvider.setImageResource(providerIcon)
    }

    private fun onPhoneContactClick(v: View) {
        requestContactPickerForCategory(
            billerType.categoryName,
            billerType.productType
        )
    }
}
