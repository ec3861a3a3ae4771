/*
 * Describes a transaction as one EventPayload: seven string fields become attributes under keys
 * from StringLookup, and one more lookup gives the event name. Every value, the amount included,
 * stays a string with no parsing or formatting here.
 */
package app.analytics.payload.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * As a data class, two instances with equal fields compare equal, and toString prints all seven
 * fields even though they are private.
 */
data class TransactionEventPayload(
    private val subCategoryName:String,
    private val type:String,
    private val provider:String,
    private val totalAmount:String,
    private val product:String,
    private val partner:String,
    private val status:String,
):MoEngageEventSource {
    /**
     * Attributes are inserted in constructor order, from subCategoryName to status.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            StringLookup.getDecodedStringCached("16150"),
            mapOf(
                StringLookup.getDecodedStringCached("16143") to subCategoryName,
                StringLookup.getDecodedStringCached("16144") to type,
                StringLookup.getDecodedStringCached("16145") to provider,
                StringLookup.getDecodedStringCached("16146") to totalAmount,
                StringLookup.getDecodedStringCached("16147") to product,
                StringLookup.getDecodedStringCached("16148") to partner,
                StringLookup.getDecodedStringCached("16149") to status
            )
        )
}
