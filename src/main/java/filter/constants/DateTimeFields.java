package filter.constants;

import app.strings.StringLookup;

/**
 * Calendar field names, each resolved through StringLookup when the interface is initialized; two
 * separate constants cover month of year, each with its own lookup id.
 */
public interface DateTimeFields {
    String DATE_MONTH_OF_YEAR = StringLookup.getDecodedStringCached("82419");
    String DAY_OF_MONTH = StringLookup.getDecodedStringCached("82420");
    String DAY_OF_WEEK = StringLookup.getDecodedStringCached("82421");
    String HOUR_OF_DAY = StringLookup.getDecodedStringCached("82422");
    String MONTH_OF_YEAR = StringLookup.getDecodedStringCached("82423");
}
