/*
 * Evaluates date filter conditions. apply compares the operator with six decoded strings and runs
 * the matching check. Each check reads values from DateFilterValue objects and tests them as an
 * integer range, an exact value or membership in a JSON array. The public between and both range
 * operators all end in the private between, which also handles ranges that wrap past their upper
 * bound.
 */
package app.filter.date;

import app.strings.StringDecoder;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

import app.filter.value.DateFilterValue;
import app.filter.operators.DateOperators;

public class DateConditionEvaluator extends DateOperators {

    /**
     * Values arrive as Object and are cast to int, so each one must be a boxed Integer or a
     * ClassCastException is thrown.
     */
    private boolean between(Object filterValue, Object conditionValue1, Object conditionValue2, String valueType) {
        int fromValue = (int) filterValue;
        int start = (int) conditionValue1;
        int end = (int) conditionValue2;

        // for this value type the bounds are given in reverse order
        if (StringDecoder.getDecodedStringCached("87289").equals(valueType)) {
            int temp = end;
            end = start;
            start = temp;
        }

        // When start is greater than end, the range wraps around. With start=22 and end=2,
        // fromValue 23 and 1 both match, but 10 does not.
        if (start <= end) {
            // start=10,end=20 fromValue=15
            // start=10,end=20 fromValue=25
            return ((start <= fromValue && fromValue <= end));
        } else {
            // start = 22, end >=2, fromValue >=22
            // start = 22, end >=2, fromValue <= 2
            return (fromValue >= start || fromValue <= end);
        }
    }

    public DateConditionEvaluator(TimeZone timeZone) {
        super(timeZone);
    }

    /**
     * Returns false for an operator that matches none of the six strings, and a null operator
     * throws NullPointerException at the first equals. Only the between branch reads
     * conditionValues2.
     */
    public boolean apply(
            String operator,
            DateFilterValue dateFilterValue,
            DateFilterValue conditionValues1,
            DateFilterValue conditionValues2) {
        if (operator.equals(StringDecoder.getDecodedStringCached("87295"))) {
            return inTheLast(dateFilterValue, conditionValues1);
        } else if (operator.equals(StringDecoder.getDecodedStringCached("87294"))) {
            return inTheNext(dateFilterValue, conditionValues1);
        } else if (operator.equals(StringDecoder.getDecodedStringCached("87293"))) {
            return between(dateFilterValue, conditionValues1, conditionValues2);
        } else if (operator.equals(StringDecoder.getDecodedStringCached("87292"))) {
            return inTheFollowing(dateFilterValue, conditionValues1);
        } else if (operator.equals(StringDecoder.getDecodedStringCached("87291"))) {
            return on(dateFilterValue, conditionValues1);
        } else if (operator.equals(StringDecoder.getDecodedStringCached("87290"))) {
            return today(dateFilterValue, conditionValues1);
        }
        return false;
    }

    public boolean between(
            DateFilterValue dateFilterValue,
            DateFilterValue conditionValues1,
            DateFilterValue conditionValues2) {
        // The first condition's value type decides whether the bounds are swapped; the second
        // condition's type is never checked.
        return between(
                dateFilterValue.getFilterValue(),
                conditionValues1.getConditionValue(),
                conditionValues2.getConditionValue(),
                conditionValues1.valueType);
    }

    public boolean inTheFollowing(
            DateFilterValue dateFilterValue,
            DateFilterValue dateConditionValues1) {
        try {
            // The condition value must be a JSONArray. An empty array gives false, and the first
            // element equal to the filter value returns true.
            JSONArray conditionValues = (JSONArray) dateConditionValues1.getConditionValue();
            for (int jsonIndex = 0; jsonIndex < conditionValues.length(); jsonIndex++) {
                if (((int) dateFilterValue.getFilterValue()) == conditionValues.getInt(jsonIndex))
                    return true;
            }
            return false;
        } catch (JSONException jsonException) {
            // sneakyThrow never returns. The throw keyword tells the compiler this path ends,
            // while the JSONException itself propagates without being declared.
            throw sneakyThrow(jsonException);
        }
    }

    public boolean inTheLast(
            DateFilterValue dateFilterValue,
            DateFilterValue dateConditionValues1) {
        // The current date-time value is one bound and the condition value is the other. inTheNext
        // below makes the identical call, so the two differ only through the values and value type
        // the caller supplies.
        return between(
                dateFilterValue.getFilterValue(),
                dateConditionValues1.getCurrentDateTimeValue(),
                dateConditionValues1.getConditionValue(),
                dateConditionValues1.valueType);
    }

    public boolean inTheNext(DateFilterValue dateFilterValue, DateFilterValue dateConditionValues1) {
        return between(
                dateFilterValue.getFilterValue(),
                dateConditionValues1.getCurrentDateTimeValue(),
                dateConditionValues1.getConditionValue(),
                dateConditionValues1.valueType
        );
    }

    public boolean on(DateFilterValue dateFilterValue, DateFilterValue dateConditionValues1) {
        // Uses Object.equals, so both values must be the same boxed type to match; a null filter
        // value throws NullPointerException.
        return dateFilterValue.getFilterValue().equals(dateConditionValues1.getConditionValue());
    }

    public boolean today(DateFilterValue dateFilterValue, DateFilterValue dateConditionValues1) {
        // Overwrites the condition's value field with 0 before delegating to on, and the change
        // stays on the caller's object after return.
        dateConditionValues1.value = 0;
        return on(dateFilterValue, dateConditionValues1);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
