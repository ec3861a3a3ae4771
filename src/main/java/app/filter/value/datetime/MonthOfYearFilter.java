package app.filter.value.datetime;

import app.strings.StringLookup;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

import app.filter.value.DateFilterValue;
import app.di.common.DateTimeHelper;

public class MonthOfYearFilter extends DateFilterValue {

    private static final int MONTH_OF_YEAR_MIN = 0;
    /**
     * Both bounds are inclusive, so validate accepts every integer from 0 to 12.
     */
    private static final int MONTH_OF_YEAR_MAX = 12;

    public MonthOfYearFilter(Object value, String valueType, String operator, TimeZone timeZone) {
        super(value, valueType, operator, timeZone);
    }

    public MonthOfYearFilter(Object value, String valueType, String operator, TimeZone timeZone, Boolean forRecurring) {
        super(value, valueType, operator, timeZone, forRecurring);
    }

    public static boolean validate(Object value, String operator) {
        try {
            // If the operator takes a list of values, the value is a JSON array
            if (StringLookup.getDecodedStringCached("81878").equals(operator)) {
                JSONArray array = (JSONArray) value;
                // Check values in array and return false if any fall out of range.
                boolean validMonthOfYear = true;
                for (int i = 0; i < array.length(); i++) {
                    // getInt throws on a non-numeric element, which the catch turns into false. An
                    // empty array passes.
                    int element = array.getInt(i);
                    validMonthOfYear = validMonthOfYear && element >= MONTH_OF_YEAR_MIN && element <= MONTH_OF_YEAR_MAX;
                }
                return validMonthOfYear;
            // Else if the value is an Integer
            } else {
                // Null fails unboxing and any non-Integer fails the cast; both end as false.
                Integer integer = (Integer) value;
                return integer >= MONTH_OF_YEAR_MIN && integer <= MONTH_OF_YEAR_MAX;
            }
        // If the object is not castable to a JSONArray or if object is not castable to an Integer, then return false.
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object getConditionValue() {
        if (StringLookup.getDecodedStringCached("81879").equals(this.valueType)) {
            return value;
        } else {
            // Months are counted from now in the filter's time zone and wrap across years, so
            // January minus 1 month gives 12. minusMonths and plusMonths clamp the day to the
            // target month's length, which does not change the month returned.
            ZonedDateTime zonedDateTime = new DateTimeHelper().getTimeWithTimeZone(getTimeZone());

            // Subtract or add months based on the value type
            zonedDateTime = (StringLookup.getDecodedStringCached("81880").equals(this.valueType))
                    ? zonedDateTime.minusMonths((Integer)value)
                    : zonedDateTime.plusMonths((Integer) value);

            // Return the month of the shifted date
            return zonedDateTime.getMonthValue();
        }

    }

    @Override
    public Object getCurrentDateTimeValue() {
        // Return month of year of the current date
        return addTimeZone(new DateTimeHelper().getInstance()).getMonthValue();
    }

    @Override
    public Object getFilterValue() {
        // Return month of year of the filter date
        return addTimeZone((LocalDateTime) super.getFilterValue()).getMonthValue();
    }

}
