/*
 * Starts external activities for dialing a number, sending an email and opening a link. Each
 * method builds an Intent whose action comes from a cached string lookup, sets its data URI and
 * starts it with the given context. For dialing and email, the URI is a looked-up prefix followed
 * by the raw argument.
 */
package app.di.common.components

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.strings.StringLookup

object IntentLauncher {

    fun dialPhone(context: Context, phoneNumber: String) {
        val intent = Intent(StringLookup.getDecodedStringCached("59411")).apply {
            data = Uri.parse(StringLookup.getDecodedStringCached("59412") + phoneNumber)
        }
        context.startActivity(intent)
    }

    fun sendEmail(context: Context, emailAddress: String) {
        val intent = Intent(StringLookup.getDecodedStringCached("59406")).apply {
            data = Uri.parse(StringLookup.getDecodedStringCached("59407") + emailAddress)
        }
        // Wraps the intent in a chooser with a looked-up title, so the user picks the handling
        // app.
        context.startActivity(Intent.createChooser(intent, StringLookup.getDecodedStringCached("59408")))
    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(StringLookup.getDecodedStringCached("59415")).apply {
            data = Uri.parse(url)
        }
        context.startActivity(intent)
    }
}
