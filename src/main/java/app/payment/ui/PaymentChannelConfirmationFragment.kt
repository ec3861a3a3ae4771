/*
 * Shows a payment for confirmation, checks that the wallet balance covers it, collects a PIN and
 * reacts to each result the view model reports. loadData reads the payment id from the cached deep
 * link and claims the transaction. A successful claim triggers the payment and merchant requests.
 * The payment data fills the screen and feeds balance validation, which enables or disables the
 * continue button. Continue opens the PIN dialog, and each outcome event from the view model hides
 * the wait dialog and then shows a sheet or navigates away; paymentId is the state that all these
 * steps share.
 */
package app.payment.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.R
import app.bill.model.PinInfo
import app.inputpin.AppBottomSheet
import app.payment.channel.ui.context.PaymentChannelConfirmationAdapter
import app.resources.styles.BottomSheetStyle
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.strings.StringDecoder
import app.ui.binding.PaymentChannelConfirmationBinding
import app.ui.components.PinDialog
import app.ui.dialog.StatusDialog
import app.ui.dialog.WaitDialog
import app.ui.promotion.HomeMainViewModel
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.di.common.ui.viewBinding

/**
 * Hilt injects the dialogs, the cache and the adapter into the lateinit fields, so they are ready
 * by the time the base class calls the init hooks.
 */
