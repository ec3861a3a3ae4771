/*
 * String-list counterparts of the number-list operators. Each element of the actual list is tested
 * against the bound's value, and results are folded by list type. One type requires every element
 * to match; another type, or anyType, accepts the first match.
 */
package app.filter.operators;

import app.strings.StringLookup;

import java.util.ArrayList;

import app.filter.value.ConvertibleValue;

public class StringListOperators<T extends ConvertibleValue> extends BaseOperators {
    
    /**
     * The bound is compared through its toString. With bound "ab" and elements ["xab", "c"], the
     * every-element type fails at "c" and the any type passes at "xab".
     */
    public boolean contains(T actualValue, T boundValue, String listType, boolean anyType) {
        ArrayList<String> filterValue = (ArrayList<String>) actualValue.castValue();
        Object expectedValue = boundValue.castValue();
        
        for (String item: filterValue) {
            if (!item.contains(expectedValue.toString()))  {
                if (listType.equals(StringLookup.getDecodedStringCached("87142"))) {
                    return false;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87143")) || anyType) {
                    return true;
                }
            }
        }
        
        // When the loop ends without an early return, only the every-element type passes, and that
        // includes an empty list.
        return listType.equals(StringLookup.getDecodedStringCached("87142"));
    }
    
    
    public boolean endsWith(T actualValue, T boundValue, String listType, boolean anyType) {
        ArrayList<String> filterValue = (ArrayList<String>) actualValue.castValue();
        Object expectedValue = boundValue.castValue();
        
        for (String item: filterValue) {
            if (!item.endsWith(expectedValue.toString()))  {
                if (listType.equals(StringLookup.getDecodedStringCached("87144"))) {
                    return false;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87145")) || anyType) {
                    return true;
                }
            }
        }
        
        return listType.equals(StringLookup.getDecodedStringCached("87144"));
    }

    
    /**
     * Unlike the other checks, equals is given the raw bound object, so it matches only when the
     * bound casts to an equal String.
     */
    public boolean equals(T actualValue, T boundValue, String listType, boolean anyType) {
        ArrayList<String> filterValue = (ArrayList<String>) actualValue.castValue();
        Object expectedValue = boundValue.castValue();
        
        for (String item: filterValue) {
            if (!item.equals(expectedValue))  {
                if (listType.equals(StringLookup.getDecodedStringCached("87146"))) {
                    return false;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87147")) || anyType) {
                    return true;
                }
            }
        }
        return listType.equals(StringLookup.getDecodedStringCached("87146"));
    }
    
    
    /**
     * Prefix test with the same folding as contains; the every-element type stops at the first
     * element that lacks the prefix.
     */
    public boolean startsWith(T actualValue, T boundValue, String listType, boolean anyType) {
        ArrayList<String> filterValue = (ArrayList<String>) actualValue.castValue();
        Object expectedValue = boundValue.castValue();
        
        for (String item: filterValue) {
            if (!item.startsWith(expectedValue.toString()))  {
                if (listType.equals(StringLookup.getDecodedStringCached("87150"))) {
                    return false;
                }
            } else {
                if (listType.equals(StringLookup.getDecodedStringCached("87151")) || anyType) {
                    return true;
                }
            }
        }
        
        return listType.equals(StringLookup.getDecodedStringCached("87150"));
    }
    
    
    /**
     * Membership test like the number-list version. Under one type, every actual element must
     * appear in the bound list, which is true for an empty actual list. One shared element
     * suffices under the other type or anyType. Otherwise the result is false.
     */
    public boolean inTheFollowing(T actualValue, T boundValue, String listType, boolean anyType) {
        ArrayList<String> valuesFrom = (ArrayList<String>) actualValue.castValue();
        ArrayList<String> valuesTo = (ArrayList<String>) boundValue.castValue();
        
        if (listType.equals(StringLookup.getDecodedStringCached("87148"))) {
            return valuesTo.containsAll(valuesFrom);
        }
        
        if (listType.equals(StringLookup.getDecodedStringCached("87149")) || anyType) {
            for(String item: valuesFrom) {
                if(valuesTo.contains(item)) {
                    return true;
                }
            }
        }
        
        return false;
    }
}
