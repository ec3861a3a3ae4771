/*
 * Turns one product transaction into two analytics payloads, one for each source interface it
 * implements. Both payload methods read the same constructor values, with each key and event name
 * resolved by numeric id through getDecodedStringCached. The AppsFlyer payload carries four
 * attributes and the MoEngage payload twelve. No state changes, so either method can be called any
 * number of times and in any order.
 */
package app.analytics.payload.events

import app.strings.StringLookup.getDecodedStringCached
import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.di.data.model.TransactionType

/**
 * The last five parameters have lookup defaults, and voucherCode, voucherAmount and promoCode
 * share one id, so any of them left out get the same value.
 */
data class ProductTransactionEvent(
    private val transactionType: TransactionType,
    private val merchantName: String,
    private val productCode: String,
    private val productName: String,
    private val productAmount: String,
    private val categoryName: String,
    private val subcategoryName: String,
    private val brandName: String,
    private val margin: String,
    private val totalQuantity: String = getDecodedStringCached("17505"),
    private val paymentType: String = getDecodedStringCached("17506"),
    private val voucherCode: String = getDecodedStringCached("17507"),
    private val voucherAmount: String = getDecodedStringCached("17507"),
    private val promoCode: String = getDecodedStringCached("17507")
) : AppsFlyerEventSource, MoEngageEventSource {
    /**
     * Only transactionType is converted, through key(), and the other three values are sent as
     * given.
     */
    override fun getAppsFlyerEventPayload(): EventPayload {
        return EventPayload(
            data = mapOf(
                getDecodedStringCached("17522") to transactionType.key(),
                getDecodedStringCached("17523") to merchantName,
                getDecodedStringCached("17524") to productCode,
                getDecodedStringCached("17525") to productAmount
            ),
            eventName = getDecodedStringCached("17526")
        )
    }

    /**
     * productAmount is placed under two different keys, and if two lookups ever gave the same key,
     * mapOf would keep the later entry.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            data = mapOf(
                getDecodedStringCached("17527") to categoryName,
                getDecodedStringCached("17528") to subcategoryName,
                getDecodedStringCached("17529") to brandName,
                getDecodedStringCached("17530") to productName,
                getDecodedStringCached("17531") to productAmount,
                getDecodedStringCached("17532") to totalQuantity,
                getDecodedStringCached("17533") to productAmount,
                getDecodedStringCached("17534") to margin,
                getDecodedStringCached("17535") to paymentType,
                getDecodedStringCached("17536") to voucherCode,
                getDecodedStringCached("17537") to voucherAmount,
                getDecodedStringCached("17538") to promoCode
            ),
            eventName = getDecodedStringCached("17539")
        )
    }
}
