/*
 * Turns one-shot events from the confirmation view model and the payment method view model into
 * screen updates, dialogs, navigation and analytics calls. Each handler is wrapped in
 * EventObserver, and most start by dismissing loadingDialog and then clear OTP state with
 * resetOtpState and requestDismissOtp before acting. Shared state lives in qrTransactionData: the
 * discount observers write its discount, and the paylater observer reads its token and amounts to
 * build a PaymentInquiry. binding and viewModel must be assigned before initObserver runs, because
 * its handlers and its first statement read them.
 */
package app.qris.ui.confirm

import android.view.View
import androidx.navigation.fragment.findNavController
import app.sdk.billing.ui.otp.viewmodel.OtpComponent
import app.paylater.tenor.PaymentInquiry
import app.sdk.qris.HostActivity
import app.sdk.qris.R
import app.sdk.qris.constant.PaymentMethod
import app.sdk.qris.core.AppConfig
import app.api.model.EventObserver
import app.ui.payment.qr.PaymentRequest
import app.resources.styles.BottomSheetStyle
import app.strings.StringDecoder
import unnamed.BaseFragment
import unnamed.BindingHolder
import unnamed.OtpEventListener
import unnamed.PasswordLockListener

/*
 * QR confirmation fragment. initObserver wires the view model's live data to the screen:
 * each observer updates the binding, the payment lists, the OTP dialog, the navigation
 * and the error handling.
 */
class QrConfirmationFragment : BaseFragment(), OtpEventListener, PasswordLockListener, OtpComponent.MechanismCallback {
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * initObserver reads it on its first line.
     */
    private lateinit var binding: BindingHolder
    private lateinit var viewModel: QrTransactionViewModel
    /**
     * Mutable and public: the discount observers overwrite discount on it, and the paylater
     * observer reads transactionToken and qrData from it.
     */
    lateinit var qrTransactionData: PaymentRequest

