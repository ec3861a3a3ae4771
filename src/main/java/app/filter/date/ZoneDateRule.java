/*
 * Passes its time zone to DateConditionEvaluator and adds no behaviour of its own.
 */
package app.filter.date;

import java.util.TimeZone;

public class ZoneDateRule<T extends Comparable<T>> extends DateConditionEvaluator {
    public ZoneDateRule(TimeZone timeZone) {
        super(timeZone);
    }
}
