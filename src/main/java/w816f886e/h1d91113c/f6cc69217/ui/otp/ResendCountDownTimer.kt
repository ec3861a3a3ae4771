/*
 * Countdown timer driving the resend timer. Each tick passes the remaining milliseconds to
 * OtpFragment.onResendTimerTick, and finishing sets the resend running flag to false.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.CountDownTimer

internal class ResendCountDownTimer(
    private val fragment: OtpFragment,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        OtpFragment.setResendTimerRunning(fragment, false)
    }

    override fun onTick(millisUntilFinished: Long) {
        OtpFragment.onResendTimerTick(fragment, millisUntilFinished)
    }
}
