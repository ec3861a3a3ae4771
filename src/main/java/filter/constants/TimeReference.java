package filter.constants;

import app.strings.StringLookup;

/**
 * Time reference names; the lookup ids do not follow declaration order, and ABSOLUTE has the
 * lowest.
 */
public interface TimeReference {
    String FUTURE = StringLookup.getDecodedStringCached("82707");
    String PAST = StringLookup.getDecodedStringCached("82708");
    String ABSOLUTE = StringLookup.getDecodedStringCached("82706");
}
