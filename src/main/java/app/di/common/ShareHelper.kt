package app.di.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.strings.StringDecoder
import javax.inject.Inject

class ShareHelper @Inject constructor() {
    /**
     * Shares text content to another app.
     *
     * @param activity The activity from which the content is shared.
     * @param textContent The text content to be shared.
     * @param sendToLabel The title of the app chooser.
     * @return True if text content is successfully shared; false otherwise.
     */
    fun shareTextToOtherApp(activity: Activity, textContent: String, sendToLabel: String): Boolean {
        val sharingIntent = Intent(StringDecoder.getDecodedStringCached("58774")).apply {
            type = StringDecoder.getDecodedStringCached("58775")
            putExtra(StringDecoder.getDecodedStringCached("58776"), textContent)
        }

        // Checking for a handler first avoids the ActivityNotFoundException that startActivity
        // would throw. False means nothing was started.
        return if (sharingIntent.resolveActivity(activity.packageManager) != null) {
            // The chooser uses sendToLabel as its title and is shown on each share.
            activity.startActivity(Intent.createChooser(sharingIntent, sendToLabel))
            true
        } else {
            false
        }
    }

    /**
     * Sends text content to a phone number through another app.
     *  @param activity The activity from which the content is shared.
     * @param targetPhoneNumber The target phone number.
     * @param textContent The text content to be shared.
     * @return True if text content is successfully shared; false otherwise.
     */
    fun sendTextToPhoneNumber(
        activity: Activity,
        targetPhoneNumber: String,
        textContent: String
    ): Boolean {
        val intent = Intent(StringDecoder.getDecodedStringCached("58780")).apply {
            type = StringDecoder.getDecodedStringCached("58781")

            putExtra(StringDecoder.getDecodedStringCached("58782"), targetPhoneNumber)
            putExtra(StringDecoder.getDecodedStringCached("58783"), textContent)
        }

        // Started without a chooser, so an app set as the default handler opens directly.
        return if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }

    /**
     * Shares an image URI to another app.
     *
     * @param activity The activity from which the image is shared.
     * @param uri The URI of the image to be shared.
     * @param sendToLabel The title of the app chooser.
     * @return True if the image is successfully shared; false otherwise.
     */
    fun shareImageToOtherApp(activity: Activity, uri: Uri, sendToLabel: String): Boolean {
        // The action is set after construction, unlike the text variants, which pass it to the
        // constructor.
        val shareIntent = Intent().apply {
            action = StringDecoder.getDecodedStringCached("58768")
            putExtra(StringDecoder.getDecodedStringCached("58769"), uri)
            type = StringDecoder.getDecodedStringCached("58770")
        }

        // Same handler check as the text share; false means no activity was started.
        return if (shareIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(Intent.createChooser(shareIntent, sendToLabel))
            true
        } else {
            false
        }
    }

}
