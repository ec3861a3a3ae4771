package app.campaign.trigger

import android.content.Context
import ads.nativecampaign.model.InAppPayload
import app.campaign.trigger.data.CampaignMapper
import app.campaign.trigger.model.CampaignEntity
import app.device.id.NetworkHelper
import app.device.id.TimeUtils
import app.messaging.rules.DisplayState
import app.messaging.rules.InAppCampaign
import app.model.SdkInstance
import com.sdk.inapp.internal.model.testing.NewSessionMeta
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.instance.exception.InAppApiException
import sdk.core.instance.network.ApiRequestExecutor
import sdk.core.instance.network.ErrorResponse
import sdk.core.instance.network.HttpMethod
import sdk.core.instance.network.NetworkRequest
import sdk.core.instance.network.SuccessResponse

/**
 * One SDK instance's in-app data: the campaigns synced from the SDK's server (kept as stored
 * entities), their payloads fetched when one is to be shown, the delivery stats waiting for upload
 * and the test session.
 */
class InAppRepository(private val context: Context, private val sdkInstance: SdkInstance) {
    private val mapper = CampaignMapper()
    private val campaigns = linkedMapOf<String, CampaignEntity>()
    private val pendingStats = mutableListOf<JSONObject>()
    private var testInAppMeta: String? = null

    /** When the last sync succeeded (seconds). */
    var lastSyncTime = 0L
        private set

    /** How long a sync stays fresh (seconds), as the server last said. */
    var apiSyncInterval = DEFAULT_SYNC_INTERVAL
        private set

    fun isEnabled(): Boolean =
        sdkInstance.remoteConfig.isAppEnabled() && sdkInstance.remoteConfig.moduleStatus.isInAppEnabled

    private fun post(path: String, body: JSONObject): JSONObject {
        val request = NetworkRequest(
            NetworkHelper.baseUriBuilder(sdkInstance).appendEncodedPath(path).build(), HttpMethod.POST, emptyMap(),
            body.put("app_id", sdkInstance.initConfig.appId), false, false,
        )
        return when (val response = ApiRequestExecutor(request, sdkInstance).executeRequest()) {
            is SuccessResponse -> JSONObject(response.data.ifBlank { "{}" })
            is ErrorResponse -> throw InAppApiException("$path failed: ${response.code}")
        }
    }

    /** Fetches the campaigns the device may show; their shown state is kept across syncs. */
    @Synchronized
    fun fetchInAppCampaignMeta(deviceType: String, deviceId: String) {
        val response = post("v1/inapp/meta", JSONObject().put("device_type", deviceType).put("device_id", deviceId))
        val list = response.optJSONArray("campaigns") ?: JSONArray()
        val synced = linkedMapOf<String, CampaignEntity>()
        for (i in 0 until list.length()) {
            val meta = CampaignMetaSerializer.metaFromJson(list.getJSONObject(i))
            val state = campaigns[meta.campaignId]?.state ?: mapper.toJson(DisplayState(0, 0, false)).toString()
            val type = list.getJSONObject(i).optString("campaign_type", GENERAL)
            synced[meta.campaignId] = CampaignEntity(meta.campaignId, type, state, CampaignMetaSerializer.metaToJson(meta).toString())
        }
        campaigns.clear()
        campaigns.putAll(synced)
        if (response.has("sync_interval")) apiSyncInterval = response.getLong("sync_interval")
    }

    /** Fetches what [campaign] shows. */
    fun fetchCampaignPayload(campaign: InAppCampaign): InAppPayload =
        PayloadParser.parse(post("v1/inapp/campaign/${campaign.campaignMeta.campaignId}", JSONObject()))

    fun markSynced() {
        lastSyncTime = TimeUtils.currentSeconds()
    }

    /** Puts the stored campaigns into the instance's cache. */
    @Synchronized
    fun updateCache() {
        InAppModuleProvider.getCacheForInstance(sdkInstance).updateCache(campaigns.values.map { mapper.campaignEntityToCampaign(it) })
    }

    @Synchronized
    fun getCampaignById(campaignId: String): CampaignEntity? = campaigns[campaignId]

    fun getInAppCampaignById(campaignId: String): InAppCampaign? = getCampaignById(campaignId)?.let { mapper.campaignEntityToCampaign(it) }

    /** Counts a show of [campaignId] (and a click when [clicked]). */
    @Synchronized
    fun updateCampaignState(campaignId: String, shown: Boolean, clicked: Boolean) {
        val entity = campaigns[campaignId] ?: return
        val state = mapper.stateFromJson(JSONObject(entity.state))
        val updated = DisplayState(
            if (shown) state.showCount + 1 else state.showCount,
            if (shown) TimeUtils.currentSeconds() else state.lastShowTime,
            state.isClicked || clicked,
        )
        campaigns[campaignId] = entity.copy(state = mapper.toJson(updated).toString())
    }

    @Synchronized
    fun addStats(stats: List<JSONObject>) {
        pendingStats.addAll(stats)
    }

    /** Sends the delivery stats written so far; they are kept when the server refuses them. */
    fun uploadStats() {
        val batch = synchronized(this) { pendingStats.toList() }
        if (batch.isEmpty()) return
        post("v1/inapp/stats", JSONObject().put("stats", JSONArray(batch)))
        synchronized(this) { pendingStats.removeAll(batch) }
    }

    @Synchronized
    fun clearDataAndUpdateCache() {
        campaigns.clear()
        pendingStats.clear()
        lastSyncTime = 0
        updateCache()
    }

    fun syncAndResetData(context: Context) {
        runCatching { uploadStats() }
        clearDataAndUpdateCache()
    }

    fun onLogout(context: Context) = syncAndResetData(context)

    /** Takes over [other]'s campaigns, sync time and test session (a storage migration). */
    fun copyFrom(other: InAppRepository) {
        val (entities, syncTime, testMeta) = synchronized(other) { Triple(other.campaigns.toMap(), other.lastSyncTime, other.testInAppMeta) }
        synchronized(this) {
            campaigns.putAll(entities)
            lastSyncTime = syncTime
            testInAppMeta = testMeta
        }
        updateCache()
    }

    fun storeTestInAppMeta(meta: String) {
        testInAppMeta = meta
    }

    fun getTestInAppMetaData(): NewSessionMeta? = testInAppMeta?.let { CampaignMetaSerializer.testInAppMetaFromJson(JSONObject(it)) }

    fun clearTestInAppSession() {
        testInAppMeta = null
    }

    /** Sends the recorded test in-app events of the running session. */
    fun uploadTestInAppEvents(events: JSONArray) {
        post("v1/inapp/test/events", JSONObject().put("events", events))
    }

    companion object {
        private const val DEFAULT_SYNC_INTERVAL = 15 * 60L
        const val GENERAL = "general"
    }
}
