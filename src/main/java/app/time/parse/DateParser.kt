package app.time.parse

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Parses the ISO-8601 dates that campaign filters carry. */
object DateParser {

    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * The date in [value], read in [timeZone] (UTC when null) unless the value names its own
     * offset; null when no pattern fits.
     */
    @JvmStatic
    fun parseDate(value: String, timeZone: TimeZone?): Date? {
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.isLenient = false
            format.timeZone = timeZone ?: TimeZone.getTimeZone("UTC")
            try {
                return format.parse(value.trim()) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }
}
