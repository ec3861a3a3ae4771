package app.filter.value.datetime;

import app.strings.StringLookup;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

import app.filter.value.DateFilterValue;
import app.di.common.DateTimeHelper;

public class HourOfDayFilter extends DateFilterValue {

    private static final int HOUR_OF_THE_DAY_MIN = 0;
    /**
     * Both bounds are inclusive and cover every hour a clock shows, 0 to 23.
     */
    private static final int HOUR_OF_THE_DAY_MAX = 23;

    public HourOfDayFilter(Object value, String valueType, String operator, TimeZone timeZone) {
        super(value, valueType, operator, timeZone);
    }

    public HourOfDayFilter(Object value, String valueType, String operator, TimeZone timeZone, Boolean forRecurring) {
        super(value, valueType, operator, timeZone, forRecurring);
    }

    public static boolean validate(Object value, String operator) {
        // This operator is rejected before the value is looked at, so even an in-range value
        // fails.
        if (StringLookup.getDecodedStringCached("81825").equals(operator)) {
            return false; // this operator is not supported
        }

        try {
            // If the operator takes a list of values, the value is a JSON array
            if (StringLookup.getDecodedStringCached("81826").equals(operator)) {
                JSONArray array = (JSONArray) value;
                // Check values in array and return false if any fall out of range.
                boolean validHourOfTheDay = true;
                for (int i = 0; i < array.length(); i++) {
                    // getInt throws on a non-numeric element, which the catch turns into false. An
                    // empty array passes.
                    int element = array.getInt(i);
                    validHourOfTheDay = validHourOfTheDay && element >= HOUR_OF_THE_DAY_MIN && element <= HOUR_OF_THE_DAY_MAX;
                }
                return validHourOfTheDay;
            // Else if the value is an Integer
            } else {
                // Null fails unboxing and any non-Integer fails the cast; both end as false.
                Integer integer = (Integer) value;
                return integer >= HOUR_OF_THE_DAY_MIN && integer <= HOUR_OF_THE_DAY_MAX;
            }
        // If the object is not castable to a JSONArray or if object is not castable to an Integer, then return false.
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object getConditionValue() {
        if (StringLookup.getDecodedStringCached("81827").equals(this.valueType)) {
            return value;
        } else {
            // plusHours and minusHours on a ZonedDateTime count elapsed hours, so across a
            // daylight-saving change the local hour moves one more or one less. Otherwise 22:00
            // plus 3 hours gives 1.
            ZonedDateTime zonedDateTime = new DateTimeHelper().getTimeWithTimeZone(getTimeZone());

            // Subtract or add hours based on the value type
            zonedDateTime = (StringLookup.getDecodedStringCached("81828").equals(this.valueType))
                    ? zonedDateTime.minusHours((Integer)value)
                    : zonedDateTime.plusHours((Integer) value);

            // Return the hour of the shifted time
            return zonedDateTime.getHour();
        }

    }

    @Override
    public Object getCurrentDateTimeValue() {
        // Return hour of day of the current time
        return addTimeZone(new DateTimeHelper().getInstance()).getHour();
    }

    @Override
    public Object getFilterValue() {
        // Return hour of day of the filter time
        return addTimeZone((LocalDateTime) super.getFilterValue()).getHour();
    }

}
