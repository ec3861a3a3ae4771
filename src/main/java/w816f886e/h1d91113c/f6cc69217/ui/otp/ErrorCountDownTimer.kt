/*
 * A one-second CountDownTimer that reapplies the OTP fragment's error styling and message on every
 * tick and, when time runs out, empties the input and gives it focus again.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.CountDownTimer
import android.view.View

// Shows the error for one second, then clears the input.
internal class ErrorCountDownTimer(
    private val fragment: OtpFragment,
    private val message: String,
    countDownInterval: Long,
) : CountDownTimer(1000L, countDownInterval) {
    /**
     * Android calls onTick right after start() and then every countDownInterval ms until the 1000
     * ms run out, so these lines can run more than once.
     */
    override fun onTick(millisUntilFinished: Long) {
        OtpFragment.getBinding(fragment).etOtpInput.setError(true)
        OtpFragment.getBinding(fragment).tvErrorOtp.text = message
        OtpFragment.getBinding(fragment).tvErrorOtp.visibility = View.VISIBLE
    }

    override fun onFinish() {
        OtpFragment.getBinding(fragment).etOtpInput.text?.clear()

        val fragment: OtpFragment = this.fragment
        OtpFragment.focusOtpInput(fragment, OtpFragment.getBinding(fragment).etOtpInput)
    }
}
