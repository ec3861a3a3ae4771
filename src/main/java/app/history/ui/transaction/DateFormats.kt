package app.history.ui.transaction

import app.strings.StringDecoder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

/**
 * Formats the date with a fixed output pattern.
 *
 * @param date The current date string.
 * @param format The current format of `date`.
 *
 * @return The new date string, or a fixed fallback string if parsing is unsuccessful.
 */
fun formatDate(date: String, format: String): String {
    return try {
        // A fresh formatter per call because SimpleDateFormat is not thread-safe. Parsing uses the
        // device default locale, but output uses a fixed one.
        val parsedDate = SimpleDateFormat(format).parse(date)
        SimpleDateFormat(StringDecoder.decode("23687"), Locale(StringDecoder.decode("23688"), StringDecoder.decode("23689"))).format(parsedDate!!)
    } catch (e: Exception) {
        // Any failure lands here, including unparseable input or a malformed `format` pattern, so
        // callers always get a string and never an exception.
        StringDecoder.decode("23690")
    }
}

/**
 * Reformats the date string according to the new format.
 *
 * @param date The current date string.
 * @param format The current format of `date`.
 * @param targetFormat The target format.
 *
 * @return The new date string, or a fixed fallback string if parsing is unsuccessful.
 */
fun reformatDate(date: String, format: String, targetFormat: String = StringDecoder.decode("23678")): String {
    return try {
        val parsed = SimpleDateFormat(format).parse(date)
        // An invalid `targetFormat` pattern also throws and falls through to the fallback below.
        SimpleDateFormat(targetFormat, Locale(StringDecoder.decode("23675"), StringDecoder.decode("23676"))).format(parsed!!)
    } catch (e: Exception) {
        StringDecoder.decode("23677")
    }
}

/**
 * Like [formatDate], but with a different fixed output pattern.
 */
fun formatDateShort(date: String, format: String): String {
    return try {
        val parsedDate = SimpleDateFormat(format).parse(date)
        // Output locale is pinned, so month and day names do not vary with device settings.
        SimpleDateFormat(StringDecoder.decode("23681"), Locale(StringDecoder.decode("23682"), StringDecoder.decode("23683"))).format(parsedDate!!)
    } catch (e: Exception) {
        StringDecoder.decode("23684")
    }
}
}
