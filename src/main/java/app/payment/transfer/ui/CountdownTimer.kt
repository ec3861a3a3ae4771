/*
 * One-second timer for the PIN screen: a tick shows the incorrect-PIN error and a last-chance
 * dialog, and finishing clears the countdown text.
 */
package app.payment.transfer.ui

import android.os.CountDownTimer

class CountdownTimer(
    private val fragment: PinEntryFragment
) : CountDownTimer(1 * 1000L, 1 * 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        PinEntryFragment.showIncorrectPinErrorOf(fragment)
        PinEntryFragment.getDialogSheetInfoOf(fragment).lastChancePin(context = fragment.requireContext())
    }

    override fun onFinish() {
        PinEntryFragment.getBindingOf(fragment).countdownText.text = null
    }
}
