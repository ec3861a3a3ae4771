/*
 * Formats a nullable amount by joining a decoded prefix with the value formatted by a decoded
 * pattern, then applying a decoded regex replacement.
 */
package unnamed

import app.strings.StringDecoder

object AmountFormatter {

    fun formatAmount(amount: Double?): String {
        return "${StringDecoder.getDecodedStringCached("79790")}${String.format(StringDecoder.getDecodedStringCached("79788"), amount)}".replace(
            StringDecoder.getDecodedStringCached("79791").toRegex(),
            StringDecoder.getDecodedStringCached("79792")
        )
    }

}
