/*
 * Passes each push-module check and write for one SDK instance straight to its LocalDataSource,
 * adding no logic or caching, so each call behaves exactly as the data source does.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common

import app.model.SdkInstance
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.storage.LocalDataSource

/** The push campaigns of one instance as its storage holds them. */
class CampaignRepository(private val localDataSource: LocalDataSource, private val sdkInstance: SdkInstance) {

    fun isEnabled(): Boolean = localDataSource.isEnabled()

    fun storeLogStatus(status: Boolean) = localDataSource.storeLogStatus(status)

    /**
     * True once storeCampaignId has recorded this id for the instance.
     */
    fun doesCampaignExists(campaignId: String): Boolean = localDataSource.doesCampaignExists(campaignId)

    fun storeCampaignId(campaignId: String) = localDataSource.storeCampaignId(campaignId)

    fun updatePushPermissionRequestCount(count: Int) = localDataSource.updatePushPermissionRequestCount(count)
}
