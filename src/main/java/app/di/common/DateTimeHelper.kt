/*
 * Wraps SimpleDateFormat, Calendar and java.time to parse dates, format them and read the current
 * time. Each call builds its own SimpleDateFormat, so no formatter instance is shared between
 * calls. Parsing uses the default locale unless one is passed, and zones are named through
 * TimeZoneId.
 */
package app.di.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Parses and formats the date strings of the server and of the screens. A string that does not
 * match its pattern gives null (or, for the ParseAndFormat calls, the input unchanged).
 */
class DateTimeHelper @Inject constructor() {

    /**
     * Each value is a tz database id handed to TimeZone.getTimeZone.
     */
    enum class TimeZoneId(val value: String) {
        UTC("UTC"),
        AsiaJakarta("Asia/Jakarta")
    }

    enum class CountryCode(val locale: Locale) {
        /**
         * Built from the language code "in", Java's form for Indonesian, and the country ID.
         */
        ID(Locale("in", "ID"))
    }

    fun parseDateStringToDateWithoutTimezoneConversion(dateStr: String, format: String): Date? =
        try {
            // The format is lenient by default, so an out-of-range field such as day 32 rolls over
            // instead of failing. The device's default zone is used.
            SimpleDateFormat(format, Locale.getDefault()).parse(dateStr)
        } catch (e: ParseException) {
            null
        }

    fun format(date: Date, pattern: String, locale: Locale): String? =
        try {
            // An invalid pattern throws IllegalArgumentException, which becomes null.
            SimpleDateFormat(pattern, locale).format(date)
        } catch (e: IllegalArgumentException) {
            null
        }

    fun ParseAndFormatWithLocale(dateStr: String, parseFormat: String, printFormat: String, locale: Locale): String {
        // If parsing fails, or the print pattern is invalid, the caller gets dateStr back
        // unchanged rather than null.
        val date = try {
            SimpleDateFormat(parseFormat, locale).parse(dateStr)
        } catch (e: ParseException) {
            null
        } ?: return dateStr
        return format(date, printFormat, locale) ?: dateStr
    }

    fun ParseAndFormat(dateStr: String, parseFormat: String, printFormat: String): String =
        ParseAndFormatWithLocale(dateStr, parseFormat, printFormat, Locale.getDefault())

    /**
     * Returns the formatter itself, so callers can both parse and format in the given zone.
     */
    fun getSimpleDateFormatWithTimezone(pattern: String, timeZoneId: TimeZoneId): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(timeZoneId.value) }

    fun getCurrentTimeWithTimezone(timeZoneId: TimeZoneId): Date =
        Calendar.getInstance(TimeZone.getTimeZone(timeZoneId.value)).time

    /**
     * Formats the current instant as seen in timeZoneId, whatever the device's zone.
     */
    fun getCurrentTimeWithFormatAndTimezoneInString(dateTimeFormat: String, timeZoneId: TimeZoneId): String =
        getSimpleDateFormatWithTimezone(dateTimeFormat, timeZoneId).format(Date())

    fun getCurrentTimeWithFormatLocaleAndTimezoneInString(dateTimeFormat: String, timeZoneId: TimeZoneId, locale: Locale): String =
        SimpleDateFormat(dateTimeFormat, locale).apply { timeZone = TimeZone.getTimeZone(timeZoneId.value) }.format(Date())

    /**
     * Compares against the device clock at the moment of the call. An equal instant does not count
     * as before.
     */
    fun isBeforeNow(date: Date): Boolean = date.before(Date())

    /** The current time in [timeZone]. */
    fun getTimeWithTimeZone(timeZone: TimeZone): ZonedDateTime = ZonedDateTime.now(timeZone.toZoneId())

    /** The current time in UTC; the campaign filters add their zone's offset to it. */
    fun getInstance(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)

    /** Birth dates are written day-month-year, as on the identity card. */
    fun parseBirthdateTextAsCalendarWithLocale(text: String, locale: Locale): Calendar? =
        try {
            // Lenient parsing is off, so a day of 31 in a 30-day month throws and gives null. The
            // Calendar takes the default zone, the same zone the parse used.
            SimpleDateFormat(BIRTHDATE_PATTERN, locale).apply { isLenient = false }.parse(text)
                ?.let { date -> Calendar.getInstance().apply { time = date } }
        } catch (e: ParseException) {
            null
        }

    companion object {
        const val BIRTHDATE_PATTERN = "dd-MM-yyyy"
    }
}
