/*
 * Returns the text StringLookup.getDecodedStringCached gives for key 83200, looked up on each
 * invocation.
 */
package app.device.id

import app.strings.StringLookup

internal object TextLookup83200 : () -> String {
    override fun invoke(): String = StringLookup.getDecodedStringCached("83200")
}
