/*
 * Implements RemoteRepository by passing a SyncRequest to CampaignApiClient and turning the raw
 * ApiResponse into a SyncResult with CampaignResponseParser.
 */
package app.campaign.api

import app.campaign.model.SyncRequest
import app.model.SdkInstance
import app.model.SyncResult
import app.strings.StringLookup

/**
 * [CampaignRemoteRepository] is a one stop access point for data from remote (network) sources.
 */
internal class CampaignRemoteRepository(
    private val sdkInstance: SdkInstance,
    private val apiManager: CampaignApiClient
): RemoteRepository {
    private val responseParser = CampaignResponseParser(sdkInstance)
    private val tag = StringLookup.getDecodedStringCached("87574")

    /**
     * Client failures already arrive as ErrorResponse, which the parser maps to SyncFailure, so
     * this call does not throw for network errors.
     */
    override fun fetchCampaignsFromServer(request: SyncRequest): SyncResult {
        sdkInstance.logger.log { tag + StringLookup.getDecodedStringCached("87461") }
        val response = apiManager.fetchCampaignsFromServer(request)
        return responseParser.parseSyncResponse(response)
    }
}
