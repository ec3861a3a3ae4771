/*
 * Holds shared constants for the geofence package: a fixed sync delay, plus strings read through
 * the cached decoder when the object is first initialised and then reused. The string values are
 * log tags, a request-id separator, transition names and event and attribute keys. Because of
 * @JvmField, Java callers read these as plain static fields instead of through getters.
 */
package app.geofence

import app.strings.StringDecoder

object GeofenceConstants {

    /**
     * Sync delay: 15 minutes
     */
    const val SYNC_DELAY = 15 * 60 * 1000L//milli

    @JvmField
    val FENCE_REQUEST_ID_SEPARATOR = StringDecoder.getDecodedStringCached("83866")

    @JvmField
    val MODULE_TAG = StringDecoder.getDecodedStringCached("83867")
    @JvmField
    val TAG_GEOFENCE_ENABLE = StringDecoder.getDecodedStringCached("83869")
    @JvmField
    val TAG_GEOFENCE_DISABLE = StringDecoder.getDecodedStringCached("83868")
    @JvmField
    val TAG_GEOFENCE_FETCH = StringDecoder.getDecodedStringCached("83870")

    @JvmField
    val TRANSITION_ENTER = StringDecoder.getDecodedStringCached("83872")
    @JvmField
    val TRANSITION_EXIT = StringDecoder.getDecodedStringCached("83873")
    @JvmField
    val TRANSITION_DWELL = StringDecoder.getDecodedStringCached("83871")

    @JvmField
    val EVENT_GEO_FENCE_HIT = StringDecoder.getDecodedStringCached("83865")

    @JvmField
    val EVENT_ATTRIBUTE_GEO_ID = StringDecoder.getDecodedStringCached("83862")
    @JvmField
    val EVENT_ATTRIBUTE_TRANSITION_TYPE =
        StringDecoder.getDecodedStringCached("83863")
    @JvmField
    val EVENT_ATTRIBUTE_TRIGGER_LOCATION =
        StringDecoder.getDecodedStringCached("83864")
    @JvmField
    val EVENT_ATTRIBUTE_CAMPAIGN_ID =
        StringDecoder.getDecodedStringCached("83861")
}
