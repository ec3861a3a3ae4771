/*
 * Number-list operators that test each element of the actual list against a bound and fold the
 * results by list type. One list-type value requires every element to match and returns false on
 * the first miss. Another list-type value, or anyType, returns true on the first match. The final
 * return lets an empty or fully scanned list pass only under the every-element type.
 */
package app.filter.operators;

import app.strings.StringLookup;

import java.util.ArrayList;

import app.filter.value.ConvertibleValue;

public class NumberListOperators<T extends Comparable<T> & ConvertibleValue> extends BaseOperators {
    
    
    /**
     * The range is half-open, [lowerBound, upperBound): with bounds 10 and 20, element 10 matches
     * and 20 does not. Both bounds must cast to Double, or the casts throw.
     */
    public boolean between(T actualValue, T lowerBound, T upperBound, String listType, boolean anyType) {
    
        ArrayList<Double> filterValue = (ArrayList<Double>)actualValue.castValue();
        Object valueFrom = lowerBound.castValue();
        Object valueTo = upperBound.castValue();
            
        for (Double item: filterValue) {
            if (item >= (Double)valueFrom && item < (Double)valueTo) {
                // anyType only turns a match into an immediate true; under the every-element type,
                // a miss earlier in the list still returns false first.
                if (listType.equals(StringLookup.getDecodedStringCached("87072")) || anyType) {
                    return true;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87071"))) {
                    return false;
                }
            }
        }
            
        return listType.equals(StringLookup.getDecodedStringCached("87071"));
    }

    
    /**
     * Double.equals matches only when the bound casts to a Double of equal value, so an Integer 5
     * never equals the element 5.0.
     */
    public boolean equals(T actualValue, T boundValue, String listType, boolean anyType) {

        ArrayList<Double> filterValue = (ArrayList<Double>)actualValue.castValue();
        Object expectedValue = boundValue.castValue();
            
        for (Double item: filterValue) {
            if (!item.equals(expectedValue)) {
                if (listType.equals(StringLookup.getDecodedStringCached("87073"))) {
                    return false;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87074")) || anyType) {
                    return true;
                }
            }
        }
        return listType.equals(StringLookup.getDecodedStringCached("87073"));
    }

    
    /**
     * With bound 10 and elements [5, 15], the every-element type returns false at 5, and the any
     * type returns true at 15.
     */
    public boolean greaterThan(T actualValue, T boundValue, String listType, boolean anyType) {

        ArrayList<Double> filterValue = (ArrayList<Double>)actualValue.castValue();
        Object compareValue = boundValue.castValue();
            
        for (Double item: filterValue) {
            if (item > (Double)compareValue) {
                if (listType.equals(StringLookup.getDecodedStringCached("87076")) || anyType) {
                    return true;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87075"))) {
                    return false;
                }
            }
        }
            
        return listType.equals(StringLookup.getDecodedStringCached("87075"));

    }

    
    public boolean lessThan(T actualValue, T boundValue, String listType, boolean anyType) {

        ArrayList<Double> filterValue = (ArrayList<Double>)actualValue.castValue();
        Object compareValue = boundValue.castValue();
            
        for (Double item: filterValue) {
            if (item < (Double)compareValue) {
                if (listType.equals(StringLookup.getDecodedStringCached("87080")) || anyType) {
                    return true;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87079"))) {
                    return false;
                }
            }
        }
            
        return listType.equals(StringLookup.getDecodedStringCached("87079"));
    }

    
    /**
     * This is a set-membership test rather than a comparison. The every-element type needs all
     * actual values in the bound list, so an empty actual list passes. The any type, or anyType,
     * needs one shared value. Any other type returns false.
     */
    public boolean inTheFollowing(T actualValue, T boundValue, String listType, boolean anyType) {
        ArrayList<Double> valuesFrom = (ArrayList<Double>)actualValue.castValue();
        ArrayList<Double> valuesTo = (ArrayList<Double>)boundValue.castValue();
        
        if (listType.equals(StringLookup.getDecodedStringCached("87077"))) {
            return valuesTo.containsAll(valuesFrom);
        }
        
        if (listType.equals(StringLookup.getDecodedStringCached("87078")) || anyType) {
            for(Double item: valuesFrom) {
                if(valuesTo.contains(item)) {
                    return true;
                }
            }
        }
        
        return false;
    }
}
