/*
 * Ordering operators that delegate to compareTo on the typed values.
 */
package app.filter.operators;

import app.filter.value.ConvertibleValue;

public class NumberOperators<T extends Comparable<T> & ConvertibleValue<Double>> extends BaseOperators {

    
    /**
     * Inclusive at minValue and exclusive at maxValue: with 10 and 20, the values 10 and 15 pass
     * and 20 fails.
     */
    public boolean between(T actualValue, T minValue, T maxValue) {
        return equals(actualValue, minValue) || (greaterThan(actualValue, minValue) && lessThan(actualValue, maxValue));
    }

    
    public boolean greaterThan(T actualValue, T value) {
        return actualValue.compareTo(value) > 0;
    }

    
    public boolean lessThan(T actualValue, T value) {
        return actualValue.compareTo(value) < 0;
    }
}
