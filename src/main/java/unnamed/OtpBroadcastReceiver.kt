/*
 * Handles broadcasts whose action matches a looked-up string and reads a Status extra from them.
 * On a success code it reads a message extra, extracts an OTP from it with OtpExtractor and hands
 * the result to the constructor callback. Other actions and status codes end without a callback.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.billing.ui.dialog.OtpExtractor
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.strings.StringLookup

/**
 * Receiver that extracts an OTP from a received message.
 * Forwards the extracted OTP value to the provided callback.
 */
class OtpBroadcastReceiver
    (val onOtpReceived: (String?) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ((StringLookup.getDecodedStringCached("78650") == intent.getAction())) {
            val extras = intent.getExtras()
            val status = extras?.get(StringLookup.getDecodedStringCached("78651")) as Status

            // Only CommonStatusCodes.SUCCESS is handled; any other code falls through silently.
            when (status.getStatusCode()) {
                CommonStatusCodes.SUCCESS -> {
                    val message: String =
                        extras?.get(StringLookup.getDecodedStringCached("78653")) as String
                    val otpValue = OtpExtractor.getOtpValue(message)
                    onOtpReceived.invoke(otpValue)
                }
            }
        }
    }
}
