/*
 * Returns the text StringLookup.getDecodedStringCached gives for key 83148, looked up on each
 * invocation.
 */
package app.device.id

import app.strings.StringLookup

internal object TextLookup83148 : () -> String {
    override fun invoke(): String = StringLookup.getDecodedStringCached("83148")
}
