package filter.constants;

import app.strings.StringLookup;

/**
 * Two string constants, AND and OR, resolved through StringLookup.
 */
public interface LogicalOperators {
    String AND = StringLookup.getDecodedStringCached("82454");
    String OR = StringLookup.getDecodedStringCached("82455");
}
