package app.filter.value.datetime;

import app.strings.StringLookup;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

import app.filter.value.DateFilterValue;
import app.di.common.DateTimeHelper;

public class DayOfMonthFilter extends DateFilterValue {

    /**
     * Both bounds are inclusive, so validate accepts every integer from 0 to 31.
     */
    private static final int DAY_OF_MONTH_MIN = 0;
    private static final int DAY_OF_MONTH_MAX = 31;

    public DayOfMonthFilter(Object value, String valueType, String operator, TimeZone timeZone) {
        super(value, valueType, operator, timeZone);
    }

    public DayOfMonthFilter(Object value, String valueType, String operator, TimeZone timeZone, Boolean forRecurring) {
        super(value, valueType, operator, timeZone, forRecurring);
    }

    public static boolean validate(Object value, String operator) {
        try {
            // If the operator takes a list of values, the value is a JSON array
            if (StringLookup.getDecodedStringCached("81733").equals(operator)) {
                JSONArray array = (JSONArray) value;
                // Check values in array and return false if any fall out of range.
                boolean validDayOfMonth = true;
                for (int i = 0; i < array.length(); i++) {
                    // getInt throws on a non-numeric element, and the catch returns false. The
                    // loop reads every element, so a bad element after an out-of-range one still
                    // ends in false. An empty array passes.
                    int element = array.getInt(i);
                    validDayOfMonth = validDayOfMonth && element >= DAY_OF_MONTH_MIN && element <= DAY_OF_MONTH_MAX;
                }
                return validDayOfMonth;
            // Else if the value is an Integer
            } else {
                // A null value fails unboxing and a Long or String fails the cast; both end as
                // false.
                Integer integer = (Integer) value;
                return integer >= DAY_OF_MONTH_MIN && integer <= DAY_OF_MONTH_MAX;
            }
        // If the object is not castable to a JSONArray or if object is not castable to an Integer, then return false.
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object getConditionValue() {
        if (StringLookup.getDecodedStringCached("81734").equals(this.valueType)) {
            return value;
        } else {
            // Days are counted from now in the filter's time zone. For example, March 1 of a
            // non-leap year minus 2 days gives 27.
            ZonedDateTime zonedDateTime = new DateTimeHelper().getTimeWithTimeZone(getTimeZone());

            // Subtract or add days based on the value type
            zonedDateTime = (StringLookup.getDecodedStringCached("81735").equals(this.valueType))
                    ? zonedDateTime.minusDays((Integer)value)
                    : zonedDateTime.plusDays((Integer) value);

            // Return the day of month of the shifted date
            return zonedDateTime.getDayOfMonth();
        }

    }

    @Override
    public Object getCurrentDateTimeValue() {
        // Return day of month of the current date
        return addTimeZone(new DateTimeHelper().getInstance()).getDayOfMonth();
    }

    @Override
    public Object getFilterValue() {
        // Return day of month of the filter date
        return addTimeZone((LocalDateTime) super.getFilterValue()).getDayOfMonth();
    }

}
