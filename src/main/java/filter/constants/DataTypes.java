/*
 * String constants naming data types, with array forms for bool, datetime, double and string.
 * Fields of an interface are implicitly public static final, and each one is filled through
 * StringLookup when the interface is first initialized.
 */
package filter.constants;

import app.strings.StringLookup;

public interface DataTypes {
    String ARRAY_BOOL = StringLookup.getDecodedStringCached("82344");
    String ARRAY_DATETIME = StringLookup.getDecodedStringCached("82345");
    String ARRAY_DOUBLE = StringLookup.getDecodedStringCached("82346");
    String ARRAY_STRING = StringLookup.getDecodedStringCached("82347");
    String BOOL = StringLookup.getDecodedStringCached("82348");
    String DATE = StringLookup.getDecodedStringCached("82349");
    String DOUBLE = StringLookup.getDecodedStringCached("82350");
    String GEO_POINT = StringLookup.getDecodedStringCached("82351");
    String STRING = StringLookup.getDecodedStringCached("82352");
}
