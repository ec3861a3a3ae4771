package filter.constants;

import app.strings.StringLookup;

/**
 * Three segment key strings, for actions, custom segments and user attributes, each resolved
 * through StringLookup.
 */
public interface SegmentKeys {
    String ACTIONS = StringLookup.getDecodedStringCached("82613");
    String CUSTOM_SEGMENTS = StringLookup.getDecodedStringCached("82614");
    String USER_ATTRIBUTES = StringLookup.getDecodedStringCached("82615");
}
