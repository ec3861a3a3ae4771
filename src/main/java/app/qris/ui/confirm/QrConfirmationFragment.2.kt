/*
 * Drives the QR payment confirmation screen. It loads payment options for the scanned transaction
 * through PaylaterPaymentViewModel, reacts to keyboard and swipe-refresh events, and shows the
 * result and error dialogs. State is shared through fields: paymentMethod picks the wording of the
 * success message, and amountToPay feeds the payment-option request. The lazily built dialogs are
 * created on first use and then reused. binding and viewModel are lateinit, so any method that
 * touches them must run after they are assigned, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.qris.ui.confirm

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.strings.StringDecoder
import sdk.wallet.otp.ui.component.common.OtpComponent
import sdk.wallet.qris.R
import sdk.wallet.qris.api.AppConfig
import app.api.model.Event
import sdk.wallet.qris.common.KeyboardState
import payment.transaction.TipType
import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption
import sdk.wallet.qris.payment.PaymentMethod
import app.ui.payment.qr.PromoCard
import app.payment.dialog.BottomSheetContent
import app.payment.dialog.WaitDialog
import payment.method.ui.PaylaterPaymentViewModel
import unnamed.BaseFragment
import unnamed.BindingHolder
import unnamed.ContextHolder
import unnamed.CustomTypefaceSpan
import unnamed.KeyboardVisibilityListener
import unnamed.LoadingDialog
import unnamed.MessageBottomSheet
import unnamed.MessageDialog
import unnamed.OtpEventListener
import unnamed.PasswordLockListener
import unnamed.PinDialog
import unnamed.SheetLauncher

internal class QrConfirmationFragment : BaseFragment(), OtpEventListener,
    PasswordLockListener, OtpComponent.MechanismCallback {

    private val args by navArgs<InquiryFragmentArgs>()

    private lateinit var binding: BindingHolder
    private val paymentMethodViewModel by viewModels<PaylaterPaymentViewModel>()

    private val dialogWait by lazy {
        WaitDialog()
    }

    private val dialogLoading by lazy { LoadingDialog() }

    private val keyboardHandler by lazy { KeyboardVisibilityListener() }

    private val dlgPassword by lazy {
        PinDialog()
    }

    private val dlgInfo by lazy { MessageDialog() }

    private val dlgInfoPopup by lazy { MessageBottomSheet() }

    private val dlgSheetInfoWithTitle by lazy { BottomSheetContent() }

    private val dialogBottomSheet by lazy { SheetLauncher() }

    private val sharedPreferenceFactory by lazy { ContextHolder() }

    private lateinit var viewModel: QrTransactionViewModel
    /**
     * Defaults to BALANCE. showPaymentResult compares only against BALANCE, so every other method
     * takes the second message text.
     */
    private var paymentMethod: PaymentMethod = PaymentMethod.BALANCE

    private var totalAmount: Double = 0.0
    private var amountToPay: Double = 0.0

    private var phoneNumber: String? = null

    private var paymentList: List<PaymentOption>? = null
    private var promotionsList: List<CouponRequest>? = null

    // Lifts the OTP dialog's button above the soft keyboard while it is open
    private fun onKeyboardStateChanged(state: KeyboardState) {
        val otpDialog = getOtpDialog()
        // Does nothing unless the OTP dialog currently has a view, because the button is reached
        // through that dialog's binding.
        if (otpDialog.view != null) {
            val button = otpDialog.binding.button
            // Converts 70 dp to pixels for the current screen, so at density 2.0 the offset is 140
            // px.
            val keyboardOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 70f, otpDialog.requireContext().resources.displayMetrics
            ).toInt()
            if (state.isOpen) {
                // The cast requires the button's parent to be a LinearLayout. Any other parent
                // makes it throw ClassCastException.
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = keyboardOffset
                button.layoutParams = params
            } else {
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = 0
                button.layoutParams = params
            }
        }
    }

    private fun onSwipeRefresh() {
        loadPaymentData()
        // The refresh indicator is cleared as soon as the loadData call returns, not in response
        // to the loaded data.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun loadPaymentData() {
        // The !! operators throw NullPointerException if the token, the merchant or the acquirer
        // name is null. amountToPay is sent as it stands and is 0.0 until it is set.
        paymentMethodViewModel.loadData(
            qrTransactionData.transactionToken!!, amountToPay, qrTransactionData.qrData.merchant!!.acquirerName!!
        )
    }

    /**
     * Show payment result to user
     */
    private fun showPaymentResult(data: Event<QrTransactionViewModel.TransactionDetailViewState>) {
        val context = requireContext()

        // Both content and transactionData must be non-null, or the !! throws before any dialog is
        // shown.
        val amountText = String.format(StringDecoder.getDecodedStringCached("55319"), data.content?.transactionData!!.amount)

        // A decoded prefix is added to the formatted amount, and then a decoded regex rewrites it.
        // The amount.length values used in the spans below are therefore measured after the
        // replacement.
        val amount = Regex(StringDecoder.getDecodedStringCached("55322")).replace(
            StringDecoder.getDecodedStringCached("55321") + amountText,
            StringDecoder.getDecodedStringCached("55323")
        )

        // Load fonts
        val amountTypeface = Typeface.createFromAsset(context.assets, StringDecoder.getDecodedStringCached("55324"))
        val labelTypeface = Typeface.createFromAsset(context.assets, StringDecoder.getDecodedStringCached("55325"))

        val method = if (paymentMethod == PaymentMethod.BALANCE) {
            StringDecoder.getDecodedStringCached("55326")
        } else {
            StringDecoder.getDecodedStringCached("55327")
        }

        val fullText = StringDecoder.getDecodedStringCached("55328") + amount + method

        // Create SpannableString and apply spans
        val spannable = SpannableString(fullText)

        // The first 18 characters are the label before the amount
        spannable.setSpan(
            CustomTypefaceSpan(StringDecoder.getDecodedStringCached("55330"), labelTypeface), 0, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // The three spans cover the text without gaps. With a 10-character amount and a
        // 6-character method, they cover 0–18, 18–28 and 28–34. fullText is covered exactly only
        // when the decoded leading label is 18 characters long. SPAN_EXCLUSIVE_INCLUSIVE extends
        // each span over text inserted at its end but not at its start.
        spannable.setSpan(
            CustomTypefaceSpan(StringDecoder.getDecodedStringCached("55330"), amountTypeface),
            18,
            18 + amount.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            CustomTypefaceSpan(StringDecoder.getDecodedStringCached("55330"), labelTypeface),
            18 + amount.length,
            18 + amount.length + method.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        dlgInfo.setPrimaryText(true, getString(R.string.jaldezo_sdk_back_to_home))
        dlgInfo.setSecondaryText(true, getString(R.string.jaldezo_sdk_see_detail_transaction))

        // The primary button returns to the QR scan screen. The close action opens the transaction
        // detail for AppConfig.AppFlags.transactionId. Each path reports its own analytics event.
        dlgInfo.showDatedMessage(getString(R.string.jaldezo_sdk_thank_you), spannable, data, onPrimaryButton = {
            navigateTo(this, QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringDecoder.getDecodedStringCached("55572")));
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55574"));
        }, onCloseAction = {
            navigateTo(this, QrConfirmationFragmentDirections.actionQrConfirmationFragmentToQrisTransactionDetailFragment(AppConfig.AppFlags.transactionId))
            viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55648"));
        });

        // Sent each time a result is shown, separately from the button events.
        viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55336"));
    }

    private fun showConnectionLostDialog(){
        // The secondary action looks up the popup again, then both dismisses and cancels its
        // dialog. When dialog is null, the safe calls skip both.
        getDialogPopup().showMessage(
            PromoCard(
                StringDecoder.getDecodedStringCached("55285"),
                StringDecoder.getDecodedStringCached("55286"),
                R.drawable.jaldezo_sdk_ic_connection_lost,
                getString(R.string.jaldezo_sdk_button_ok)
            ), onSecondary = {
                val popup = getDialogPopup()
                popup.dialog?.dismiss();
                popup.dialog?.cancel();
            }
        )
    }

    private fun hideTipIfNone() {
        val tip = qrTransactionData.qrData.tip
        // Only ever hides the tip row. A null tip, or any type other than NONE, leaves its
        // visibility as it is.
        if (tip?.type == TipType.NONE) {
            binding.layoutTip.visibility = View.GONE
        }
    }
}
