/*
 * Keeps the trigger module's campaigns and settings, reading and writing them through the local
 * data source and syncing them from the server through the remote one. A sync replaces the stored
 * list, carries each surviving campaign's show count and last show time over by campaign id, and
 * refreshes the in-memory set of trigger event names. Choosing a campaign for an event reads the
 * stored list afresh and filters it with the eligibility checker. Showing a campaign writes its
 * updated state back.
 */
package app.brirerio.data

import app.brirerio.BrireRioConstants
import app.brirerio.CampaignEligibilityChecker
import app.brirerio.data.local.LocalTriggerDataSource
import app.brirerio.data.remote.AuthorizedRemoteDataSource
import app.brirerio.model.Campaign
import app.brirerio.model.CampaignPayload
import app.brirerio.model.DndTime
import app.device.id.TimeUtils
import app.model.SdkInstance
import app.model.TriggerEvent
import sdk.core.instance.exception.SyncFailureException

/** The trigger module's data: stored campaigns and settings, synced from and checked with the server. */
class TriggerRepository(
    private val remoteDataSource: AuthorizedRemoteDataSource,
    private val localDataSource: LocalTriggerDataSource,
    private val localDataStore: LocalDataStore,
    private val sdkInstance: SdkInstance,
) {
    fun getCache(): LocalDataStore {
        // The cache is filled lazily from storage; when no stored campaign has a non-blank trigger
        // name it stays empty, and storage is read again on each call.
        if (localDataStore.getTriggerEvents().isEmpty()) updateCache(localDataSource.getCampaigns())
        return localDataStore
    }

    fun getLastSyncTime(): Long = localDataSource.getLastSyncTime()

    fun getLastShowTime(): Long = localDataSource.getLastShowTime()

    fun getGlobalDelay(): Long = localDataSource.getGlobalDelay()

    fun getDndTime(): DndTime? = localDataSource.getDndTime()

    fun getCampaigns(): List<Campaign> = localDataSource.getCampaigns()

    /** Fetches the campaigns and settings, replaces the stored ones and keeps each campaign's local state. */
    fun syncCampaigns() {
        // Checked before any network call, so a disabled instance fails with the same exception
        // type as a failed call.
        if (!localDataSource.isStorageAndAPICallEnabled()) throw SyncFailureException("sync not allowed")
        val response = remoteDataSource.syncCampaigns(localDataSource.getLastSyncTime())
        // Local state is read before the new list overwrites it; campaigns absent from the
        // response are dropped together with their state.
        val states = localDataSource.getCampaigns().associateBy({ it.campaignId }, { it.state })
        val campaigns = CampaignParser.campaignsFromJson(response.optJSONArray("campaigns")).map { campaign ->
            states[campaign.campaignId]?.let {
                campaign.state.showCount = it.showCount
                campaign.state.lastShowTime = it.lastShowTime
            }
            campaign
        }
        localDataSource.storeCampaigns(campaigns)
        // An absent global_delay resets the stored value to DEFAULT_GLOBAL_DELAY, and an absent
        // dnd object removes the stored window.
        localDataSource.storeGlobalDelay(response.optLong("global_delay", BrireRioConstants.DEFAULT_GLOBAL_DELAY))
        localDataSource.storeDndTime(response.optJSONObject("dnd"))
        // The sync time is stored only after the data; a throwing remote call leaves everything,
        // including the last sync time, unchanged.
        localDataSource.storeLastSyncTime(TimeUtils.currentMillis())
        updateCache(campaigns)
    }

    /** The campaign of highest priority that [event] triggers and that may be shown now, if any. */
    fun getCampaignToShow(event: TriggerEvent): Campaign? {
        val checker = CampaignEligibilityChecker(sdkInstance.logger)
        val lastSyncTime = getLastSyncTime()
        val now = TimeUtils.currentMillis()
        return localDataSource.getCampaigns()
            .filter { it.triggerEventName == event.name && checker.canShowTriggerMessage(it, lastSyncTime, now) }
            .maxByOrNull { it.deliveryControls.priority }
    }

    /** The server's answer for [campaign]; null when the server could not be reached. */
    fun getCampaignPayload(campaign: Campaign, event: TriggerEvent): CampaignPayload? = try {
        CampaignParser.payloadFromJson(remoteDataSource.fetchCampaignPayload(campaign.campaignId, event))
    } catch (t: Throwable) {
        sdkInstance.logger.log(1, t) { "getCampaignPayload ${campaign.campaignId}" }
        null
    }

    /** Records that [campaign] was shown at [time]. */
    fun onCampaignShown(campaign: Campaign, time: Long) {
        val campaigns = localDataSource.getCampaigns()
        // The list is read, changed and written back whole, because each read parses new objects:
        // a show count of 2 becomes 3. An unknown id leaves the list as it was, but the last show
        // time is still stored.
        campaigns.firstOrNull { it.campaignId == campaign.campaignId }?.state?.apply {
            showCount += 1
            lastShowTime = time
        }
        localDataSource.storeCampaigns(campaigns)
        localDataSource.storeLastShowTime(time)
    }

    fun clearData() {
        localDataSource.clearData()
        // Empties the cache too, so the next getCache reloads from the now-empty storage.
        localDataStore.setTriggerEvents(emptySet())
    }

    private fun updateCache(campaigns: List<Campaign>) {
        // Blank names are left out and duplicates collapse, so the set holds each event name once.
        localDataStore.setTriggerEvents(campaigns.map { it.triggerEventName }.filter { it.isNotBlank() }.toSet())
    }
}
