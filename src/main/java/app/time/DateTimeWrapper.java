/*
 * Holds a replaceable LocalDateTime, taken from the current clock or from explicit fields, that
 * callers can read, swap, or place in a time zone as a ZonedDateTime.
 */
package app.time;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

public class DateTimeWrapper {

    LocalDateTime instance;

    DateTimeWrapper() {
        this.instance = LocalDateTime.now();
    }

    /**
     * LocalDateTime.of throws DateTimeException for out-of-range fields, such as month 13 or
     * February 30.
     */
    DateTimeWrapper(int year, int month, int dayOfMonth, int hour, int minute, int second) {
        this.instance = LocalDateTime.of(year, month, dayOfMonth, hour, minute, second);
    }

    public LocalDateTime getInstance() {
        return instance;
    }

    /**
     * Retrieve timestamp with a specific timezone
     *
     * @param timeZone timezone
     * @return time with a specific timezone
     */
    public ZonedDateTime getTimeWithTimeZone(TimeZone timeZone) {
        return instance.atZone(timeZone.toZoneId());
    }

    public void setInstance(LocalDateTime instance) {
        this.instance = instance;
    }
}
