/*
 * A one-second CountDownTimer tied to a PinEntryFragment: each tick calls showIncorrectPinErrorOf
 * on it, and when time runs out the fragment's error text is cleared, so the message shows only
 * briefly.
 */
package app.payment.transfer.ui;

import android.os.CountDownTimer;

public final class HostCountDownTimer extends CountDownTimer {
    public final PinEntryFragment host;

    public HostCountDownTimer(PinEntryFragment host) {
        super(1000L, 1000L);
        this.host = host;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        PinEntryFragment.showIncorrectPinErrorOf(this.host);
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        PinEntryFragment.getBindingOf(this.host).errorText.setText((CharSequence) null);
    }
}
