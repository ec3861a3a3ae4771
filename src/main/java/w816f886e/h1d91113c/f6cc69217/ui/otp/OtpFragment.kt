/*
 * initComponent binds the layout, fills the header, registers the SMS receiver, starts the
 * retriever and the timers. initEventListener then wires back, typing and resend clicks, and
 * initObserver turns each view model event into a dialog, a listener call or a timer. Typing and
 * resending share the view model's submitted flag, which reset clears. The binding, the three
 * timers and two flags are fragment state that the companion functions read and change, taking the
 * fragment as an argument. onDestroyView cancels the timers and drops the binding, after which
 * null-checking helpers do nothing.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.api.model.EventObserver
import app.billing.base.R
import app.billing.ui.dialog.MessageDialog
import app.billing.ui.dialog.formatSeconds
import app.config.OtpInputView
import app.payment.dialog.WaitDialog
import client.mobile.core.mechanism.OtpMechanism
import com.google.android.gms.auth.api.phone.SmsRetriever
import unnamed.ApiHolder
import unnamed.BaseFragment
import unnamed.ContextHolder
import unnamed.OtpLayoutBinding
import unnamed.PreferenceStore
import unnamed.setVisible

/**
 * Verifies a one-time password for the session in its arguments (sign-up, login, PIN reset, KYC and
 * payments open it): the code is sent as soon as all its digits are typed (or read from the SMS),
 * a wrong one is shown for a second and cleared, and a new code can be asked for by SMS or WhatsApp
 * once the resend wait is over. The result goes to the session's listener after this screen closes.
 */
class OtpFragment : BaseFragment(R.layout.otp_layout) {

    /**
     * Built lazily from OtpArgumentsProvider, so the arguments are first read when initComponent
     * takes args.otp.
     */
    private val args by NavArgsLazy(OtpFragmentArgs::class) { OtpArgumentsProvider(this).invoke() }
    /**
     * Set in initComponent and cleared in onDestroyView; getBinding throws outside that window,
     * while refreshOtp, setResendTimerRunning and onResendTimerTick return early on null.
     */
    private var binding: OtpLayoutBinding? = null
    private val cacheAuth by lazy { PreferenceStore(contextHolder = ContextHolder(requireContext())) }
    /**
     * Scoped to this fragment, so the factory runs only when no OtpViewModel exists yet for it;
     * ApiHolder and the factory share one PreferenceStore.
     */
    private val viewModel: OtpViewModel by lazy {
        ViewModelProvider(this, AuthViewModelFactory(ApiHolder(cacheAuth), cacheAuth))[OtpViewModel::class.java]
    }
    private val loadingDialog by lazy { WaitDialog(requireContext()) }
    private val dlgInfo by lazy { OtpStateFactory.invoke() }
    private val smsReceiver by lazy { OtpSmsBroadcastReceiver(this) }
    private var otpTimer: CountDownTimer? = null
    private var resendTimer: CountDownTimer? = null
    private var errorTimer: CountDownTimer? = null
    /**
     * Cleared only by clearOtpState or by a tick with no time left.
     */
    private var isOtpTimerRunning = false
    /**
     * While true, resend returns at once, so neither resend link nor the other-method link sends
     * anything.
     */
    private var isResendTimerRunning = false

