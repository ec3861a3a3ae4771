package filter.constants;

import app.strings.StringLookup;

/**
 * Operator names for filters, each a String resolved through StringLookup on interface
 * initialization. Ids follow declaration order from 82649 to 82667.
 */
public interface FilterOperators {
    String AFTER = StringLookup.getDecodedStringCached("82649");
    String BEFORE = StringLookup.getDecodedStringCached("82650");
    String BETWEEN = StringLookup.getDecodedStringCached("82651");
    String CONTAINS = StringLookup.getDecodedStringCached("82652");
    /**
     * The _IN_THE_FOLLOWING forms of contains, starts with and ends with are separate constants,
     * not variants built from the plain ones.
     */
    String CONTAINS_IN_THE_FOLLOWING = StringLookup.getDecodedStringCached("82653");
    String EMPTY = StringLookup.getDecodedStringCached("82654");
    String ENDS_WITH = StringLookup.getDecodedStringCached("82655");
    String ENDS_WITH_IN_THE_FOLLOWING = StringLookup.getDecodedStringCached("82656");
    String EQUAL_TO = StringLookup.getDecodedStringCached("82657");
    String EXISTS = StringLookup.getDecodedStringCached("82658");
    String GREATER_THAN = StringLookup.getDecodedStringCached("82659");
    String IN = StringLookup.getDecodedStringCached("82660");
    /**
     * IN_THE_LAST and IN_THE_NEXT have their own lookup ids, distinct from BEFORE and AFTER.
     */
    String IN_THE_LAST = StringLookup.getDecodedStringCached("82661");
    String IN_THE_NEXT = StringLookup.getDecodedStringCached("82662");
    String LESS_THAN = StringLookup.getDecodedStringCached("82663");
    String ON = StringLookup.getDecodedStringCached("82664");
    String STARTS_WITH = StringLookup.getDecodedStringCached("82665");
    String STARTS_WITH_IN_THE_FOLLOWING = StringLookup.getDecodedStringCached("82666");
    String TODAY = StringLookup.getDecodedStringCached("82667");
}
