/*
 * Decides whether one attribute value satisfies a configured AttributeFilter. The entry point
 * evaluate reads the filter's data type code, hands the value to one private evaluator, and
 * inverts the answer when the filter's negate flag is set. Each private evaluator reads the
 * operator code and operands from the filter and wraps the field value and the operands in a value
 * type suited to that data type. It then calls the matching method on an operator object built for
 * that call. Date-based evaluators share the app time zone given at construction, and the stored
 * filter and time zone are not reassigned anywhere in this class.
 */
package app.attribute.filter;

import app.strings.StringDecoder;

import java.util.TimeZone;

import lombok.SneakyThrows;

import org.json.JSONArray;

import app.filter.value.NumericValue;
import app.filter.value.datetime.DayOfMonthFilter;
import app.filter.value.datetime.MonthOfYearFilter;
import app.filter.value.datetime.DayOfWeekFilter;
import app.filter.value.datetime.HourOfDayFilter;
import app.filter.value.datetime.DayAndMonthFilter;
import app.filter.value.DateFilterValue;
import app.filter.value.StringValue;
import app.filter.value.RawStringValue;
import app.filter.value.StringListValue;
import app.filter.value.DoubleValue;
import app.filter.operators.NumberListOperators;
import app.filter.date.ZoneDateCondition;
import app.filter.date.ZoneDateFilter;
import app.filter.date.ZoneDateRule;
import app.filter.date.ZoneDateOperator;
import app.filter.date.ZoneDateChecker;
import app.filter.operators.StringListOperators;
import app.filter.operators.ComparableOperators;
import app.filter.operators.DateOperators;
import app.filter.operators.StringOperators;
import app.filter.operators.NumberOperators;

/**
 * Package-private and bound to a single filter, so a caller checks many values against the same
 * filter by calling evaluate repeatedly on one instance.
 */
class AttributeFilterEvaluator {

    /**
     * Source of every operator code, operand, data type and flag the evaluators use; it is read
     * afresh on each call, so no result or wrapper is cached between evaluations.
     */
    private AttributeFilter attributeFilter;
    /**
     * Handed to every date wrapper, date-part wrapper and date operator so that all of them work
     * in the same zone.
     */
    private TimeZone appTimeZone;

    AttributeFilterEvaluator(AttributeFilter attributeFilter, TimeZone appTimeZone) {
        this.attributeFilter = attributeFilter;
        this.appTimeZone = appTimeZone;
    }

