/*
 * Runs the confirmation step of a QR payment: it fills the screen from the QR transaction data,
 * shows an in-progress notice or a retry prompt, and hands off to the OTP flow. The phone number,
 * payment options and promotions are stored in fields first and read later by navigateToOtp, which
 * copies them into the OTP session and payment summary. The view model validates tips and receives
 * an analytics event at each step. Companion functions take the fragment as an argument and reach
 * its private members through `with`, so outside callers can drive the keyboard, dialog and OTP
 * steps.
 */
package app.qris.ui.confirm

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import com.app.billing.ui.otp.component.MechanismSelector
import w816f886e.h1d91113c.f6cc69217.ui.otp2.GenericValue
import com.app.billing.ui.otp.model.OtpSession
import w816f886e.h1d91113c.f6cc69217.ui.otp2.ParcelableValue
import app.payment.dialog.PaymentCallbackHolder
import app.payment.dialog.WaitDialog
import com.app.qris.R
import com.app.qris.common.AppConfig
import app.api.model.Event
import com.app.qris.component.KeyboardState
import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption
import app.payment.request.PaymentSummary
import com.app.qris.data.remote.verification.OtpV1Request
import com.app.qris.data.remote.verification.OtpV1Response
import app.ui.payment.qr.PromoCard
import app.strings.StringDecoder
import unnamed.BaseFragment
import unnamed.BindingHolder
import unnamed.CustomTypefaceSpan
import unnamed.MessageBottomSheet
import unnamed.OtpDialog
import unnamed.OtpEventListener
import unnamed.PasswordLockListener

// QR payment confirmation screen: shows the merchant and amount details and
// drives the transaction-in-progress dialog, the OTP navigation and the retry flow.
class QrConfirmationFragment : BaseFragment(), OtpEventListener, PasswordLockListener, MechanismSelector.MechanismCallback {
    
    /**
     * Created on first use and reused afterwards, so every retry prompt goes through the same
     * bottom sheet instance.
     */
    private val dialogPopup: MessageBottomSheet by lazy { MessageBottomSheet() }
    
    /**
     * Shared OTP dialog; dismissOtpDialog closes it only when it is showing.
     */
    private val dlgOTP: OtpDialog by lazy { OtpDialog() }
    
    private val dlgSheetInfoConfirmation: PaymentCallbackHolder by lazy { PaymentCallbackHolder() }
    /**
     * Set through the companion's setPhoneNumber; stays null until then, and navigateToOtp passes
     * it on as it is.
     */
    private var phoneNumber: String? = null
    /**
     * Copied into PaymentSummary by navigateToOtp; still null if never assigned.
     */
    private var paymentList: List<PaymentOption>? = null
    private var promotionsList: List<CouponRequest>? = null
    
    lateinit var viewModel: QrTransactionViewModel
    private lateinit var binding: BindingHolder
    /**
     * navigateToOtp passes this into OtpSession, so it must be assigned before that call or the
     * lateinit read throws.
     */
    private lateinit var requestResend: ParcelableValue<OtpV1Request>


