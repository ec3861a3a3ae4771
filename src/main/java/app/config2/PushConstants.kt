/*
 * Holds the push-notification strings as named constants. Each value is fetched from
 * StringDecoder.getDecodedStringCached by a numeric id rather than written as a literal. Because
 * these are properties of a Kotlin object, all of them are computed together, in declaration
 * order, the first time the object is accessed. A lookup that throws therefore fails that first
 * access.
 */
package app.config2

import app.strings.StringDecoder

object PushConstants {

    @JvmField
    val PUSH_NOTIFICATION_FROM_MOENGAGE = StringDecoder.getDecodedStringCached("76841")
    @JvmField
    val MOENGAGE_ACCOUNT_IDENTIFIER = StringDecoder.getDecodedStringCached("76838")
    @JvmField
    val PUSH_NOTIFICATION_MOENGAGE_CONFIRMATION_VALUE = StringDecoder.getDecodedStringCached("76844")
    @JvmField
    val PUSH_NOTIFICATION_NAVIGATION_DEEPLINK = StringDecoder.getDecodedStringCached("76846")
    @JvmField
    val PUSH_NOTIFICATION_NAVIGATION_DEEPLINK_LEGACY = StringDecoder.getDecodedStringCached("76847")
    @JvmField
    val PUSH_NOTIFICATION_NAVIGATION_ACTIVITY_NAME = StringDecoder.getDecodedStringCached("76845")
    @JvmField
    val PUSH_NOTIFICATION_TYPE_NORMAL_NOTIFICATION = StringDecoder.getDecodedStringCached("76853")
    @JvmField
    val PUSH_NOTIFICATION_TYPE_DEEP_LINK_NOTIFICATION = StringDecoder.getDecodedStringCached("76852")
    @JvmField
    val PUSH_NOTIFICATION_TYPE_SILENT_NOTIFICATION = StringDecoder.getDecodedStringCached("76854")
    @JvmField
    val PUSH_NOTIFICATION_TYPE = StringDecoder.getDecodedStringCached("76851")
    @JvmField
    val PUSH_NOTIFICATION_TITLE = StringDecoder.getDecodedStringCached("76850")
    @JvmField
    val PUSH_NOTIFICATION_SUMMARY = StringDecoder.getDecodedStringCached("76849")
    @JvmField
    val PUSH_NOTIFICATION_MESSAGE = StringDecoder.getDecodedStringCached("76843")
    @JvmField
    val PUSH_NOTIFICATION_IMAGE_URL = StringDecoder.getDecodedStringCached("76842")
    @JvmField
    val PUSH_NOTIFICATION_SHOW_DIALOG = StringDecoder.getDecodedStringCached("76848")

    @JvmField
    val PUSH_NOTIFICATION_COUPON_CODE = StringDecoder.getDecodedStringCached("76840")

    @JvmField
    val PUSH_NOTIFICATION_CAMPAIGN_ID = StringDecoder.getDecodedStringCached("76839")
}
