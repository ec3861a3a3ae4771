/*
 * Turns a date filter's values into one month-then-day integer, so that the condition, the filter
 * date and the current time can be compared in the same form. Validation accepts an integer from 0
 * to 365, or a string with the month in its first two characters and the day in characters 3-4,
 * each checked by the month and day filters' own range rules. Condition values either parse such a
 * string or shift the current zoned time by a number of days.
 */
package app.filter.value.datetime;

import app.strings.StringLookup;

import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import app.filter.value.DateFilterValue;
import app.di.common.DateTimeHelper;

public class DayAndMonthFilter extends DateFilterValue {

    private static final int DAY_OF_YEAR_MIN = 0;
    private static final int DAY_OF_YEAR_MAX = 365;

    public DayAndMonthFilter(Object value, String valueType, String operator, TimeZone timeZone) {
        super(value, valueType, operator, timeZone);
    }

    public DayAndMonthFilter(Object value, String valueType, String operator, TimeZone timeZone, Boolean forRecurring) {
        super(value, valueType, operator, timeZone, forRecurring);
    }

    // Joins month and day, each formatted by the looked-up pattern, into one integer
    private Object formatDayMonth(int day, int month) {
        DecimalFormat df = new DecimalFormat(StringLookup.getDecodedStringCached("81685"));
        // The month's digits come first, so with fixed-width parts the result orders by month and
        // then day; parseInt drops any leading zero.
        return Integer.parseInt(df.format(month) + df.format(day));
    }

    public static boolean validate(Object value, String operator) {
        if (StringLookup.getDecodedStringCached("81686").equals(operator)) {
            return false; // this operator is not supported
        }

        try {
            // Assume that the value passed in is just an Integer
            Integer integer = (Integer) value;
            // Both bounds are inclusive. A null passes the cast but fails on unboxing, and
            // toString then fails too, so null ends in false.
            return integer >= DAY_OF_YEAR_MIN && integer <= DAY_OF_YEAR_MAX;
        // If the value is not an integer, read the month from characters 0-1 and the day from characters 3-4
        } catch (Exception e) {
            try {
                String date = value.toString();
                Integer month = Integer.parseInt(date.substring(0,2));
                // A string shorter than five characters ends in false. Character 2 is never
                // checked, so any separator is accepted.
                Integer day = Integer.parseInt(date.substring(3,5));

                if (!MonthOfYearFilter.validate(month, operator)) {
                    return false;
                } else if (!DayOfMonthFilter.validate(day, operator)) {
                    return false;
                }
                return true;

            } catch (NumberFormatException | StringIndexOutOfBoundsException | NullPointerException ex) {
                return false;
            }

        }
    }

    @Override
    public Object getConditionValue() {
        if (StringLookup.getDecodedStringCached("81687").equals(this.valueType)) {
            String date = value.toString();
            int month = Integer.parseInt(date.substring(0,2));
            int day = Integer.parseInt(date.substring(3,5));
            return formatDayMonth(day, month);
        } else {
            ZonedDateTime zonedDateTime = new DateTimeHelper().getTimeWithTimeZone(getTimeZone());

            // The shift can cross a month boundary; for example, three days before March 2 yields
            // a February month and day.
            zonedDateTime = StringLookup.getDecodedStringCached("81688").equals(this.valueType)
                    ? zonedDateTime.minusDays((Integer)value) : zonedDateTime.plusDays((Integer) value);
            return formatDayMonth(zonedDateTime.getDayOfMonth(), zonedDateTime.getMonthValue());
        }

    }

    @Override
    public Object getCurrentDateTimeValue() {
        LocalDateTime localDateTime = addTimeZone(new DateTimeHelper().getInstance());
        return formatDayMonth(localDateTime.getDayOfMonth(), localDateTime.getMonthValue());
    }

    @Override
    public Object getFilterValue() {
        // The inherited filter value must be a LocalDateTime, or this cast throws.
        LocalDateTime localDateTime = addTimeZone((LocalDateTime) super.getFilterValue());
        return formatDayMonth(localDateTime.getDayOfMonth(), localDateTime.getMonthValue());
    }

}