    override fun initComponent() {
        // Must run before any getBinding call below, which would otherwise throw.
        binding = OtpLayoutBinder().invoke(requireView())
        val session = args.otp
        with(getBinding(this)) {
            tvOtpInputTitle.text = getString(R.string.label_otp_info)
            tvOtpInputDesc.text = session.phoneNumber
            showMechanism(session.mechanism)
        }
        // Registered before the retriever starts, so a code that arrives immediately still reaches
        // smsReceiver; onDestroyView unregisters it.
        ContextCompat.registerReceiver(
            requireContext(), smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
            .addOnSuccessListener(OtpSubmitSuccessListener)
            .addOnFailureListener(OtpFailureListener)
        session.listener.onOpen()
        // attemptRetryIn is in seconds; startResendTimer turns it into milliseconds.
        startResendTimer(session.otpStatus.attemptRetryIn)
        requireView().post(OtpRefreshRunnable(this))
    }

    override fun initEventListener() {
        val b = getBinding(this)
        b.toolbar.setBackClickAction { goBack() }
        // Tied to viewLifecycleOwner, so the callback goes away with the view; the toolbar and
        // system back both go through goBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
        b.etOtpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // A shorter code resets the submitted flag, so deleting one digit of a complete
                // code and retyping it submits again instead of being ignored.
                if (code.length == OtpInputView.CODE_LENGTH) submitOtp(code) else viewModel.reset()
            }
        })
        b.tvResendSms.setOnClickListener(SmsClickListener(this))
        b.tvResendText.setOnClickListener(WhatsappClickListener(this))
        b.tvTryOtherMethod.setOnClickListener(ResendClickListener(this))
    }

    override fun initObserver() {
        viewModel.liveOtpVerified.observe(viewLifecycleOwner, EventObserver<Any> { OtpResultHandler(this).invoke(it) })
        // Runs after resendOtp has set the session's mechanism, so showMechanism shows the row of
        // the way just used, and the input is cleared before both timers restart.
        viewModel.liveOtpResent.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            args.otp.listener.onResend()
            showMechanism(args.otp.mechanism)
            refreshOtp(this)
            startResendTimer(args.otp.otpStatus.attemptRetryIn)
        })
        viewModel.liveOtpInvalid.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            args.otp.listener.onError(it.content ?: it.message)
            // Cancelling first keeps a single error countdown even when wrong codes arrive faster
            // than it finishes.
            errorTimer?.cancel()
            errorTimer = ErrorCountDownTimer(this, getString(R.string.msg_error_invalid_otp), TICK).start()
        })
        viewModel.liveOtpExpired.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            args.otp.listener.onError(it.content ?: it.message)
            dlgInfo.showProblem(requireContext(), getString(R.string.msg_error_expired_otp), { OtpResetAction(this).invoke() })
        })
        viewModel.liveUnauthorized.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            // Timers and the submitted flag are cleared before the listener hears of the refusal.
            clearOtpState(this)
            args.otp.listener.onUnAuthorized()
        })
        viewModel.liveErrorNetwork.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            dlgInfo.showNetworkError(requireContext())
        })
        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            dlgInfo.showProblem(requireContext(), getString(R.string.jaldezo_sdk_msg_general_error), { OtpNoOpAction.invoke() })
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            dlgInfo.showProblem(requireContext(), getString(R.string.jaldezo_sdk_msg_general_error), { OtpPlaceholderAction.invoke() })
        })
        viewModel.liveInvalidMerchant.observe(viewLifecycleOwner, EventObserver {
            loadingDialog.hide()
            dlgInfo.showProblem(requireContext(), it.message, { OtpNoOpAction.invoke() })
        })
    }

    override fun onDestroyView() {
        otpTimer?.cancel()
        resendTimer?.cancel()
        errorTimer?.cancel()
        // unregisterReceiver throws if the receiver was never registered, for example when
        // initComponent stopped early; runCatching swallows that.
        runCatching { requireContext().unregisterReceiver(smsReceiver) }
        binding = null
        super.onDestroyView()
    }

    private fun submitOtp(code: String) {
        // The dialog is shown before verification; every observer above hides it again.
        loadingDialog.show()
        args.otp.listener.onOtpSubmitted()
        viewModel.verifyOtp(args.otp, code)
    }

    private fun goBack() {
        // State is cleared before the listener and the pop, so no timer tick runs against a screen
        // that is leaving.
        clearOtpState(this)
        args.otp.listener.onBackPressed()
        findNavController().popBackStack()
    }

    /** The resend row of the session's mechanism; the other way is offered as the alternative. */
    private fun showMechanism(mechanism: OtpMechanism) = with(getBinding(this)) {
        llSms.setVisible(mechanism == OtpMechanism.SMS)
        llWhatsapp.setVisible(mechanism == OtpMechanism.WHATSAPP)
        // The lock row depends only on the session status, not on the mechanism.
        llErrorRuleOtpReached.setVisible(args.otp.otpStatus.isLocked)
        tvErrorOtp.setVisible(false)
    }

    private fun startResendTimer(seconds: Long) {
        resendTimer?.cancel()
        // With zero or fewer seconds no countdown starts and the resend links show at once; with
        // 30, a 30000 ms countdown ticks every second.
        setResendTimerRunning(this, seconds > 0)
        if (seconds > 0) resendTimer = ResendCountDownTimer(this, seconds * 1000, TICK).start()
        // The code lifetime always restarts, both when the screen opens and after each resend.
        otpTimer?.cancel()
        isOtpTimerRunning = true
        otpTimer = OtpTimerCountDown(this, OTP_LIFETIME_MS, TICK).start()
    }

    private fun resend(mechanism: OtpMechanism) {
        // Both checks must pass; otherwise the tap is dropped without feedback.
        if (isResendTimerRunning || args.otp.otpStatus.isLocked) return
        loadingDialog.show()
        // Resetting first lets the next typed code be sent even if the previous one was already
        // submitted.
        viewModel.reset()
        viewModel.resendOtp(args.otp, mechanism)
    }

    companion object {
        private const val TICK = 1000L
        /**
         * 5 minutes, which is 300000 ms.
         */
        private val OTP_LIFETIME_MS = java.util.concurrent.TimeUnit.MINUTES.toMillis(5)

        fun getBinding(fragment: OtpFragment): OtpLayoutBinding = fragment.binding!!

        fun getViewModel(fragment: OtpFragment): OtpViewModel = fragment.viewModel

        fun getArgs(fragment: OtpFragment): OtpFragmentArgs = fragment.args

        fun getLoadingDialog(fragment: OtpFragment): WaitDialog = fragment.loadingDialog

        /** The reference of the code being verified, handed to the listener with the result. */
        fun getOtpMethod(fragment: OtpFragment): Long = fragment.args.otp.otpId

        fun focusOtpInput(fragment: OtpFragment, input: OtpInputView) {
            input.setError(false)
            input.requestFocus()
        }

        /** Clears the typed code and its error. */
        fun refreshOtp(fragment: OtpFragment) {
            val b = fragment.binding ?: return
            b.etOtpInput.resetInput()
            b.tvErrorOtp.setVisible(false)
            focusOtpInput(fragment, b.etOtpInput)
        }

        /** Asks for a new code by the session's mechanism. */
        fun requestOtp(fragment: OtpFragment) = fragment.resend(fragment.args.otp.mechanism)

        /**
         * The timers are cancelled but kept, and each is replaced on its next start.
         */
        fun clearOtpState(fragment: OtpFragment) {
            fragment.otpTimer?.cancel()
            fragment.resendTimer?.cancel()
            fragment.errorTimer?.cancel()
            fragment.isOtpTimerRunning = false
            fragment.isResendTimerRunning = false
            fragment.viewModel.reset()
        }

        fun setOtpTimerRunning(fragment: OtpFragment, running: Boolean) {
            fragment.isOtpTimerRunning = running
        }

        fun onOtpTimerTick(fragment: OtpFragment, millisUntilFinished: Long) {
            // The flag stays true until a tick reports no time left.
            fragment.isOtpTimerRunning = millisUntilFinished > 0
        }

        /** While the wait runs, the countdown shows instead of the resend links. */
        fun setResendTimerRunning(fragment: OtpFragment, running: Boolean) {
            fragment.isResendTimerRunning = running
            val b = fragment.binding ?: return
            b.tvResendCountdown.setVisible(running)
            b.llHaveNotReceivedTheCode.setVisible(!running)
            b.llResendWhatsapp.setVisible(!running)
        }

        fun onResendTimerTick(fragment: OtpFragment, millisUntilFinished: Long) {
            val b = fragment.binding ?: return
            // Integer division rounds down, so 29500 ms left shows as 29 seconds.
            b.tvResendCountdown.text = (millisUntilFinished / 1000).formatSeconds()
        }

        fun onResendClick(fragment: OtpFragment, view: View) {
            // Any mechanism other than SMS, including WhatsApp, switches to SMS; only SMS switches
            // to WhatsApp.
            val other = if (fragment.args.otp.mechanism == OtpMechanism.SMS) OtpMechanism.WHATSAPP else OtpMechanism.SMS
            fragment.resend(other)
        }

        /**
         * The mechanism is fixed by the link tapped, whatever the session's current one.
         */
        fun onSmsClick(fragment: OtpFragment, view: View) = fragment.resend(OtpMechanism.SMS)

        fun onWhatsappClick(fragment: OtpFragment, view: View) = fragment.resend(OtpMechanism.WHATSAPP)

        /** The SMS retriever listens: the receiver registered by initComponent gets the code. */
        fun onTaskSuccess(unused: Void?) {
        }

        /** Without the retriever the code is typed by hand. */
        fun onTaskFailure(e: Exception) {
            // Logged as a warning under the class's simple name; the screen keeps working without
            // automatic reading.
            Log.w(OtpFragment::class.java.simpleName, e)
        }
    }
}
