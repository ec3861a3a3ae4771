/*
 * Holds three file-private attribute name strings, each fetched by key through the string
 * decoder's cached lookup.
 */
package sdk.core.tracking

import app.strings.StringDecoder

private val ATTR_LOCATION = StringDecoder.getDecodedStringCached("79716")
private val ATTR_TIMESTAMP = StringDecoder.getDecodedStringCached("79717")
private val NON_INTERACTIVE_EVENT_ATTRIBUTE = StringDecoder.getDecodedStringCached("79718")
