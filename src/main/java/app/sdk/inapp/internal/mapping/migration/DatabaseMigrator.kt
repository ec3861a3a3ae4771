package app.sdk.inapp.internal.mapping.migration

import android.content.Context
import app.campaign.trigger.InAppModuleProvider
import app.model.SdkInstance
import storage.database.DatabaseAdapter

/**
 * When an instance's storage becomes encrypted, carries its in-app data (campaigns, their shown
 * state, the test session) from the unencrypted instance over to the encrypted one.
 */
class DatabaseMigrator(
    private val context: Context,
    private val unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DatabaseAdapter,
    private val encryptedDbAdapter: DatabaseAdapter,
) {
    fun migrate() {
        val from = InAppModuleProvider.getRepositoryForInstance(context, unencryptedSdkInstance)
        val to = InAppModuleProvider.getRepositoryForInstance(context, encryptedSdkInstance)
        to.copyFrom(from)
        from.clearDataAndUpdateCache()
        encryptedSdkInstance.logger.log { "DatabaseMigrator migrate(): ${unencryptedDbAdapter.javaClass.simpleName} to ${encryptedDbAdapter.javaClass.simpleName}" }
    }
}
