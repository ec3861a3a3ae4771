/*
 * Returns the text StringLookup.getDecodedStringCached gives for key 82518, looked up on each
 * invocation.
 */
package app.device.id

import app.strings.StringLookup

internal object TextLookup82518 : () -> String {
    override fun invoke(): String = StringLookup.getDecodedStringCached("82518")
}
