/*
 * Talks to the SDK's server for geofence data and leaves local state to the delegated sync data
 * source. fetchGeofence posts the location, records the sync time and turns each returned fence
 * into a campaign whose request id joins the instance id and the geo id. getStoredGeoIds rebuilds
 * the same ids from the stored identifiers, so they match what was registered. geofenceHit reports
 * transitions. Both network calls first check canSync and go through post, which turns HTTP
 * failures and I/O errors into NetworkCallFailureException.
 */
package app.geofence

import app.device.id.TimeUtils
import app.model.SdkInstance
import app.strings.StringDecoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.instance.DataCenterAuthorities
import sdk.core.instance.exception.NetworkCallFailureException
import sdk.mobile.core.model.GeoLocation
import sdk.mobile.geofence.internal.model.ForegroundLocationRequest
import sdk.mobile.geofence.internal.model.GeofenceCampaign
import sdk.mobile.geofence.internal.model.GeofenceCampaigns
import sdk.mobile.geofence.internal.model.GeofenceIdentifier
import sdk.mobile.geofence.internal.model.GeofenceTransitionRequest
import sdk.mobile.geofence.internal.repository.local.GeofenceSyncDataSource
import java.util.concurrent.TimeUnit

/** The geofence module's data: fences fetched from the SDK's server and hits reported to it, state stored locally. */
internal class GeofenceRepository(
    private val localDataSource: GeofenceSyncDataSource,
    private val sdkInstance: SdkInstance,
) : GeofenceSyncDataSource by localDataSource {

    /**
     * callTimeout bounds the whole call at 20 seconds, from connecting to reading the body. Every
     * post shares this client.
     */
    private val client = OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build()

    /** The request id a fence is registered under: the instance, the delimiter, the fence's geo id. */
    private fun requestId(geoId: String) = sdkInstance.instanceMeta.instanceId + StringDecoder.getDecodedStringCached("84083") + geoId

    /** Sync needs the SDK enabled and storage and calls allowed. */
    fun canSync(): Boolean = isSdkEnabled() && isStorageAndAPICallEnabled()

    /** The fences around [location]; the sync time is stored once the server answered. */
    fun fetchGeofence(location: GeoLocation): GeofenceCampaigns {
        // Throws instead of returning an empty list, so callers can tell a blocked sync from a
        // result with no fences.
        if (!canSync()) throw NetworkCallFailureException("geofence sync not allowed")
        val request = ForegroundLocationRequest(baseRequest(), location, app.lifecycle.AppForeground.isForeground())
        val response = post(
            "v1/geofences/fetch",
            JSONObject().put("app_id", request.appId).put("params", request.defaultParams)
                .put("lat", location.latitude).put("lng", location.longitude).put("foreground", request.isForeground)
        )
        // Reached only when post returned, so a failed call leaves the previous sync time in
        // place.
        storeLastSyncTime(TimeUtils.currentMillis())
        val array = response.optJSONArray("fences") ?: JSONArray()
        // A missing fences array gives no campaigns. Entries that are not objects, and entries
        // that campaignFromJson rejects, are skipped.
        return GeofenceCampaigns((0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::campaignFromJson) })
    }

    private fun campaignFromJson(json: JSONObject): GeofenceCampaign? {
        // A missing or blank geo_id drops the entry, since the request id is built from it.
        val geoId = json.optString("geo_id").takeIf { it.isNotBlank() } ?: return null
        // Absent fields fall back to transition type 1, coordinates 0.0 and radius 100. Expiry,
        // loitering delay and responsiveness fall back to -1.
        return GeofenceCampaign(
            transitionType = json.optInt("transition_type", 1),
            location = GeoLocation(json.optDouble("lat", 0.0), json.optDouble("lng", 0.0)),
            radius = json.optDouble("radius", 100.0).toFloat(),
            expiryDuration = json.optLong("expiry_duration", -1),
            loiteringDelay = json.optInt("loitering_delay", -1),
            responsiveness = json.optInt("responsiveness", -1),
            geoId = geoId,
            campaignId = json.optString("campaign_id"),
            requestId = requestId(geoId),
        )
    }

    /** Keeps which campaign each registered fence belongs to. */
    fun storeFencesInfo(campaigns: List<GeofenceCampaign>) =
        storeFenceIdentifiers(campaigns.map { GeofenceIdentifier(it.geoId, it.campaignId) })

    /** The request ids of the stored fences, as they were registered with the device. */
    fun getStoredGeoIds(): List<String> = getFenceIdentifiers().map { requestId(it.geoId) }

    /** Reports a transition of fence [geoId] to the server. */
    fun geofenceHit(geoId: String, transitionType: String, isForeground: Boolean) {
        // Returns without reporting or throwing when sync is not allowed.
        if (!canSync()) return
        val request = GeofenceTransitionRequest(baseRequest(), isForeground, transitionType, geoId, getPushId(), true)
        post(
            "v1/geofences/hit",
            JSONObject().put("app_id", request.appId).put("params", request.defaultParams).put("geo_id", request.geoId)
                .put("transition", request.transitionType).put("foreground", request.isForeground).put("push_id", request.pushId)
        )
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        // A trailing slash is added when missing, so the path joins as base/v1/geofences/...
        val base = DataCenterAuthorities.AUTHORITY_DATA_CENTER_01.let { if (it.endsWith("/")) it else "$it/" }
        val request = Request.Builder().url(base + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) throw NetworkCallFailureException("${response.code} $path")
                // A blank body counts as an empty object.
                return if (text.isBlank()) JSONObject() else JSONObject(text)
            }
        } catch (e: java.io.IOException) {
            // Timeouts and connection errors come out as NetworkCallFailureException, the same
            // type as HTTP failures.
            throw NetworkCallFailureException("$path: ${e.message}")
        }
    }
}
