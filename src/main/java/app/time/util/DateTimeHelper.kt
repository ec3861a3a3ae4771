package app.time.util

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** The current time as the date filters read it. */
class DateTimeHelper {

    /** Now, in [timeZone]. */
    fun getTimeWithTimeZone(timeZone: TimeZone): ZonedDateTime = ZonedDateTime.now(timeZone.toZoneId())

    /** Now, in UTC: the filters add their zone's offset themselves. */
    fun getInstance(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)
}
