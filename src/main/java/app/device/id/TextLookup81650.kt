/*
 * Returns the text StringLookup.getDecodedStringCached gives for key 81650, looked up on each
 * invocation.
 */
package app.device.id

import app.strings.StringLookup

internal object TextLookup81650 : () -> String {
    override fun invoke(): String = StringLookup.getDecodedStringCached("81650")
}
