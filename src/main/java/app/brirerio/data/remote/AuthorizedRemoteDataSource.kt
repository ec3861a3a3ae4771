package app.brirerio.data.remote

import app.model.SdkInstance
import app.model.TriggerEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import sdk.core.instance.DataCenterAuthorities
import sdk.core.instance.exception.SyncFailureException
import java.util.concurrent.TimeUnit

/** The trigger module's calls to the SDK's server (the data center's authority is its base URL). */
class AuthorizedRemoteDataSource(
    private val sdkInstance: SdkInstance,
    private val authorizationHandler: AuthorizationHandler,
) {
    private val client = OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build()

    /** The campaigns for this device since [lastSyncTime]; a failed call throws [SyncFailureException]. */
    fun syncCampaigns(lastSyncTime: Long): JSONObject =
        post("v1/rtt/sync", JSONObject().put("last_sync_time", lastSyncTime))

    /** Whether the user is in the campaign's segment and the payload to show; a failed call throws. */
    fun fetchCampaignPayload(campaignId: String, event: TriggerEvent): JSONObject =
        post(
            "v1/rtt/campaigns/$campaignId/payload",
            JSONObject().put("event_name", event.name).put("event_attributes", event.dataPoint)
        )

    private fun post(path: String, body: JSONObject): JSONObject {
        val base = DataCenterAuthorities.AUTHORITY_DATA_CENTER_01.let { if (it.endsWith("/")) it else "$it/" }
        val request = authorizationHandler.authorize(
            Request.Builder().url(base + path).post(body.toString().toRequestBody(JSON))
        ).build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw SyncFailureException("${response.code} $path")
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
