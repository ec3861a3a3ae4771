/*
 * Adapts the push module to the SDK's listener interface by forwarding each callback to one
 * collaborator. Data clearing goes to CampaignPayloadReader, and settings, channel creation and
 * permission requests go to the PushController singleton. Logout goes to TemplateModuleProxy,
 * permission status to a new PushPermissionHandler, and database migration to a new
 * DatabaseMigrator. The class holds no state of its own, so the callbacks can arrive in any order.
 */
package app.pushbase.core

import android.content.Context
import app.model.SdkInstance
import app.sdk.base.core.module.listener.PushModuleListener
import storage.database.DatabaseAdapter
import app.inbox.repository.local.DatabaseMigrator
import app.sdk.pushbase.core.permission.PushPermissionHandler
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.template.TemplateModuleProxy

internal class PushModuleListenerImpl : PushModuleListener {

    override fun clearData(context: Context, sdkInstance: SdkInstance) {
        CampaignPayloadReader.clearData(context, sdkInstance)
    }

    override fun navigateToSettings(context: Context) {
        PushController.getInstance().navigateToSettings(context)
    }

    /**
     * Nothing here checks whether the channels already exist, so the controller is asked to create
     * them on every app-open callback.
     */
    override fun onAppOpen(context: Context) {
        PushController.getInstance().createMoEngageChannels(context)
    }

    override fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    ) {
        // A new migrator is built for each call and given both the unencrypted and the encrypted
        // instance and adapter pairs, so it can move data from one to the other.
        DatabaseMigrator(
            context = context,
            unencryptedSdkInstance = unencryptedSdkInstance,
            encryptedSdkInstance = encryptedSdkInstance,
            unencryptedDbAdapter = unencryptedDbAdapter,
            encryptedDbAdapter = encryptedDbAdapter
        ).migrate()
    }

    override fun onLogout(context: Context, sdkInstance: SdkInstance) {
        TemplateModuleProxy.onLogout(context, sdkInstance)
    }

    override fun requestPushPermission(context: Context, payload: Map<String, String>) {
        // The payload argument is not used; the controller is always called with false as its
        // second argument.
        PushController.getInstance().requestPushPermission(context, false)
    }

    override fun updateNotificationPermission(context: Context, sdkInstance: SdkInstance) {
        PushPermissionHandler(sdkInstance).updatePermissionStatus(context)
    }
}