@AndroidEntryPoint
class PaymentChannelConfirmationFragment : HiltConfirmationFragmentBase(
    R.layout.payment_channel_confirmation_fragment
) {

    private val binding by viewBinding(PaymentChannelConfirmationBinding::bind)
    private val viewModel: FragmentViewModel by viewModels()
    /**
     * This is obtained with viewModels(), so it is scoped to this fragment. The logout flags set
     * on it below are set on this fragment's own instance.
     */
    private val homeMainViewModel: HomeMainViewModel by viewModels()
    /**
     * Stays null until loadData runs. Claim and data requests pass it through as it is, but PIN
     * submission is skipped while it is null.
     */
    private var paymentId : String? = null
    private var phoneNumber: String? = null

    @Inject lateinit var dlgInfoFullscreen: StatusDialog
    @Inject lateinit var cacheAuth: AuthCache
    @Inject lateinit var paymentChannelConfirmationAdapter: PaymentChannelConfirmationAdapter
    @Inject lateinit var compInputPin: PinDialog
    @Inject lateinit var dlgWait: WaitDialog
    @Inject lateinit var dataConvert: JsonConverter

    /**
     * The list is wired to the adapter before any data arrives. The wait dialog shown here is
     * hidden only by the payment data observer or by one of the outcome events.
     */
    override fun initComponent() {
        setupDetailsList()
        viewModel.requestUserTopUpNewBalance()
        dlgWait.show()
    }

    override fun loadData() {
        // The query parameter name comes from StringDecoder. The id is stored in a field so that
        // later steps reuse the same value.
        paymentId = cacheAuth.getUrlDeepLink().getQueryParameter(StringDecoder.decode("45520"))
        viewModel.claimTransaction(paymentId)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            openPartnerWebView()
        }

        // A pull-to-refresh re-runs the whole claim flow. The spinner is cleared at once instead
        // of waiting for the result.
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
            binding.swipeRefresh.isRefreshing = false
        }

        // The button is switched on while the PIN dialog is open. Once a PIN is entered,
        // setState(false) blocks repeat taps until an outcome event, such as an incorrect PIN,
        // turns it back on.
        binding.btnContinue.onClickButtonPrimary {
            binding.btnContinue.buttonPrimaryDisable = (false)
            binding.btnContinue.setState(true)
            compInputPin.show { pin: String ->
                binding.btnContinue.setState(false)
                // If paymentId is still null, the entered PIN is dropped without a request.
                paymentId?.let { viewModel.submitPin(it, PinInfo(pin)) }
            }
        }

        binding.paymentMethod.setOnTopUpButtonClickListener {
            navigate(
                PaymentChannelConfirmationFragmentDirections.actionPaymentChannelConfirmationFragmentToHomeTopUpFragment()
            )
        }
    }

    override fun initObserver() {
        // A claim success starts both follow-up requests with the same paymentId.
        viewModel.liveSuccessClaimTransaction.observe(viewLifecycleOwner, EventObserver {
            viewModel.requestViewDataPayment(paymentId)
            viewModel.requestViewDataMerchant(paymentId)
        })

        viewModel.paymentSessionData.observe(viewLifecycleOwner) {
            it?.let { data ->
                binding.tvMerchantName.text = data.merchantName
                binding.tvTransactionNumber.text = data.transactionNumber
                binding.labelTotal.text = data.billAmount

                // After the rows are submitted, the list is reset and its loading state is turned
                // off.
                paymentChannelConfirmationAdapter.submitList(data.listData)
                binding.rvDetails.reset()
                binding.rvDetails.showLoading(false)

                // The balance is optional and only updates the payment method view when it is
                // present. Validation then fires either the sufficient or the insufficient event
                // below.
                data.balance?.let {
                    binding.paymentMethod.setBalance(it)
                }
                viewModel.validateBalance(data.isEnoughBalance!!)
                dlgWait.hide()
            }
        }

        // Glide is bound to this fragment, so the load follows its lifecycle. The placeholder
        // covers both the loading state and a failed load.
        viewModel.merchantUrl.observe(viewLifecycleOwner){
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.logo_placeholder)
                .error(R.drawable.logo_placeholder)
                .into(binding.ivMerchantLogo)
        }

        // Enough balance: the continue button is enabled and the top-up hint is hidden.
        viewModel.liveSufficientBalance.observe(viewLifecycleOwner, EventObserver {
            binding.btnContinue.setState(true)
            binding.paymentMethod.setTopUpInstructionEnable(false)
            binding.paymentMethod.setJaldezoSelected()
        })

        // Not enough balance: the method stays selected, but the button is disabled and the top-up
        // instruction and error text are shown. From there the top-up button is the way forward.
        viewModel.liveInsufficientBalance.observe(viewLifecycleOwner, EventObserver {
            binding.btnContinue.setState(false)
            binding.paymentMethod.setJaldezoSelected()
            binding.paymentMethod.setTopUpInstructionEnable(true)
            binding.paymentMethod.showErrorJaldezo(getString(R.string.insufficient_balance_amount))
        })

        // The account from the top-up balance response is kept in phoneNumber.
        viewModel.liveTopUpBalance.observe(viewLifecycleOwner, EventObserver {
            phoneNumber = it.content!!.account
        })

        // A wrong PIN keeps the PIN dialog open with the error text and re-enables continue. An
        // event with null content changes nothing apart from hiding the wait dialog.
        viewModel.livePinIncorrect.observe(viewLifecycleOwner, EventObserver<String> {
            dlgWait.hide()
            it.content?.let { content ->
                compInputPin.showErrorValidation(content)
                binding.btnContinue.setState(true)
            }
        })

        // A second failure warns that one attempt is left, clears the PIN input and resets the
        // button's disable flag.
        viewModel.livePinIncorrectTwice.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let {
                showStatusSheet(
                    R.drawable.ic_illustration_pin,
                    getString(R.string.error_pin_max_failed_limit_title),
                    getString(R.string.pin_input_alert_one_more_chance),
                    getString(R.string.retry)
                )

                compInputPin.clearInput()
                binding.btnContinue.buttonPrimaryDisable = (false)
            }
        })

        // A locked PIN marks the session for logout. It then shows the lock time, which
        // showPinLockValidation formats from the cached retry seconds, and sends the user to phone
        // login on OK.
        viewModel.livePinSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            homeMainViewModel.apply {
                setLogout(true)

                isNeedLogout()
            }

            AppBottomSheet.create(requireActivity()).apply {
                illustration = (R.drawable.ic_illustration_pin)
                title = (this@PaymentChannelConfirmationFragment.getString(R.string.error_pin_max_failed_limit_title))
                description = (this@PaymentChannelConfirmationFragment.getString(R.string.error_pin_temporary_limit_desc_new, compInputPin.showPinLockValidation(cacheAuth.pinRequestLockedRetryInSeconds)))
                bottomSheetStyle = (BottomSheetStyle.SINGLE)
                buttonPrimaryLabel = (this@PaymentChannelConfirmationFragment.getString(R.string.button_ok))
                buttonPrimaryType = (ButtonType.PRIMARY)
                buttonPrimaryStyle = (ButtonStyle.FILLED)
                dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                        compInputPin.hide()
                        bottomSheet.dismiss()
                        navigateToLoginPhone()
                    }
                })
            }.show()
        })

        // On timeout, a connection-lost sheet is shown and the PIN input is cleared so the user
        // can try again.
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showStatusSheet(
                R.drawable.ic_connection_lost,
                getString(R.string.title_connection_lost),
                getString(R.string.description_connection_lost),
                getString(R.string.retry)
            )
            compInputPin.clearInput()
        })

        // Any other failure gets a generic trouble sheet and a cleared PIN input.
        viewModel.liveUnknownError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            showStatusSheet(
                R.drawable.ic_general_error_system_issue,
                getString(R.string.on_trouble_title),
                getString(R.string.on_trouble_msg),
                getString(R.string.button_ok)
            )

            compInputPin.clearInput()
        })

        // When the payment session expires, both the button and the dismiss callback close the PIN
        // dialog and return to the partner web view.
        viewModel.liveSessionTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
           AppBottomSheet.create(requireActivity()).apply {
                illustration = (R.drawable.ic_illustration_error)
                title = (this@PaymentChannelConfirmationFragment.getString(R.string.transaction_failed))
                description = (this@PaymentChannelConfirmationFragment.getString(R.string.payment_channel_session_timeout_message))
                bottomSheetStyle = (BottomSheetStyle.SINGLE)
                buttonPrimaryLabel = (this@PaymentChannelConfirmationFragment.getString(R.string.retry))
                buttonPrimaryType = (ButtonType.PRIMARY)
                buttonPrimaryStyle = (ButtonStyle.FILLED)
                dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                        compInputPin.hide()
                        bottomSheet.dismiss()
                        openPartnerWebView()
                    }

                    override fun onDismissed() {
                        compInputPin.hide()
                        super.onDismissed()
                        openPartnerWebView()
                    }
                })
            }.show()
        })

        // On success, both dialogs are closed before moving to the payment process screen.
        viewModel.livePaymentSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            compInputPin.hide()
            navigateToPaymentProcess()
        })
    }

    /**
     * The first value of the cached partner pair, with a decoded suffix appended, is passed as the
     * first argument. The second value is passed as a string, followed by the flag true.
     */
    private fun openPartnerWebView() {
        val dataPartnerInApp = cacheAuth.getDataPartnerInApp()
        findNavController().navigate(
            PaymentChannelConfirmationFragmentDirections.actionPaymentChannelConfirmationFragmentToPartnerWebViewFragment(
                dataPartnerInApp.first + StringDecoder.decode("45512"),
                dataPartnerInApp.second.toString(),
                true
            )
        )
    }

    private fun navigateToLoginPhone() {
        findNavController().navigate(
            PaymentChannelConfirmationFragmentDirections.actionPaymentChannelConfirmationFragmentToNavLoginPhoneFragment()
        )
    }

    private fun navigateToPaymentProcess() {
        findNavController().navigate(
            PaymentChannelConfirmationFragmentDirections.actionPaymentChannelConfirmationFragmentToNavPaymentChannelPaymentProcess()
        )
    }

    /**
     * The details list is a vertical, non-reversed list fed by the injected adapter.
     */
    private fun setupDetailsList() {
        binding.rvDetails.let {
            it.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            it.setAdapter(paymentChannelConfirmationAdapter)
        }
    }

    /**
     * Builds a single-button sheet whose button only dismisses it. Callers do their own follow-up,
     * such as clearing the PIN input.
     */
    private fun showStatusSheet(
        illustration: Int,
        title: String,
        description: String,
        buttonPrimaryLabel: String
    ) {
        AppBottomSheet.create(requireActivity())
            .apply {
                this.illustration = (illustration)
                this.title = (title)
                this.description = (description)
                bottomSheetStyle = (BottomSheetStyle.SINGLE)
                this.buttonPrimaryLabel = (buttonPrimaryLabel)
                buttonPrimaryType = (ButtonType.PRIMARY)
                buttonPrimaryStyle = (ButtonStyle.FILLED)
                dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                        bottomSheet.dismiss()
                    }
                })
            }
            .show()
    }
}
