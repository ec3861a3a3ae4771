/*
 * Resolves log level names through StringLookup's cached lookup and keeps two maps between the
 * numeric levels 0 to 5 and their type strings. Both maps use the same six lookup keys, so each
 * one inverts the other.
 */
package inapp.logging

import app.strings.StringLookup

/**
 * The type strings for the different log levels and their mapping to the numeric log levels.
 */
object LogLevels {

    val LOG_LEVEL_NO_LOG = StringLookup.getDecodedStringCached("80383")

    val LOG_LEVEL_ERROR = StringLookup.getDecodedStringCached("80381")

    val LOG_LEVEL_WARN = StringLookup.getDecodedStringCached("80385")

    val LOG_LEVEL_INFO = StringLookup.getDecodedStringCached("80382")

    val LOG_LEVEL_DEBUG = StringLookup.getDecodedStringCached("80380")

    val LOG_LEVEL_VERBOSE = StringLookup.getDecodedStringCached("80384")

    /**
     * A type string with no entry here reads as null, so callers need their own fallback.
     */
    val LOG_TYPE_TO_LEVEL_MAPPING = hashMapOf<String, Int>(
        StringLookup.getDecodedStringCached("80386") to 0,
        StringLookup.getDecodedStringCached("80387") to 1,
        StringLookup.getDecodedStringCached("80388") to 2,
        StringLookup.getDecodedStringCached("80389") to 3,
        StringLookup.getDecodedStringCached("80390") to 4,
        StringLookup.getDecodedStringCached("80391") to 5
    )

    /**
     * A level outside 0 to 5, such as 6 or -1, has no entry and reads as null.
     */
    val LOG_LEVEL_TO_TYPE_MAPPING = hashMapOf<Int, String>(
        0 to StringLookup.getDecodedStringCached("80386"),
        1 to StringLookup.getDecodedStringCached("80387"),
        2 to StringLookup.getDecodedStringCached("80388"),
        3 to StringLookup.getDecodedStringCached("80389"),
        4 to StringLookup.getDecodedStringCached("80390"),
        5 to StringLookup.getDecodedStringCached("80391")
    )
}
