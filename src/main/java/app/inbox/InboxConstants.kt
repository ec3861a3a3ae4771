/*
 * Holds shared inbox string constants, each decoded from the string table when the object is first
 * initialized.
 */
package app.inbox

import app.strings.StringDecoder

object InboxConstants {
    @JvmField
    val MODULE_TAG = "${StringDecoder.decodeStringCached("85850")}"
    @JvmField
    val SOURCE_ATTRIBUTE_NAME = "${StringDecoder.decodeStringCached("85851")}"
    @JvmField
    val SOURCE_ATTRIBUTE_VALUE = "${StringDecoder.decodeStringCached("85852")}"
    @JvmField
    val TAG_FETCH_MESSAGES = "${StringDecoder.decodeStringCached("85853")}"
}
