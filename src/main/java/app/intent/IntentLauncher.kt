/*
 * Checks phone numbers and starts Android intents: one whose data URI is a decoded prefix plus the
 * escaped number, and a text share shown through a chooser.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import app.strings.StringDecoder

internal open class IntentLauncher {

    fun isPhoneNumberValid(phoneNumber: String): Boolean {
        // Blank input fails before the loop, so an empty or whitespace-only number is never
        // reported as valid.
        if (phoneNumber.isBlank()) return false
        for (char in phoneNumber.toCharArray()) {
            if (!PhoneNumberUtils.isDialable(char)) {
                return false
            }
        }
        return true
    }

    fun triggerCallIntent(context: Context, phoneNumber: String) {
        Intent(StringDecoder.getDecodedStringCached("78423")).apply {
            // Uri.encode escapes characters such as '+' or '#' so the number survives being parsed
            // as part of the URI.
            data = Uri.parse(StringDecoder.getDecodedStringCached("78424") + Uri.encode(phoneNumber))
            context.startActivity(this)
        }
    }

    fun triggerShareIntent(context: Context, content: String) {
        Intent(StringDecoder.getDecodedStringCached("78427")).apply {
            type = StringDecoder.getDecodedStringCached("78428")
            putExtra(StringDecoder.getDecodedStringCached("78429"), content)
            // Wrapping in a chooser makes the user pick the receiving app on each share.
            context.startActivity(Intent.createChooser(this, StringDecoder.getDecodedStringCached("78430")))
        }
    }
}
