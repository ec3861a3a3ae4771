package sdk.mobile.geofence.internal.model

import app.strings.StringDecoder
import sdk.mobile.core.model.GeoLocation

/**
 * Represents a single geofence parsed from a geofence campaign response.
 *
 * @property transitionType The transition types to register for this geofence.
 * @property location [GeoLocation] of the geofence centre.
 * @property radius Geofence radius.
 * @property expiryDuration Duration after which the geofence expires.
 * @property loiteringDelay Delay for the dwell transition.
 * @property responsiveness Responsiveness of the geofence notifications.
 */
class GeofenceCampaign(
    val transitionType: Int,
    val location: GeoLocation,
    val radius: Float,
    val expiryDuration: Long,
    val loiteringDelay: Int,
    val responsiveness: Int,
    val geoId: String,
    val campaignId: String,
    val requestId:String
){

    override fun toString(): String {
        // Each of the nine properties follows its own decoded label, and a decoded suffix closes
        // the text. location is rendered through GeoLocation's toString. When adding or removing a
        // property, keep the labels and values in step.
        return "${StringDecoder.getDecodedStringCached("84401")}$transitionType" +
                "${StringDecoder.getDecodedStringCached("84402")}$location" +
                "${StringDecoder.getDecodedStringCached("84403")}$radius" +
                "${StringDecoder.getDecodedStringCached("84404")}$expiryDuration" +
                "${StringDecoder.getDecodedStringCached("84405")}$loiteringDelay" +
                "${StringDecoder.getDecodedStringCached("84406")}$responsiveness" +
                "${StringDecoder.getDecodedStringCached("84407")}$geoId" +
                "${StringDecoder.getDecodedStringCached("84408")}$campaignId" +
                "${StringDecoder.getDecodedStringCached("84409")}$requestId" +
                "${StringDecoder.getDecodedStringCached("84410")}"
    }
}
