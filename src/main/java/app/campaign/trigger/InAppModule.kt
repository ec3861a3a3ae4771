/*
 * Connects the SDK's module callbacks to the in-app components. Activity lifecycle callbacks go to
 * the shared ActivityTracker. Per-instance events go to the controller, triggered-campaign handler
 * or test helper that InAppModuleProvider returns for the given SdkInstance. The class keeps no
 * state of its own, so each call looks its collaborators up again. It also turns legacy campaign
 * records into JSON and hands database migration to DatabaseMigrator.
 */
package app.campaign.trigger

import android.app.Activity
import android.content.Context
import android.os.Bundle
import sdk.core.instance.inapp.ModuleHandler
import app.sdk.core.internal.model.CampaignMetaJson
import app.model.CampaignRecord
import app.model.SdkInstance
import app.model.TriggerEvent
import storage.database.DatabaseAdapter
import app.campaign.trigger.data.CampaignMapper
import app.sdk.inapp.internal.mapping.migration.DatabaseMigrator
import app.sdk.inapp.internal.model.category.CampaignCategory
import app.sdk.inapp.internal.model.rules.CampaignMeta
import app.messaging.rules.DelayedRules
import app.messaging.rules.DisplayState
import app.messaging.rules.FrequencyCapping
import app.messaging.rules.PriorityCapping
import app.messaging.rules.RuleSet
import org.json.JSONException
import app.strings.StringDecoder

class InAppModule : ModuleHandler {
    override fun initialiseModule(context: Context) {
        ActivityTracker.initialiseModule()
    }

    override fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        // The triggered-campaign handler is told about the app open before the instance
        // controller, in that order.
        InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).onAppOpen()
        InAppModuleProvider.getControllerForInstance(sdkInstance).onAppOpen(context)
    }

    override fun onResume(currentActivity: Activity) {
        ActivityTracker.onResume(currentActivity)
    }

    /**
     * Pause is left empty; the tracker only learns of activities through create, start, resume,
     * stop and destroy.
     */
    override fun onPause(currentActivity: Activity) {}

    @Throws(JSONException::class)
    override fun onLogout(context: Context, sdkInstance: SdkInstance) {
        InAppModuleProvider.getControllerForInstance(sdkInstance).onLogout(context)
    }

    override fun syncData(context: Context, sdkInstance: SdkInstance) {
        // Campaign stats are uploaded first, then the test helper batches and syncs its own
        // pending data.
        InAppModuleProvider.getControllerForInstance(sdkInstance).uploadInAppStats(context, sdkInstance)
        InAppModuleProvider.getTestInAppHelperForInstance(sdkInstance).batchAndSyncData(context)
    }

    override fun syncAndResetData(context: Context, sdkInstance: SdkInstance) {
        InAppModuleProvider.getControllerForInstance(sdkInstance).syncAndResetData(context, sdkInstance)
    }

    override fun clearData(context: Context, sdkInstance: SdkInstance) {
        InAppModuleProvider.getControllerForInstance(sdkInstance).clearData(context, sdkInstance)
    }

    override fun showTriggerInAppIfPossible(
        context: Context,
        sdkInstance: SdkInstance,
        event: TriggerEvent
    ) {
        InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).showTriggeredInAppIfPossible(event)
    }

    override fun showInAppFromPush(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle) {
        InAppModuleProvider.getControllerForInstance(sdkInstance).showInAppFromPush(context, pushPayload)
    }

    override fun onLogoutComplete(context: Context, sdkInstance: SdkInstance) {
        InAppModuleProvider.getControllerForInstance(sdkInstance).onLogoutComplete(context)
    }

    // Converts a legacy v2 campaign record into campaign meta and display state JSON.
    @Throws(JSONException::class)
    override fun generateMetaForV2Campaign(inAppV2Meta: CampaignRecord): CampaignMetaJson {
        // Only the campaign id, expiry and priority come from the record. Every other field takes
        // a fixed default: start 0, a delay of -1 with a null rule set, frequency capping off with
        // zero counts, no tags, GENERAL category and a false final flag.
        val meta = CampaignMeta(
            inAppV2Meta.campaignId,
            StringDecoder.getDecodedStringCached("84432"),
            inAppV2Meta.expiry,
            0L,
            DelayedRules(RuleSet(null, null), -1L),
            StringDecoder.getDecodedStringCached("84433"),
            PriorityCapping(inAppV2Meta.priority, FrequencyCapping(false, 0L, 0L)),
            null,
            null,
            null,
            emptySet(),
            CampaignCategory.GENERAL,
            null,
            false
        )
        val displayStateMeta = DisplayState(
            inAppV2Meta.showCount,
            inAppV2Meta.lastShowTime / 1000,
            inAppV2Meta.isClicked == 1
        )
        val mapper = CampaignMapper()
        // The two halves are serialised separately, the meta by CampaignMetaSerializer and the
        // display state by CampaignMapper.
        return CampaignMetaJson(
            CampaignMetaSerializer.metaToJson(meta).toString(),
            mapper.toJson(displayStateMeta).toString()
        )
    }

    override fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    ) {
        // A new migrator is built for each call and given both the unencrypted and encrypted
        // instances and adapters.
        DatabaseMigrator(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        ).migrate()
    }

    override fun onStart(currentActivity: Activity) {
        ActivityTracker.registerActivity(currentActivity)
        // The activity is registered with the tracker before the configuration handler is notified
        // with false.
        ConfigurationChangeHandler.getInstance().onConfigurationChanged(false)
    }

    override fun onStop(currentActivity: Activity) {
        ActivityTracker.unRegisterActivity(currentActivity)
    }

    override fun onCreate(activity: Activity) {
        ActivityTracker.onCreateActivity(activity)
    }

    override fun onDestroy(activity: Activity) {
        ActivityTracker.onDestroyActivity(activity)
    }

    override fun onTriggerCheck(context: Context, sdkInstance: SdkInstance) {
        InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).onTriggerCheck()
    }
}
