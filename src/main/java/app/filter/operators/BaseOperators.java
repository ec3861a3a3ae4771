/*
 * Base for the typed operator sets: equality compares two values through compareTo, and existence
 * checks that castValue yields non-null.
 */
package app.filter.operators;

import app.filter.value.ConvertibleValue;

public abstract class BaseOperators<T extends ConvertibleValue<T> & Comparable<T> > {

    
    public boolean equals(T filterValue, T actualValue) {
        return filterValue.compareTo(actualValue) == 0;
    }

    
    public boolean exists(T filterValue) {
        return filterValue.castValue() != null;
    }
}
