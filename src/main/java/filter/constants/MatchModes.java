package filter.constants;

import app.strings.StringLookup;

/**
 * ALL_OF and ANY_OF match mode names, each loaded through StringLookup.
 */
public interface MatchModes {
    String ALL_OF = StringLookup.getDecodedStringCached("82311");
    String ANY_OF = StringLookup.getDecodedStringCached("82312");
}
