/*
 * Turns one byte into text with String.format, taking the pattern from StringLookup key 82057.
 */
package app.device.id

import app.strings.StringLookup

internal object ByteFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = String.format(StringLookup.getDecodedStringCached("82057"), b)
}
