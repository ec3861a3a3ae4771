/*
 * Shows a bottom-sheet dialog where the user enters a six-digit one-time code and can ask for a
 * new one. The caller opens it with showOtpDialog and a listener. Submit and resend switch the
 * dialog to a wait view and call that listener. The caller then answers with onOtpReceive,
 * showError, showErrorTime, showErrorResend or hideOtp, and each of these does nothing unless the
 * dialog is visible. The resend and error-time countdowns share the single countDownTimer slot,
 * and a new one cancels the old. errorTimer is kept apart, and onDismiss stops both.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.di.R
import app.common.ui.dpToPx
import app.di.common.ui.setVisibleOrGone
import app.ui.binding.OtpDialogBinding
import app.ui.components.KeyboardState
import app.strings.StringDecoder
import javax.inject.Inject

class OtpDialog @Inject constructor() : BaseBottomSheetFragment() {

    /**
     * Made unique for each show by adding the current time in milliseconds.
     */
    lateinit var currentTag: String
    /**
     * Wait in milliseconds (60 seconds) before resend is enabled after the code is sent.
     */
    private val TIME = 60000L
    private var otpCallback: OtpResultListener? = null
    private var countDownTimer: CountDownTimer? = null
    private var errorTimer: CountDownTimer? = null

    private lateinit var binding : OtpDialogBinding

    fun showOtpDialog(
        callback     : OtpResultListener,
        fragmentManager: FragmentManager
    ) {
        otpCallback = callback
        currentTag  = "${StringDecoder.decode("50405")}${System.currentTimeMillis()}"
        show(fragmentManager, currentTag)
    }

    /**
     * Flashes the message on the input, then clears the entered code, without touching the resend
     * countdown.
     */
    fun showError(msg: String) {
        if (!isVisible) return
        showOtpInput()
        startErrorLockout(msg)
    }

    /**
     * Setting the text to null fires afterTextChanged, which hides the error label, so the label
     * must be set visible after this step and not before it.
     */
    fun showErrorTime(msg: String, time: Long) {
        if (!isVisible) return
        showOtpInput()
        binding.otp.text = null
        binding.labelErrorOtp.text = msg
        binding.labelErrorOtp.visibility = View.VISIBLE
        startErrorTimeCountdown(time)
    }

    fun showErrorResend(time: Long) {
        if (!isVisible) return
        showOtpInput()
        showOtpInput()
        hideError()
        startResendAfterError(time)
    }

    /**
     * Restarts the full 60-second resend wait each time a code is sent.
     */
    fun onOtpReceive() {
        if (!isVisible) return
        showOtpInput()
        hideError()
        startResendTimer()
    }

    // ── Keyboard adjustment ───────────────────────────────────────────────────
    fun onKeyboardEvent(keyboardEvent: KeyboardState) {
        // binding is set only in onCreateView, so events that arrive before or after the view
        // exists are ignored.
        if (view == null) return
        val btnSubmit =  binding.btnSubmit
        val context = requireContext()
        val margin = dpToPx(70, context)

        if (keyboardEvent.isOpen) {
            // Assumes the submit button sits in a LinearLayout, because the cast fails otherwise.
            val params = btnSubmit.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = margin
            btnSubmit.layoutParams = params
        } else {
            val params = btnSubmit.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = 0
            btnSubmit.layoutParams = params
        }
    }

    /**
     * The entered code is cleared before dismiss, and onDismiss then cancels any running timers.
     */
    fun hideOtp() {
        if (!isVisible) return
        showOtpInput()
        binding.otp.text = null
        dismiss()
    }

    private fun showResendCountdown(millisUntilFinished: Long) {
        binding.labelResendOtp.isEnabled = false
        // Splits whole seconds into minutes and seconds. For example, 125000 ms gives t=125, so 2
        // and 5 are passed to the format.
        val t       = millisUntilFinished / 1000
        val timeStr = String.format(StringDecoder.decode("50380"), t / 60, t % 60)
        binding.labelResendOtpTimer.setVisibleOrGone(true)
        binding.labelResendOtpTimer.text =
            requireContext().getString(R.string.label_otp_info_timer, timeStr)
    }

    private fun startResendTimer() {
        cancelCountdown()
        countDownTimer = object : CountDownTimer(TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) = showResendCountdown(millisUntilFinished)
            override fun onFinish()                        = enableResend()
        }.start()
    }

    /**
     * Works like startResendTimer, but waits for the time the caller gives instead of TIME.
     */
    private fun startResendAfterError(time: Long) {
        cancelCountdown()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) = showResendCountdown(millisUntilFinished)
            override fun onFinish()                        = enableResend()
        }.start()
    }

    /**
     * Locks the input until time runs out, then resetViews turns input and resend back on.
     */
    private fun startErrorTimeCountdown(time: Long) {
        cancelCountdown()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) = showErrorTimer(millisUntilFinished)
            override fun onFinish()                        = resetViews()
        }.start()
    }

    private fun cancelCountdown() {
        // Clears only the shared countdown slot. errorTimer is cancelled on its own.
        countDownTimer?.let { it.cancel(); countDownTimer = null }
    }

    private fun enableResend() {
        binding.labelResendOtp.isEnabled   = true
        binding.labelResendOtpTimer.setVisibleOrGone(false)
    }

    private fun resetViews() {
        binding.labelResendOtp.isEnabled      = true
        binding.labelResendOtp.setVisibleOrGone(true)
        binding.labelResendOtpTimer.setVisibleOrGone(false)
        binding.labelErrorOtpTimer.setVisibleOrGone(false)
        binding.labelErrorOtp.setVisibleOrGone(false)
        binding.otp.isEnabled                 = true
    }

    private fun showErrorTimer(millisUntilFinished: Long) {
        binding.labelResendOtp.setVisibleOrGone(false)
        val t          = millisUntilFinished / 1000
        val timeString = String.format(StringDecoder.decode("50370"), t / 60, t % 60)
        binding.labelErrorOtpTimer.setVisibleOrGone(true)
        binding.labelErrorOtpTimer.text =
            requireContext().getString(R.string.label_otp_info_timer, timeString)
        binding.labelErrorOtp.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.jaldezo_dark_grey)
        )
        // Stops input while the countdown runs. resetViews re-enables it when the countdown
        // finishes.
        binding.otp.isEnabled             = false
        binding.labelResendOtpTimer.setVisibleOrGone(false)
    }

    // Shows the error briefly, then clears the entered code
    private fun startErrorLockout(message: String) {
        errorTimer?.cancel()
        // The first tick fires at start, so the error shows at once. After about 1.8 seconds,
        // onFinish clears the code, which fires afterTextChanged, so the error is hidden and
        // submit is turned off.
        errorTimer = object : CountDownTimer(1800L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.otp.setError(true)
                binding.labelErrorOtp.text       = message
                binding.labelErrorOtp.visibility = View.VISIBLE
            }
            override fun onFinish() { binding.otp.text?.clear() }
        }.start()
    }

    private fun hideError() { binding.labelErrorOtp.visibility = View.GONE }

    private fun showOtpInput() {
        // The visibility guard also makes this a no-op when it is called from hidden states.
        if (!isVisible) return
        binding.otp.visibility  = View.VISIBLE
        binding.wait.visibility = View.INVISIBLE
    }

    private fun showWaitState() {
        if (!isVisible) return
        binding.otp.visibility  = View.INVISIBLE
        binding.wait.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.labelErrorOtp.visibility = View.GONE
        // Resend stays off until the first countdown started below has finished.
        binding.labelResendOtp.isEnabled      = false
        binding.btnSubmit.isEnabled           = false
        binding.otp.visibility                = View.VISIBLE
        binding.wait.visibility  = View.GONE

        binding.otp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)    {}
            override fun afterTextChanged(s: Editable?) {
                hideError()
                // Any edit clears the error, and submit is enabled only at exactly six characters.
                binding.btnSubmit.isEnabled = s.toString().length == 6
            }
        })

        binding.labelResendOtp.setOnClickListener(OtpResendClickListener(this))
        binding.btnSubmit.setOnClickListener(OtpSubmitClickListener(this))

        // Starts the first 60-second wait, because a code is treated as already sent when the
        // dialog opens.
        startResendTimer()
    }

    internal fun resendOtp(view: View?) {
        showWaitState()
        // A missing listener is skipped, but the dialog still stays in the wait view until the
        // caller calls it back.
        otpCallback?.onOtpRequest()
    }

    internal fun submitOtp(view: View?) {
        showWaitState()
        otpCallback!!.onOtpSubmit(binding.otp.text.toString())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the running timers so their ticks no longer update a dismissed dialog.
        cancelCountdown()
        // Without this step, a pending onFinish could clear the code field of a dismissed dialog.
        errorTimer?.let { it.cancel(); errorTimer = null }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Resize mode shrinks the window when the keyboard opens. onKeyboardEvent then adds
            // the button margin.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v =  inflater.inflate(R.layout.dlg_otp, container, false)
        // Every binding access elsewhere depends on this assignment having run first.
        binding = OtpDialogBinding.bind(v)
        return v
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
