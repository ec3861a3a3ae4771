/*
 * Key names for filter definitions, each a String read through StringLookup by numeric id when the
 * interface is first initialized. The interface holds no logic, so adding a key only means adding
 * a field with its own lookup id. Ids run in declaration order from 82489 to 82516, one per field.
 */
package filter.constants;

import app.strings.StringLookup;

public interface FilterKeys {
    String ARRAY_FILTER_TYPE = StringLookup.getDecodedStringCached("82489");
    String ATTRIBUTE = StringLookup.getDecodedStringCached("82490");
    String ATTRIBUTE_NAME = StringLookup.getDecodedStringCached("82491");
    String CASE_SENSITIVE = StringLookup.getDecodedStringCached("82492");
    String DATATYPE = StringLookup.getDecodedStringCached("82493");
    String DATA_ENCRYPTION = StringLookup.getDecodedStringCached("82494");
    String DYNAMIC_ATTRIBUTE_TYPE = StringLookup.getDecodedStringCached("82495");
    /**
     * EXCLUDED_FILTERS and INCLUDED_FILTERS are separate fields with separate lookup ids and are
     * not declared next to each other.
     */
    String EXCLUDED_FILTERS = StringLookup.getDecodedStringCached("82496");
    String EXTRACT_TYPE = StringLookup.getDecodedStringCached("82497");
    String FILTERS = StringLookup.getDecodedStringCached("82498");
    String FILTER_OPERATOR = StringLookup.getDecodedStringCached("82499");
    String FILTER_TYPE = StringLookup.getDecodedStringCached("82500");
    String ID = StringLookup.getDecodedStringCached("82501");
    String INCLUDED_FILTERS = StringLookup.getDecodedStringCached("82502");
    String IS_DYNAMIC_VALUE = StringLookup.getDecodedStringCached("82503");
    /**
     * These four prefixed keys, like WHATSAPP_SUBSCRIPTION, are plain lookups with consecutive
     * ids.
     */
    String MOE_HARD_BOUNCE = StringLookup.getDecodedStringCached("82504");
    String MOE_SMS_SUBSCRIPTION = StringLookup.getDecodedStringCached("82505");
    String MOE_SPAM = StringLookup.getDecodedStringCached("82506");
    String MOE_UNSUBSCRIBE = StringLookup.getDecodedStringCached("82507");
    String NEGATE = StringLookup.getDecodedStringCached("82508");
    String OPERATOR = StringLookup.getDecodedStringCached("82509");
    String OPT_IN_TRACKING_CHECK = StringLookup.getDecodedStringCached("82510");
    String OPT_OUT_ENABLED = StringLookup.getDecodedStringCached("82511");
    String PII_ENABLED = StringLookup.getDecodedStringCached("82512");
    String VALUE = StringLookup.getDecodedStringCached("82513");
    /**
     * VALUE and VALUE1 read different lookup ids, so they are distinct fields even though their
     * names differ only by a digit.
     */
    String VALUE1 = StringLookup.getDecodedStringCached("82514");
    String VALUE_TYPE = StringLookup.getDecodedStringCached("82515");
    String WHATSAPP_SUBSCRIPTION = StringLookup.getDecodedStringCached("82516");
}
