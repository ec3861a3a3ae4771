/*
 * Passes its time zone to DateConditionEvaluator and adds no behaviour of its own.
 */
package app.filter.date;

import java.util.TimeZone;

public class ZoneDateChecker<T extends Comparable<T>> extends DateConditionEvaluator {
    public ZoneDateChecker(TimeZone timeZone) {
        super(timeZone);
    }
}
