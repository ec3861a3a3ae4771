/*
 * Receives broadcasts and writes any string extra stored under a looked-up key into the OTP input.
 * A null intent or a missing extra leaves the input unchanged.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.strings.StringLookup

internal class OtpSmsBroadcastReceiver(private val fragment: OtpFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getStringExtra(StringLookup.getDecodedStringCached("58635"))?.let {
            OtpFragment.getBinding(fragment).etOtpInput.setText(it)
        }
    }
}
