/*
 * Birth date holder; toString wraps the Date text in a decoded prefix and ')'.
 */
package app.analytics.settings

import app.strings.StringDecoder
import java.util.Date

data class BirthDateInfo(val birthDate: Date) {
    override fun toString(): String = StringDecoder.getDecodedStringCached("15386") + birthDate + ")"
}
