/*
 * Combines the local and remote repositories by delegation and adds fetchCampaigns. That method
 * gates a sync on module and remote-config checks, builds a SyncRequest with the last sync time
 * and the network encryption key, and calls the remote fetch. The last sync time is stored only
 * after a successful response, so a failed call leaves it unchanged and the next request reuses
 * the old value.
 */
package app.campaign.sync

import app.campaign.api.RemoteRepository
import app.campaign.local.LocalRepository
import app.campaign.model.CampaignList
import app.campaign.model.SyncRequest
import app.config2.AppStateUtils
import app.device.id.TimeUtils
import app.model.DataWrapper
import app.model.SdkInstance
import app.model.SyncFailure
import sdk.core.instance.exception.InAppApiException
import sdk.core.instance.exception.SyncFailureException
import app.strings.StringLookup

/**
 *  [CampaignRepository] is a one stop access point for data from internal and external sources
 */
internal class CampaignRepository(
    private val localRepository: LocalRepository,
    private val remoteRepository: RemoteRepository,
    private val sdkInstance: SdkInstance
) : LocalRepository by localRepository, RemoteRepository by remoteRepository {
    override fun clearData() {
        localRepository.clearData()
    }

    override fun isModuleEnabled(): Boolean {
        return localRepository.isModuleEnabled()
    }


    /**
     * Throws SyncFailureException when sync is not allowed and InAppApiException when the server
     * call fails, so callers must handle both instead of checking for an empty result.
     */
    fun fetchCampaigns(fromAppOpen: Boolean): CampaignList {
        if (!isSyncAllowed()) {
            throw SyncFailureException(StringLookup.getDecodedStringCached("86844"))
        }
        val request = SyncRequest(
            baseRequest = getSyncMeta(),
            lastSyncTime = getLastSyncTime(),
            isAppOpen = fromAppOpen,
            networkDataEncryptionKey = AppStateUtils.getNetworkDataEncryptionKey()
        )
        val response = fetchCampaignsFromServer(request)
        when (response) {
            is DataWrapper<*> -> {
                storeLastSyncTime(TimeUtils.currentMillis())
                // This is an unchecked cast that relies on the remote side wrapping a CampaignList
                // in DataWrapper.
                return response.data as CampaignList
            }

            is SyncFailure -> {
                throw InAppApiException(StringLookup.getDecodedStringCached("86843"))
            }
        }
    }


    private fun isSyncAllowed(): Boolean {
        return isModuleEnabled() &&
                sdkInstance.remoteConfig.isAppEnabled() &&
                sdkInstance.remoteConfig.moduleStatus.isPushAmpEnabled &&
                isStorageAndAPICallEnabled()
    }
}