    /**
     * Compares through NumericValue wrappers and NumberListOperators. Unlike evaluateNumber, it
     * forwards the array filter type and the negate flag into each operator call, and the
     * list-membership branch passes the single operand wrapper on instead of walking a JSONArray
     * here.
     */
    private boolean evaluateGeneric(Object fieldValue) {

        boolean result = false;
        Object value = attributeFilter.getValue();
        Object value1 = attributeFilter.getValue1();
        String operator = attributeFilter.getOperator();
        String arrayType = attributeFilter.getArrayFilterType();

        // value1 is wrapped even though only the range branch reads it as the second bound.
        NumericValue valueTemp = new NumericValue(value);
        NumericValue valueTemp1 = new NumericValue(value1);
        NumericValue fieldValueTemp = new NumericValue(fieldValue);
        NumberListOperators op = new NumberListOperators();

        if (operator.equals(StringDecoder.decode("83015"))) {
            result = op.equals(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83016"))) {
            result = op.inTheFollowing(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83014"))) {
            result = op.greaterThan(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83013"))) {
            result = op.lessThan(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83017"))) {
            result = op.between(fieldValueTemp, valueTemp, valueTemp1, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83018"))) {
            // The presence check looks only at the field value and ignores both operands and the
            // array type.
            result = op.exists(fieldValueTemp);
        }
        // An operator code outside these six branches leaves result false.
        return result;
    }

    /**
     * Selects one date-part wrapper class and one operator class by extract type code, then makes
     * a single apply call with the operator code, the field wrapper and both operand wrappers;
     * which operands matter for a given operator is decided inside apply.
     */
    private boolean evaluateExtracted(Object fieldValue) {
        boolean result = false;

        String extractType = attributeFilter.getExtractType();
        String valueType = attributeFilter.getValueType();
        Object value = attributeFilter.getValue();
        Object value1 = attributeFilter.getValue1();
        String operator = attributeFilter.getOperator();

        if (extractType.equals(StringDecoder.decode("83028"))) {
            ZoneDateOperator operatorTime = new ZoneDateOperator(appTimeZone);
            // Only the field-side wrapper receives the trailing true argument; the two operand
            // wrappers use the shorter constructor. The other four branches follow the same
            // pattern.
            result = operatorTime.apply(operator, new HourOfDayFilter(fieldValue, valueType, operator, appTimeZone, true), new HourOfDayFilter(value, valueType, operator, appTimeZone), new HourOfDayFilter(value1, valueType, operator, appTimeZone));
        } else if (extractType.equals(StringDecoder.decode("83027"))) {
            ZoneDateFilter operatorWeek = new ZoneDateFilter(appTimeZone);
            result = operatorWeek.apply(operator, new DayOfWeekFilter(fieldValue, valueType, operator, appTimeZone, true), new DayOfWeekFilter(value, valueType, operator, appTimeZone), new DayOfWeekFilter(value1, valueType, operator, appTimeZone));
        } else if (extractType.equals(StringDecoder.decode("83031"))) {
            ZoneDateChecker operatorDayOfMonth = new ZoneDateChecker(appTimeZone);
            result = operatorDayOfMonth.apply(operator, new DayOfMonthFilter(fieldValue, valueType, operator, appTimeZone, true), new DayOfMonthFilter(value, valueType, operator, appTimeZone), new DayOfMonthFilter(value1, valueType, operator, appTimeZone));
        } else if (extractType.equals(StringDecoder.decode("83030"))) {
            ZoneDateRule operatorMonth = new ZoneDateRule(appTimeZone);
            result = operatorMonth.apply(operator, new MonthOfYearFilter(fieldValue, valueType, operator, appTimeZone, true), new MonthOfYearFilter(value, valueType, operator, appTimeZone), new MonthOfYearFilter(value1, valueType, operator, appTimeZone));
        } else if (extractType.equals(StringDecoder.decode("83029"))) {
            ZoneDateCondition operatorDayAndMonth = new ZoneDateCondition(appTimeZone);
            result = operatorDayAndMonth.apply(operator, new DayAndMonthFilter(fieldValue, valueType, operator, appTimeZone, true), new DayAndMonthFilter(value, valueType, operator, appTimeZone), new DayAndMonthFilter(value1, valueType, operator, appTimeZone));
        }

        // An unrecognised extract type returns false, which evaluate may still invert.
        return result;
    }

    /**
     * Lombok's SneakyThrows lets any checked exception raised inside propagate without a throws
     * clause, so callers can receive it without the compiler requiring them to handle it.
     */
    @SneakyThrows
    private boolean evaluateNumber(Object fieldValue) {

        boolean result = false;
        Object value = attributeFilter.getValue();
        Object value1 = attributeFilter.getValue1();
        String operator = attributeFilter.getOperator();
        NumberOperators op = new NumberOperators();

        // All three operands are converted to DoubleValue up front, so value1 is converted even
        // when only the range branch reads it.
        DoubleValue fieldValueTemp = new DoubleValue(fieldValue);
        DoubleValue valueTemp = new DoubleValue(value);
        DoubleValue value1Temp = new DoubleValue(value1);

        if (operator.equals(StringDecoder.decode("83044"))) {
            result = op.equals(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83045"))) {
            // Membership requires the operand to be a JSONArray; any other shape returns false at
            // once instead of being compared as a single value.
            if (!(value instanceof JSONArray)) {
                return false;
            }

            JSONArray array = (JSONArray) value;

            // Walks the array until the first equal element. For value [3, 5] and field value 5,
            // element 3 fails, element 5 matches and the loop breaks with true. An empty array
            // leaves result false.
            for (int item = 0; item < array.length(); item++) {
                DoubleValue inTarget = new DoubleValue(array.get(item));
                result = op.equals(fieldValueTemp, inTarget);

                if (result) {
                    break;
                }
            }
        } else if (operator.equals(StringDecoder.decode("83043"))) {
            result = op.greaterThan(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83042"))) {
            result = op.lessThan(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83046"))) {
            result = op.between(fieldValueTemp, valueTemp, value1Temp);
        } else if (operator.equals(StringDecoder.decode("83047"))) {
            // The presence check reads only the field value.
            result = op.exists(fieldValueTemp);
        }
        return result;
    }

    /**
     * Wraps both sides as StringListValue with the filter's case-sensitivity, so list-against-list
     * matching happens inside StringListOperators together with the array filter type and the
     * negate flag.
     */
    private boolean evaluateText(Object fieldValue) {

        boolean result = false;
        boolean sensitive = attributeFilter.getCaseSensitive();
        String valueType = attributeFilter.getValueType();
        Object value = attributeFilter.getValue();
        String operator = attributeFilter.getOperator();
        String arrayType = attributeFilter.getArrayFilterType();

        StringListValue valueTemp = new StringListValue(value, sensitive);
        StringListValue fieldValueTemp = new StringListValue(fieldValue, sensitive);
        StringListOperators<StringListValue> op = new StringListOperators<>();

        if (operator.equals(StringDecoder.decode("83020"))) {
            result = op.equals(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83021"))) {
            result = op.inTheFollowing(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83019"))) {
            result = op.endsWith(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83024"))) {
            result = op.startsWith(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83022"))) {
            result = op.contains(fieldValueTemp, valueTemp, arrayType, attributeFilter.getNegate());
        } else if (operator.equals(StringDecoder.decode("83023"))) {
            // As elsewhere, the presence check depends only on the field value.
            result = op.exists(fieldValueTemp);
        }
        return result;
    }

    /**
     * Returns directly from each branch. The list branches return true on the first element that
     * passes the test and otherwise fall through to the final false, as an unknown operator code
     * does.
     */
    @SneakyThrows
    private boolean evaluateString(Object fieldValue) {

        boolean sensitive = attributeFilter.getCaseSensitive();
        Object value = attributeFilter.getValue();
        String operator = attributeFilter.getOperator();
        StringValue fieldValueTemp = new StringValue(fieldValue, sensitive);
        StringValue valueTemp = new StringValue(value, sensitive);
        StringOperators op = new StringOperators();

        if (operator.equals(StringDecoder.decode("83051"))) {
            return op.equals(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83052"))) {
            // As in evaluateNumber, list operators need a JSONArray operand and reject anything
            // else with false.
            if (!(value instanceof JSONArray)) {
                return false;
            }
            JSONArray array = (JSONArray) value;

            for (int item = 0; item < array.length(); item++) {
                // Each element is rewrapped with the same case-sensitivity as the field value, so
                // both sides of the comparison follow one rule.
                StringValue inTarget = new StringValue(array.get(item), sensitive);

                if (op.equals(fieldValueTemp, inTarget)) {
                    return true;
                }
            }
        } else if (operator.equals(StringDecoder.decode("83048"))) {
            return op.endsWith(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83057"))) {
            return op.startsWith(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83055"))) {
            return op.contains(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83056"))) {
            return op.exists(fieldValueTemp);
        } else if (operator.equals(StringDecoder.decode("83054"))) {
            // True when the field value ends with any one element. For elements ".pdf" and ".doc"
            // and field value "a.doc", the first fails and the second returns true.
            if (!(value instanceof JSONArray)) {
                return false;
            }
            JSONArray array = (JSONArray) value;

            for (int item = 0; item < array.length(); item++) {
                StringValue inTarget = new StringValue(array.get(item), sensitive);

                if (op.endsWith(fieldValueTemp, inTarget)) {
                    return true;
                }
            }
        } else if (operator.equals(StringDecoder.decode("83053"))) {
            // True when the field value contains any one element, checked in array order.
            if (!(value instanceof JSONArray)) {
                return false;
            }
            JSONArray array = (JSONArray) value;

            for (int item = 0; item < array.length(); item++) {
                StringValue inTarget = new StringValue(array.get(item), sensitive);

                if (op.contains(fieldValueTemp, inTarget)) {
                    return true;
                }
            }
        } else if (operator.equals(StringDecoder.decode("83049"))) {
            // True when the field value starts with any one element, checked in array order.
            if (!(value instanceof JSONArray)) {
                return false;
            }
            JSONArray array = (JSONArray) value;

            for (int item = 0; item < array.length(); item++) {
                StringValue inTarget = new StringValue(array.get(item), sensitive);

                if (op.startsWith(fieldValueTemp, inTarget)) {
                    return true;
                }
            }
        } else if (operator.equals(StringDecoder.decode("83050"))) {
            // The emptiness test reads only the field value and ignores the operand.
            return op.empty(fieldValueTemp);
        }

        // Reached by an unknown operator code, or by a list branch whose elements all failed,
        // including an empty array.
        return false;
    }

    /**
     * Wraps the field value and both operands in DateFilterValue using the value type, operator
     * code and app time zone. For some operators it then marks an operand with setEndOfDay(true)
     * before the DateOperators call. The wrappers are rebuilt on every call, so that flag never
     * carries over into a later evaluation.
     */
    private boolean evaluateDate(Object fieldValue) {

        boolean result = false;
        String valueType = attributeFilter.getValueType();
        Object value = attributeFilter.getValue();
        Object value1 = attributeFilter.getValue1();
        String operator = attributeFilter.getOperator();
        DateOperators op = new DateOperators(appTimeZone);

        DateFilterValue fieldValueTemp = new DateFilterValue(fieldValue, valueType, operator, appTimeZone, true);
        DateFilterValue valueTemp = new DateFilterValue(value, valueType, operator, appTimeZone);
        DateFilterValue value1Temp = new DateFilterValue(value1, valueType, operator, appTimeZone);

        // Two distinct operator codes share the same on comparison.
        if (operator.equals(StringDecoder.decode("83034")) || operator.equals(StringDecoder.decode("83032"))) {
            result = op.on(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83037"))) {
            // Only this branch, the range branches and the in-the-next branch set the end-of-day
            // flag; after, on and in-the-last compare the operand as built.
            valueTemp.setEndOfDay(true);
            result = op.before(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83033"))) {
            result = op.after(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83035"))) {
            // The order of the bounds and which bound gets the end-of-day flag depend on the value
            // type. One type swaps value and value1 and flags value, another flags value1 only,
            // and every other type passes both bounds unflagged in their stored order.
            if (valueType.equals(StringDecoder.decode("83040"))) {
                // For this value type the bounds are passed in reverse order
                valueTemp.setEndOfDay(true);
                result = op.between(fieldValueTemp, value1Temp, valueTemp);
            } else {
                if (valueType.equals(StringDecoder.decode("83041"))) {
                    value1Temp.setEndOfDay(true);
                }
                result = op.between(fieldValueTemp, valueTemp, value1Temp);
            }
        } else if (operator.equals(StringDecoder.decode("83038"))) {
            valueTemp.setEndOfDay(true);
            result = op.inTheNext(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83036"))) {
            // The presence check reads only the field value.
            result = op.exists(fieldValueTemp);
        } else if (operator.equals(StringDecoder.decode("83039"))) {
            result = op.inTheLast(fieldValueTemp, valueTemp);
        }

        // An operator code outside these branches leaves result false.
        return result;
    }

    /**
     * Compares raw string forms through ComparableOperators and supports only two operator codes;
     * two different data type codes in evaluate route here.
     */
    private boolean evaluateValue(Object fieldValue) {

        boolean result = false;
        Object value = attributeFilter.getValue();
        String operator = attributeFilter.getOperator();
        RawStringValue fieldValueTemp = new RawStringValue(fieldValue);
        RawStringValue valueTemp = new RawStringValue(value);

        ComparableOperators op = new ComparableOperators();
        if (operator.equals(StringDecoder.decode("83026"))) {
            result = op.equals(fieldValueTemp, valueTemp);
        } else if (operator.equals(StringDecoder.decode("83025"))) {
            result = op.exists(fieldValueTemp);
        }
        return result;
    }

    // Picks the evaluator by the filter's data type; a null value never matches before negation
    boolean evaluate(Object value) {

        boolean result;

        // A null value skips dispatch entirely, so no evaluator or wrapper receives null from this
        // method.
        if (value != null) {
            String dataType = attributeFilter.getDataType();
            if (dataType.equals(StringDecoder.decode("83063"))) {
                result = evaluateNumber(value);
            } else if (dataType.equals(StringDecoder.decode("83062"))) {
                result = evaluateText(value);
            } else if (dataType.equals(StringDecoder.decode("83065"))) {
                result = evaluateDate(value);
            } else if (dataType.equals(StringDecoder.decode("83061"))) {
                result = evaluateValue(value);
            } else if (dataType.equals(StringDecoder.decode("83060"))) {
                result = evaluateString(value);
            } else if (dataType.equals(StringDecoder.decode("83059"))) {
                // This data type shares the raw comparison path with the one handled just above.
                result = evaluateValue(value);
            } else if (dataType.equals(StringDecoder.decode("83064"))) {
                result = evaluateGeneric(value);
            } else if (dataType.equals(StringDecoder.decode("83058"))) {
                // This data type branches on the extract type: a non-empty extract type compares
                // one part of the date, and an empty one compares the whole date through
                // evaluateDate.
                if (!attributeFilter.getExtractType().isEmpty()) {
                    result = evaluateExtracted(value);
                } else {
                    result = evaluateDate(value);
                }
            } else {
                // An unrecognised data type counts as no match.
                result = false;
            }
        } else {
            result = false;
        }

        // Negation is applied here once to every path, including the null and unknown-type cases;
        // with negate set, a null value therefore returns true.
        if (attributeFilter.getNegate()) {
            return !result;
        } else {
            return result;
        }
    }
}
