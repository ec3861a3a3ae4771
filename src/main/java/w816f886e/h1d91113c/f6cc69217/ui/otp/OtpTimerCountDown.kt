/*
 * Countdown timer driving the fragment's OTP timer. Each tick passes the remaining milliseconds to
 * OtpFragment.onOtpTimerTick, and finishing marks the OTP timer as not running.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.os.CountDownTimer

internal class OtpTimerCountDown(
    private val fragment: OtpFragment,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        OtpFragment.setOtpTimerRunning(fragment, false)
    }

    override fun onTick(millisUntilFinished: Long) {
        OtpFragment.onOtpTimerTick(fragment, millisUntilFinished)
    }
}
