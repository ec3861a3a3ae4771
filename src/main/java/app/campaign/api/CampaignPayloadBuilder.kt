package app.campaign.api

import app.campaign.model.SyncRequest
import org.json.JSONObject

/** The body of a campaign fetch: the request's default parameters, the last sync time and the app-open flag. */
internal class CampaignPayloadBuilder {
    fun buildCampaignFetchPayload(request: SyncRequest): JSONObject = JSONObject(request.defaultParams.toString())
        .put("last_sync_time", request.lastSyncTime)
        .put("on_app_open", request.isAppOpen)
}