    private fun showTransactionInProcessDialog() {
        val ctx = requireContext()
        // Loads a regular face and a semi-bold face from app assets for the three spans below.
        val fontType = Typeface.createFromAsset(ctx.assets, StringDecoder. getDecodedStringCached("55302"))
        val fontTypeSemiBold = Typeface.createFromAsset(ctx.assets, StringDecoder. getDecodedStringCached("55303"))
        // Three decoded parts are joined into one paragraph, and the span offsets below count
        // characters across the joined text.
        val paragraphIssue =
            StringDecoder. getDecodedStringCached("55304") +
                    StringDecoder. getDecodedStringCached("55305") +
                    StringDecoder. getDecodedStringCached("55306")
        val issueSpanIssue = SpannableString(paragraphIssue)
        val fontFamily = StringDecoder. getDecodedStringCached("55308")
        // Offsets 0–52 and 59–89 get the semi-bold face and 52–59 the regular face; setSpan throws
        // if the text is shorter than 89 characters. With EXCLUSIVE_INCLUSIVE, text inserted at a
        // span's end extends that span.
        issueSpanIssue.setSpan(CustomTypefaceSpan(fontFamily, fontTypeSemiBold), 0, 52, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        issueSpanIssue.setSpan(CustomTypefaceSpan(fontFamily, fontType), 52, 59, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        issueSpanIssue.setSpan(CustomTypefaceSpan(fontFamily, fontTypeSemiBold), 59, 89, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        getInfoDialog().setPrimaryText(true, getString(R.string.jaldezo_sdk_back_to_home))
        getInfoDialog().setSecondaryText(true, getString(R.string.jaldezo_sdk_see_history))
        // Both buttons open the QR scan screen, each with its own navigation argument and its own
        // analytics event.
        getInfoDialog().showMessage(
            getString(R.string.jaldezo_sdk_transaction_is_in_process),
            issueSpanIssue,
            {
                navigateTo(this, QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder. getDecodedStringCached("54945")))
                viewModel.sendAnalyticsQris(StringDecoder. getDecodedStringCached("54947"))
            },
            {
                navigateTo(this, QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder. getDecodedStringCached("55528")))
                viewModel.sendAnalyticsQris(StringDecoder. getDecodedStringCached("55530"))
            }
        )
        // Logged when the dialog is shown, separate from the events logged on either button tap.
        viewModel.sendAnalyticsQris(StringDecoder. getDecodedStringCached("55314"))
    }

    /** Binds the merchant, amount and tip details of the QR transaction. */
    private fun bindQrTransactionData() {

        // Cobrand styling is applied before any text is bound.
        if (AppConfig.isCobrand) {
            binding.cobrandView.applyCobrand()
        }

        // A missing merchant falls back to one shared decoded default for city, postal code,
        // country and acquirer; the mpan has its own default.
        val merchantCity = getQrTransactionData().qrData.merchant?.merchantCity ?: StringDecoder. getDecodedStringCached("55273")
        val postalCode = getQrTransactionData().qrData.merchant?.postalCode ?: StringDecoder. getDecodedStringCached("55273")
        val countryCode = getQrTransactionData().qrData.merchant?.countryCode ?: StringDecoder. getDecodedStringCached("55273")
        val acquirerName = getQrTransactionData().qrData.merchant?.acquirerName ?: StringDecoder. getDecodedStringCached("55273")
        val customerId = getQrTransactionData().qrData.merchant?.mpan ?: StringDecoder. getDecodedStringCached("55274")

        // Unlike the lines around it, this uses non-null assertions, so qrData, merchant and
        // merchantName must all be present or binding throws.
        binding.merchantInitial.setInitial(getQrTransactionData().qrData!!.merchant!!.merchantName!!)
        binding.tvMerchantName.text = getQrTransactionData().qrData?.merchant?.merchantName ?: StringDecoder. getDecodedStringCached("55273")
        // City, postal code and country are joined with the same decoded separator.
        binding.tvMerchantAddress.text = "$merchantCity${StringDecoder. getDecodedStringCached("55275")}$postalCode${StringDecoder. getDecodedStringCached("55275")}$countryCode"
        binding.tvAcquirer.text = "$acquirerName${StringDecoder. getDecodedStringCached("55276")}$customerId"

        // Tip validation runs before the tip amount below is read with a non-null assertion.
        viewModel.validateTips(getQrTransactionData())
        val qrCodeTransaction = getQrTransactionData().qrData?.transactionAmount!!
        val tipAmount = getQrTransactionData().qrData?.tip?.amount!!
        val qrCodeTransactionUI = String.format(StringDecoder. getDecodedStringCached("55278"), qrCodeTransaction).run {
            StringDecoder. getDecodedStringCached("55280") + this
        }.replace(StringDecoder. getDecodedStringCached("55281").toRegex(), StringDecoder. getDecodedStringCached("55282"))

        val tipAmountUI = String.format(StringDecoder. getDecodedStringCached("55278"), tipAmount).run {
            StringDecoder. getDecodedStringCached("55280") + this
        }.replace(StringDecoder. getDecodedStringCached("55281").toRegex(), StringDecoder. getDecodedStringCached("55282"))

        binding.tvTransactionAmount.text = qrCodeTransactionUI
        binding.tvTipAmount.text = tipAmountUI

        // The tip row is hidden before validateTipsType runs on the same transaction data.
        hideTipIfNone()
        viewModel.validateTipsType(getQrTransactionData())
    }

    /**
     * Uses the reference number and OTP status from the response; otpStatus must be non-null,
     * since the mechanism list and the session both assert it.
     */
    private fun navigateToOtp(otp: OtpV1Response) {
        val refNo = otp.referenceNumber
        val mechanisms = otp.otpStatus!!.mechanism
        val encOtp = otp.otpStatus

        val tipAmount = getQrTransactionData().qrData.tip!!.amount
        val transactionAmount = getQrTransactionData().qrData.transactionAmount
        // Bundles the amounts with the stored payment and promotion lists so the OTP flow gets the
        // full payment context through GenericValue.
        val transactionData = PaymentSummary(
            tipAmount = tipAmount,
            amount = transactionAmount,
            payment = paymentList,
            promotions = promotionsList
        )

        // Opens the OTP navigation module. OtpPaymentCallback holds a reference to this fragment
        // so the OTP flow can report back to it.
        navigate(QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToModuleOtpNavigation(
            OtpSession(
                refNo = refNo,
                otpStatus = encOtp!!,
                mechanisms = mechanisms,
                requestResend = requestResend,
                title = StringDecoder. getDecodedStringCached("55296"),
                trxCode = StringDecoder. getDecodedStringCached("55297"),
                phoneNumber = phoneNumber,
                extra = GenericValue(transactionData),
                otpCallback = OtpPaymentCallback(this@QrConfirmationFragment),
                isDynamicServices = AppConfig.AppFlags.serviceType
            )
        ))
        // The analytics event is sent after navigation is requested.
        viewModel.sendAnalyticsQris(StringDecoder. getDecodedStringCached("55299"))
    }

    private fun showRetryDialog() {
        val icon = R.drawable.jaldezo_sdk_ic_illustration_otp
        val btnMsgPromo = getString(R.string.retry)
        val title = StringDecoder. getDecodedStringCached("55287")
        val description = StringDecoder. getDecodedStringCached("55288")
        // Uses the OTP illustration, a decoded title and description, and the localized retry
        // label as the button text.
        val promo = PromoCard(title, description, icon, btnMsgPromo)

        // Tapping the button returns to the QR scan screen with its own decoded argument.
        dialogPopup.showMessage(promo) {
            navigateTo(this, QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder. getDecodedStringCached("54654")))
        }
    }

