/*
 * Returns the text StringLookup.getDecodedStringCached gives for key 81829, looked up on each
 * invocation.
 */
package app.device.id

import app.strings.StringLookup

internal object TextLookup81829 : () -> String {
    override fun invoke(): String = StringLookup.getDecodedStringCached("81829")
}
