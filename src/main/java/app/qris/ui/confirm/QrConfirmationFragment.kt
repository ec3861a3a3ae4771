package app.qris.ui.confirm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import client.mobile.core.mechanism.OtpMechanism
import app.sdk.core.ui.otp.component.ApOtpComponent
import w816f886e.h1d91113c.f6cc69217.ui.otp2.ParcelableValue
import app.payment.dialog.WaitDialog
import payment.method.ui.PaylaterPaymentViewModel
import app.sdk.payment.method.PaymentMethodView
import app.sdk.qr.R
import app.otp.claim.ClaimRequest
import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption
import app.payment.state.PaymentSelection
import app.payment.state.WalletState
import app.sdk.qr.model.PaymentMethod
import app.sdk.qr.ui.transaction.data.QrTransactionData
import app.sdk.util.converter.DataConverter
import app.strings.StringDecoder
import unnamed.ApLogAnalytic
import unnamed.BaseFragment
import unnamed.BindingHolder
import unnamed.CacheAuth
import unnamed.ContextHolder
import unnamed.InputNumberSheet
import unnamed.KeyboardVisibilityListener
import unnamed.LoadingDialog
import unnamed.MessageBottomSheet2
import unnamed.MessageDialog
import unnamed.OtpDialog
import unnamed.OtpEventListener
import unnamed.PasswordLockListener
import unnamed.PinDialog
import unnamed.PinDialog2
import unnamed.SheetLauncher

class QrConfirmationFragment :
    BaseFragment(R.layout.jaldezo_sdk_qr_confirmation_with_component_fragment),
    OtpEventListener,
    PasswordLockListener,
    ApOtpComponent.MechanismCallback {
    /**
     * These lazy helpers call requireContext on first use, so touching one while the fragment is
     * detached throws IllegalStateException.
     */
    private val dialogBottomSheet by lazy {
        SheetLauncher(requireContext())
    }
    private val sharedPreferenceFactory by lazy {
        ContextHolder(requireContext())
    }

    private lateinit var binding: BindingHolder
    lateinit var cacheAuth: CacheAuth
    private lateinit var viewModel: QrTransactionViewModel
    /**
     * Scoped to this fragment and cleared when it is destroyed.
     */
    private val paymentMethodViewModel: PaylaterPaymentViewModel by viewModels()

    lateinit var qrTransactionData: QrTransactionData
    /**
     * Starts as balance until another method is chosen.
     */
    private var paymentMethod = PaymentMethod.BALANCE
    private var paymentMethodViewData: PaymentSelection? = null

    private val args: InquiryFragmentArgs by navArgs()
    private var jaldezoBalanceStateViewData = WalletState()
    private val dataConvert by lazy {
        DataConverter()
    }
    private val dialogWait by lazy {
        WaitDialog(requireContext())
    }
    private val dialogPopup by lazy {
        MessageBottomSheet2(requireContext())
    }
    private val dialogLoading by lazy {
        LoadingDialog(requireContext())
    }
    private val dlgPassword by lazy {
        PinDialog(requireContext())
    }
    private val dlgPasswordFullscreen by lazy {
        PinDialog2(requireContext())
    }
    private val dlgInputTips by lazy {
        InputNumberSheet(requireContext())
    }
    private val dlgInfo by lazy {
        MessageDialog(requireContext())
    }
    private var paymentMethodView: PaymentMethodView? = null
    private val dlgOTP by lazy {
        OtpDialog(requireContext())
    }
    /** Dipakai untuk resend otp */
    private lateinit var requestResend: ParcelableValue<ClaimRequest>

    private var apOtp: ApOtpComponent? = null
    private val keyboardHandler by lazy {
        KeyboardVisibilityListener(requireContext())
    }
    private val dlgInfoPopup by lazy {
        MessageBottomSheet2(requireContext())
    }
    private val dlgSheetInfoWithTitle by lazy {
        OtherObjectFactory()
    }
    private var apLogAnalytic: ApLogAnalytic? = null
    private val dlgSheetInfoConfirmation by lazy {
        ObjectFactory()
    }
    private var phoneNumber = StringDecoder.getDecodedStringCached("55249")
    private var paymentList: List<PaymentOption> = ArrayList()
    private var promotionsList: List<CouponRequest> = ArrayList()
    private var totalAmount: Double = 0.0
    private var amountToPay: Double = 0.0

    private fun showTipInputDialog(buttonView: View) {
        this.dlgInputTips.apply {
            val onTipConfirmed = TipsInputLambda(this@QrConfirmationFragment)
            // The sheet opens only when tip amount, maximum amount and transaction amount are all
            // non-null; the two bare expressions below exist just for their null checks, and any
            // null throws NullPointerException here.
            val tipAmount = qrTransactionData.qrData.tip?.amount!!
            qrTransactionData.maximumAmount!!
            qrTransactionData.qrData?.transactionAmount!!
            onConfirm = onTipConfirmed
            // Truncates the fraction, so a tip of 2500.75 starts as "2500".
            initialValue = tipAmount.toInt().toString()
            // A millisecond suffix gives each opening its own tag, which is also the fragment tag
            // passed to show.
            savedValue = "${StringDecoder.getDecodedStringCached("55253")}${System.currentTimeMillis()}"
            // Throws ClassCastException unless the context is an AppCompatActivity.
            show(
                (context as AppCompatActivity).supportFragmentManager,
                savedValue
            )
        }
    }

    /**
     * requestResend must be set before this runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private fun submitResend(mechanism: OtpMechanism) {
        this.dialogLoading.open()
        val request = this.requestResend
        // Changes the stored request itself, so later resends keep this mechanism.
        request.data.mechanism = mechanism
        this.viewModel.sendOtp(request.data)
    }

    private fun hidePasswordFullscreen() {
        this.dlgPasswordFullscreen.dismiss()
    }
}
