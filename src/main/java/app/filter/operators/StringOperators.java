/*
 * Single-string operators; contains, startsWith and endsWith compare the actual castValue against
 * the bound's typed value.
 */
package app.filter.operators;

import app.filter.value.ConvertibleValue;

public class StringOperators<T extends Comparable<T> & ConvertibleValue<String> > extends BaseOperators{

    
    public boolean contains(T actualValue, T value) {
        return actualValue.castValue().contains(value.getTypedValue());
    }

    
    /**
     * Null and whitespace-only text both count as empty, so "  " is empty.
     */
    public boolean empty(T actualValue) {
        String filterValue = actualValue.castValue();
        return filterValue == null || filterValue.trim().isEmpty();
    }

   
    public boolean endsWith(T actualValue, T value) {
        return actualValue.castValue().endsWith(value.getTypedValue());
    }

   
    public boolean startsWith(T actualValue, T value) {
        return actualValue.castValue().startsWith(value.getTypedValue());
    }

}
