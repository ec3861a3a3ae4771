/*
 * Returns the text StringLookup.getDecodedStringCached gives for key 82129, looked up on each
 * invocation.
 */
package app.device.id

import app.strings.StringLookup

internal object TextLookup82129 : () -> String {
    override fun invoke(): String = StringLookup.getDecodedStringCached("82129")
}
