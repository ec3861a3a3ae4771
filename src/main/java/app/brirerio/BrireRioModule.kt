/*
 * Connects this trigger feature to the SDK module lifecycle. Each hook except initialisation and
 * migration looks up the handler cached for the given SDK instance in TriggerControllerRegistry
 * and forwards the event to it. Foreground opens and background setup both call the same
 * onAppInteraction method and differ only in the boolean flag.
 */
package app.brirerio

import android.content.Context
import app.model.SdkInstance
import app.model.TriggerEvent
import app.brirerio.data.local.DatabaseMigrator
import app.strings.StringLookup
import sdk.core.instance.modules.SdkModule
import storage.database.DatabaseAdapter

class BrireRioModule : SdkModule {
    /**
     * Resolved once per module object and prepended to every log message below; the log lambdas
     * build their text only when the logger evaluates them.
     */
    private val tag = StringLookup.getDecodedStringCached("89541")

    override fun initialiseModule(context: Context) {
        BrireRioInitialiser.initialiseModule()
    }

    override fun clearData(context: Context, sdkInstance: SdkInstance) {
        TriggerControllerRegistry.getControllerForInstance(sdkInstance = sdkInstance).clearData(context)
    }

    override fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    ) {
        // A new migrator is built for each call and receives both the unencrypted and the
        // encrypted instance and adapter pairs.
        DatabaseMigrator(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        ).migrate()
    }

    override fun onAppOpen(
        context: Context, sdkInstance: SdkInstance
    ) {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("89262")}" }

        // Passing true marks this interaction as an app open, in contrast to the false passed from
        // background setup.
        TriggerControllerRegistry.getControllerForInstance(sdkInstance = sdkInstance)
            .onAppInteraction(context, true)
    }

    override fun onLogout(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("89345")}" }

        val controller = TriggerControllerRegistry.getControllerForInstance(sdkInstance = sdkInstance)

        // Only the handler cached for this instance is told about the logout; handlers of other
        // instances are untouched.
        controller.onLogout(context)
    }

    override fun setupRttForBackgroundMode(
        context: Context,
        sdkInstance: SdkInstance
    ) {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("89439")}" }
        // The handler is notified before every background job is rescheduled, so the reschedule
        // follows the interaction update.
        TriggerControllerRegistry.getControllerForInstance(sdkInstance = sdkInstance)
            .onAppInteraction(context, false)
        BackgroundSyncScheduler.rescheduleAllJobs(context)
    }

    override fun showTrigger(context: Context, event: TriggerEvent, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$tag${StringLookup.getDecodedStringCached("89473")}" }
        // The tracked event goes to the handler of the instance it was raised on.
        TriggerControllerRegistry.getControllerForInstance(sdkInstance = sdkInstance)
            .onEventTracked(context, event)
    }

}
