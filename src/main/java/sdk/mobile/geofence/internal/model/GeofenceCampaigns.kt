package sdk.mobile.geofence.internal.model

import app.strings.StringDecoder

/**
 * Aggregated response of campaigns fetched from the backend.
 *
 * @property campaigns List of [GeofenceCampaign] objects.
 */
class GeofenceCampaigns(
    val campaigns: List<GeofenceCampaign>
){
    override fun toString(): String {
        // The campaigns are rendered through the list's toString, which calls each
        // GeofenceCampaign.toString.
        return "${StringDecoder.getDecodedStringCached("84184")}$campaigns)"
    }
}