    private fun dismissOtpDialog() {
        if (dlgOTP.isVisible)
            dlgOTP.dismiss()
    }
    
    companion object {
        
        /**
         * Passes the fragment and the keyboard state to adjustButtonMargin so the button margin
         * follows the keyboard.
         */
        fun handleState(signal: QrConfirmationFragment, state: KeyboardState) = with(signal) {
            adjustButtonMargin(this, state)
        }
        
        /**
         * Gives callers the fragment's wait dialog through getDialogWait.
         */
        fun getNavigator(signal: QrConfirmationFragment): WaitDialog = with(signal) { getDialogWait() }
        
        fun setPhoneNumber(signal: QrConfirmationFragment, phoneNumber: String?) = with(signal) { this.phoneNumber = phoneNumber }

        fun requestDismissOtp(signal: QrConfirmationFragment) = with(signal) { dismissOtpDialog() }
        
        fun getPopup(signal: QrConfirmationFragment): MessageBottomSheet = with(signal) { getInfoPopup() }
        
        /**
         * Forwards a view-model event to showPaymentResult on the given fragment.
         */
        fun handleOtpResult(signal: QrConfirmationFragment, event: Event<QrTransactionViewModel.TransactionDetailViewState>) = with(signal) { showPaymentResult(event) }
    }
}
