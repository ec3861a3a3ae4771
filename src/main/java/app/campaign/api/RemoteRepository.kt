package app.campaign.api

import app.campaign.model.SyncRequest
import app.model.SyncResult

/**
 * Defines remote (network level) source access
 */
internal interface RemoteRepository {
    /**
     * Returns DataWrapper on success, or SyncFailure when the request fails.
     */
    fun fetchCampaignsFromServer(request: SyncRequest): SyncResult
}
