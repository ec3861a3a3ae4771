package app.filter.value.datetime;

import app.strings.StringLookup;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

import app.filter.value.DateFilterValue;
import app.di.common.DateTimeHelper;

public class DayOfWeekFilter extends DateFilterValue {

    private static final int DAY_OF_WEEK_MIN = 0;
    private static final int DAY_OF_WEEK_MAX = 7;
    private static final int DATETIME_SUNDAY_INDEX = 7;

    public DayOfWeekFilter(Object value, String valueType, String operator, TimeZone timeZone) {
        super(value, valueType, operator, timeZone);
    }

    public DayOfWeekFilter(Object value, String valueType, String operator, TimeZone timeZone, Boolean forRecurring) {
        super(value, valueType, operator, timeZone, forRecurring);
    }

    /**
     * 0 becomes 7, the value DayOfWeek.getValue() gives for Sunday, so fixed conditions use the
     * same 1 to 7 numbers the other getters return. 1 to 7 pass through unchanged, and a null day
     * throws on unboxing.
     */
    private int mapSundayToSeven(Integer day) {
        return (day == 0) ? 7 : day;
    }

    public static boolean validate(Object value, String operator) {
        try {
            // If the operator takes a list of values, the value is a JSON array
            if (StringLookup.getDecodedStringCached("81802").equals(operator)) {
                JSONArray array = (JSONArray) value;
                // Check values in array and return false if any fall out of range.
                boolean validDayOfWeek = true;
                for (int i = 0; i < array.length(); i++) {
                    int element = array.getInt(i);
                    // Both 0 and 7 pass here, and mapSundayToSeven later turns both into 7.
                    validDayOfWeek = validDayOfWeek && element >= DAY_OF_WEEK_MIN && element <= DAY_OF_WEEK_MAX;
                }
                return validDayOfWeek;
                // Else if the value is an Integer
            } else {
                Integer integer = (Integer) value;
                return integer >= DAY_OF_WEEK_MIN && integer <= DAY_OF_WEEK_MAX;
            }
            // If the object is not castable to a JSONArray or if object is not castable to an Integer, then return false.
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object getConditionValue() {
        try {
            if (StringLookup.getDecodedStringCached("81803").equals(this.valueType)) {
                if (StringLookup.getDecodedStringCached("81804").equals(this.operator)) {
                    JSONArray array = (JSONArray) value;
                    // A new array is filled, so the stored value is left as it was. A non-numeric
                    // element makes getInt throw, and the exception leaves the method.
                    JSONArray shiftedArray = new JSONArray();
                    for (int i = 0; i < array.length(); i++) {
                        shiftedArray.put(i, mapSundayToSeven(array.getInt(i)));
                    }
                    return shiftedArray;
                } else {
                    return mapSundayToSeven((Integer) value);
                }

            } else {
                // Days are counted from now in the filter's time zone. For example, Wednesday (3)
                // plus 5 days returns Monday, 1.
                ZonedDateTime zonedDateTime = new DateTimeHelper().getTimeWithTimeZone(getTimeZone());

                // Subtract or add days based on the value type
                zonedDateTime = (StringLookup.getDecodedStringCached("81805").equals(this.valueType))
                        ? zonedDateTime.minusDays((Integer)value)
                        : zonedDateTime.plusDays((Integer) value);

                // Return the day of week of the shifted date
                return zonedDateTime.getDayOfWeek().getValue();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see that the branch
            // ends. Every throwable leaves with its original type.
            throw rethrow(thrown);
        }

    }

    @Override
    public Object getCurrentDateTimeValue() {
        // Return day of week of the current date
        return addTimeZone(new DateTimeHelper().getInstance()).getDayOfWeek().getValue();
    }

    @Override
    public Object getFilterValue() {
        // Return day of week of the filter date
        return addTimeZone((LocalDateTime) super.getFilterValue()).getDayOfWeek().getValue();
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