    /**
     * Observers bound to viewLifecycleOwner are removed when the fragment's view is destroyed,
     * while those bound to this (keyboard visibility, liveDataShowOtp, liveDataShowNewOtp and the
     * nested phone number observer) stay until the fragment itself is destroyed.
     */
    override fun initObserver() {
        // keyboardHandler is called on every global layout pass of the root layout, and its
        // keyboardVisibility result is handed to PaymentStateObserver on the next line.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardHandler)
        keyboardHandler.keyboardVisibility.observe(this, PaymentStateObserver(this))

        viewModel.liveDiscountCalculated.observe(viewLifecycleOwner, EventObserver {
            // The discount goes through a decoded format pattern, gets a decoded prefix, has every
            // regex match of one decoded string replaced by another, and then gets a second prefix
            // for display.
            val discount = String.format(StringDecoder.getDecodedStringCached("55156"), it.content)
            val price = (StringDecoder.getDecodedStringCached("55158") + discount)
                .replace(StringDecoder.getDecodedStringCached("55159").toRegex(), StringDecoder.getDecodedStringCached("55160"))
            binding.discountText.text = (StringDecoder.getDecodedStringCached("55161") + price)
            binding.discountLayout.visibility = View.VISIBLE
            // A null content is stored as 0.0, so validateTips always receives a numeric discount.
            qrTransactionData.discount = it.content ?: 0.0
            // Tips are validated again after every discount change, so the check always uses the
            // discount just stored.
            viewModel.validateTips(qrTransactionData)
        })

        viewModel.liveNoDiscountCalculated.observe(viewLifecycleOwner, EventObserver {
            binding.discountLayout.visibility = View.GONE
            // Zeroing the discount here keeps a value from an earlier discount event from carrying
            // into tip validation.
            qrTransactionData.discount = 0.0
            viewModel.validateTips(qrTransactionData)
        })

        viewModel.liveDataTransaction.observe(viewLifecycleOwner, EventObserver {
            // The spinner is swapped for the OTP modal before the detail request, so the modal is
            // shown while the transaction detail is fetched.
            resetOtpState()
            loadingDialog.dismiss()
            loadingDialog.showOtpModal()
            viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        })

        viewModel.liveDataShowOtp.observe(this, EventObserver {
            loadingDialog.dismiss()
            resetOtpState()
            val dialog = otpDialog
            // The OTP dialog is only shown when it is attached to the host activity
            val host = dialog.parentContext
            if (host is HostActivity) {
                dialog.otpEventListener = this
                // The decoded prefix plus the current milliseconds gives each show its own id,
                // which also serves as the fragment manager tag; the listener is set before show
                // so no event is missed.
                dialog.refId = StringDecoder.getDecodedStringCached("57115") + System.currentTimeMillis()
                dialog.show(host.supportFragmentManager, dialog.refId)
            }
        })

        viewModel.liveDataShowNewOtp.observe(this, EventObserver {
            resetOtpState()
            loadingDialog.dismiss()
            // The phone number observer is only attached after a new-OTP event arrives, and it is
            // bound to the fragment rather than the view.
            viewModel.liveDataPhoneNumberOtp.observe(this, EventObserver(NewOtpHandler(this)))
        })

        viewModel.liveSendOtp.observe(viewLifecycleOwner, EventObserver {
            navigator.hide()
            loadingDialog.dismiss()
            // content is force-unwrapped here and in many handlers below, so a null payload throws
            // NullPointerException.
            submitOtp(it.content!!)
        })

        viewModel.liveDataPaymentList.observe(viewLifecycleOwner, EventObserver { setPaymentList(it.content!!) })
        viewModel.liveDataPromotionList.observe(viewLifecycleOwner, EventObserver { setPromotionsList(it.content!!) })

        viewModel.liveDataTransactionPaymentOtp.observe(viewLifecycleOwner, EventObserver {
            resetOtpState()
            loadingDialog.showOtpModal()
            viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        })

        viewModel.liveDataDetailTransaction.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            requestDismissOtp()
            // handleOtpResult receives the whole event, not its unwrapped content.
            handleOtpResult(it)
        })

        viewModel.liveDataOtpRetrySuccess.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            otpDialog.retryPaymentSucceed()
        })

        viewModel.liveGetDetailError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            resetOtpState()
            requestDismissOtp()

            // Only true counts as success; false or null content both lead to onRetryRequested.
            if(it.content == true) onDetailSuccess()
            else onRetryRequested()
        })

        viewModel.livePasswordError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            actionHandler.handlePasswordError(it.content!!)
        })

        viewModel.liveErrorTransaction.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()

            // Unlike the OTP failure handlers below, a transaction error asks for a retry instead
            // of resetting the payment flow.
            onRetryRequested()
            resetOtpState()
            requestDismissOtp()
        })

        // This observer and the next two run the same steps: dismiss the spinner, reset the
        // payment flow, then clear and dismiss the OTP dialog.
        viewModel.liveErrorOtp.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            resetPaymentFlow()
            resetOtpState()
            requestDismissOtp()
        })

        viewModel.liveNewOTPGeneralError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            resetPaymentFlow()
            resetOtpState()
            requestDismissOtp()
        })

        viewModel.liveNewOTPTimeout.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            resetPaymentFlow()
            resetOtpState()
            requestDismissOtp()
        })

        viewModel.liveErrorConnection.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            handleConnectionError()
            resetOtpState()
            requestDismissOtp()
        })

        viewModel.liveDataUnAuthorized.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            resetOtpState()
            requestDismissOtp()
            // Unauthorized clears the OTP state and returns to the scan screen with a decoded
            // argument; liveInvalidToken below navigates the same way without touching OTP state.
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54402")))
        })

        viewModel.liveOTPError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            otpDialog.otpWrong(it.content!!)
        })

        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("54502")))
        })

        viewModel.liveDataOtpRetryError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.dismiss()
            resetOtpState()

            // When the OTP dialog is hidden, the retry error is treated as the request limit; when
            // it is visible, the message is shown inside it.
            if(!otpDialog.isVisible) onOtpRequestLimit()
            else otpDialog.otpWrong(it.content!!)
        })

        // Both timeouts are handled by classes that receive the fragment, so their logic sits
        // outside this method.
        viewModel.livePINTimeout.observe(viewLifecycleOwner, EventObserver(PaymentTimeoutHandler(this)))

        viewModel.liveOTPTimeout.observe(viewLifecycleOwner, EventObserver(RetryTimeoutHandler(this)))

        viewModel.liveVoucherSelectedNotNull.observe(viewLifecycleOwner, EventObserver {
            // The sheet warns that the promo will be reset; SelectPaymentAction gets the event so
            // the chosen payment can be applied if the user continues.
            sheetLauncher.coreBottomSheet(
                false,
                title = getString(R.string.jaldezo_sdk_promo_will_reset),
                titleButtonNegative = getString(R.string.jaldezo_sdk_cancel),
                titleButtonPositive = getString(R.string.jaldezo_sdk_paylater_continue_text),
                content = getString(R.string.jaldezo_sdk_info_promo_will_reset),
                style = BottomSheetStyle.HORIZONTAL,
                listener = SelectPaymentAction(this, it)
            )
        })

        viewModel.liveNonVoucherSelected.observe(viewLifecycleOwner, EventObserver {
            // The fragment's payment method is set before the selector is updated, both from the
            // same non-null content.
            setPaymentMethod(it.content!!)
            paymentSelector.setSelectedPayment(it.content)
        })

        getPaymentMethodViewModel().liveBalanceUserInsufficient.observe(viewLifecycleOwner, EventObserver {
            binding.payButton.setState(false)
            // Insufficient balance disables the pay button and reports a decoded analytics key.
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("54902"))
        })

        getPaymentMethodViewModel().livePaylaterUnregistered.observe(viewLifecycleOwner, EventObserver {
            binding.payButton.setState(false)
            // The activity is finished first; if AppConfig.listener is null, finishing is the only
            // effect.
            requireActivity().finish()
            AppConfig.listener?.onUnregisteredPaylaterAccount()
        })

        getPaymentMethodViewModel().livePaymentReady.observe(viewLifecycleOwner, EventObserver {
            // Only this event enables the pay button; the insufficient, unregistered and not-ready
            // events all disable it.
            binding.payButton.setState(true)
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55380"))
        })

        getPaymentMethodViewModel().livePaymentNotReady.observe(viewLifecycleOwner, EventObserver {
            binding.payButton.setState(false)
        })

        getPaymentMethodViewModel().livePaymentPaylaterSelected.observe(viewLifecycleOwner, EventObserver {
            // Both selection events pass the selected item and the current payment method to
            // checkSelectedVoucher.
            viewModel.checkSelectedVoucher(it.content!!, getPaymentMethod())
        })

        getPaymentMethodViewModel().livePaymentBalanceSelected.observe(viewLifecycleOwner, EventObserver {
            viewModel.checkSelectedVoucher(it.content!!, getPaymentMethod())
        })

        viewModel.liveDataTips.observe(viewLifecycleOwner, EventObserver {
            // Tips use the same prefix, format and regex replace scheme as the discount and total
            // texts.
            binding.tipsText.text = (StringDecoder.getDecodedStringCached("55653") + String.format(StringDecoder.getDecodedStringCached("55651"), it.content))
                .replace(StringDecoder.getDecodedStringCached("55654").toRegex(), StringDecoder.getDecodedStringCached("55655"))
        })

        viewModel.liveDataTipsTypeAny.observe(viewLifecycleOwner, EventObserver{
            binding.tipsLayout.visibility = View.GONE
        })
        viewModel.liveDataTipsTypePercentage.observe(viewLifecycleOwner, EventObserver{
            var tips = it.content!!
            try{
                val amount = tips.toDouble()
                tips = (StringDecoder.getDecodedStringCached("55796") + String.format(StringDecoder.getDecodedStringCached("55797"), amount))
                    .replace(StringDecoder.getDecodedStringCached("55799").toRegex(), StringDecoder.getDecodedStringCached("55800"))
            }
            catch (b:Exception){
                b.printStackTrace()
            }
            binding.tipsPercentageText.text = tips
        })
        viewModel.liveTotalAmount().observe(viewLifecycleOwner, EventObserver{
            // The text formats content as it is, but a null content is passed to setAmountToPay as
            // 0.0.
            val total = (StringDecoder.getDecodedStringCached("55890") + String.format(StringDecoder.getDecodedStringCached("55888"), it.content))
                .replace(StringDecoder.getDecodedStringCached("55891").toRegex(), StringDecoder.getDecodedStringCached("55892"))
            binding.totalText.text = total
            setAmountToPay(it.content ?: 0.0)
        })

        getPaymentMethodViewModel().liveBalancePaymentSelected.observe(viewLifecycleOwner, EventObserver {
            // Balance payment goes through actionHandler.handlePaymentError, with
            // BalancePaymentAction as the main action and EmptyAction as the other.
            actionHandler.handlePaymentError(BalancePaymentAction(this), EmptyAction, this)
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("56017"))
        })

        getPaymentMethodViewModel().livePaylaterPaymentSelected.observe(viewLifecycleOwner, EventObserver {
            // The inquiry amount is transactionAmount minus discountPaymentCode.first, or minus
            // 0.0 when there is none; for example 100000.0 with a first of 5000.0 gives 95000.0. A
            // missing tip becomes "0.0". transactionToken and transactionAmount must be non-null
            // or this throws.
            navigateTo(
                QrConfirmationFragmentDirections.actionConfirmationFragmentToModulePaymentMethod(
                    PaymentInquiry(
                        qrTransactionData.transactionToken!!,
                        StringDecoder.getDecodedStringCached("56091"),
                        qrTransactionData.qrData?.transactionAmount!! - (viewModel.discountPaymentCode?.first
                            ?: 0.0),
                        (qrTransactionData.qrData?.tip?.amount ?: 0.0).toString(),
                        StringDecoder.getDecodedStringCached("56092"),
                        qrTransactionData.qrData?.transactionAmount!!,
                        viewModel.discountPaymentCode,
                        viewModel.selectedVoucher?.couponCode
                    )
                )
            )

            // The payment method is set to PAYLATER only after the navigation call returns.
            setPaymentMethod(PaymentMethod.PAYLATER)
        })

        getPaymentMethodViewModel().liveCallbackErrorAccountLocked.observe(viewLifecycleOwner, EventObserver {
            // A locked account closes the activity, then notifies the listener if one is set.
            requireActivity().finish()
            AppConfig.listener?.onPaylaterWrongPinAccountLocked()
        })

        getPaymentMethodViewModel().liveCallbackErrorTenor.observe(viewLifecycleOwner, EventObserver{
            bottomSheetContent.limitNotAvailable(requireContext(), TenorLimitHandler(this))
        })

        getPaymentMethodViewModel().liveCallbackSuccessUpdateTrx.observe(viewLifecycleOwner, EventObserver{
            // A successful update starts the detail request, a pending one counts as success, and
            // an error asks for a retry.
            viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        })

        getPaymentMethodViewModel().liveCallbackPendingUpdateTrx.observe(viewLifecycleOwner, EventObserver{
            onDetailSuccess()
        })

        getPaymentMethodViewModel().liveCallbackErrorUpdateTrx.observe(viewLifecycleOwner, EventObserver{
            onRetryRequested()
        })

        getPaymentMethodViewModel().liveCallbackBackgroundUpdateTrx.observe(viewLifecycleOwner, EventObserver{
            // Background, other-status and status-error callbacks all return to the scan screen,
            // each with its own decoded argument.
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("56747")))
        })

        getPaymentMethodViewModel().liveCallbackOtherTrxStatus.observe(viewLifecycleOwner, EventObserver{
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("56956")))
        })

        getPaymentMethodViewModel().liveCallbackErrorTrxStatus.observe(viewLifecycleOwner, EventObserver{
            navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("56994")))
        })

        // Reads a PaymentData result that another destination writes into this back stack entry's
        // saved state under a decoded key; if the entry or its handle is null, the safe calls skip
        // registration.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PaymentData>(StringDecoder.getDecodedStringCached("55353"))?.observe(viewLifecycleOwner,
            PaymentDataObserver(this)
        )
    }
}
