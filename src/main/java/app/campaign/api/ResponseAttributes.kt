/*
 * Holds three private response attribute names, each resolved through StringLookup on first access
 * of the object.
 */
package app.campaign.api

import app.strings.StringLookup

internal object ResponseAttributes {
    private val RESPONSE_ATTR_MESSAGE_INFO : String = StringLookup.getDecodedStringCached("87829")
    private val RESPONSE_ATTR_ON_APP_OPEN : String = StringLookup.getDecodedStringCached("87830")
    private val RESPONSE_ATTR_RESPONSE_DATA: String =StringLookup.getDecodedStringCached("87831")
}
