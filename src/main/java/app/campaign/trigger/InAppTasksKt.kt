/*
 * Builds the background jobs of the in-app campaign flow. Each create…Task factory wraps one
 * private worker function in a Task whose name comes from StringDecoder and whose body runs only
 * when the Task is executed. The workers keep no state of their own. They either construct a fresh
 * InAppDisplayController, CampaignStateUpdater, AppOpenHandler or SelfHandledInApp for the call,
 * or fetch a helper, logger or controller that InAppModuleProvider keeps per SdkInstance. The
 * factories only return the Task, while the three schedule functions at the end build a Task and
 * pass it straight to sdkInstance.taskHandler.execute.
 */
package app.campaign.trigger

import android.app.Activity
import android.content.Context
import app.strings.StringDecoder
import app.campaign.listener.InAppListener
import app.campaign.trigger.model.event.CampaignUpdateType
import app.campaign.model.event.InAppPosition
import app.campaign.trigger.model.event.SessionTerminationMeta
import app.campaign.trigger.handlers.AppOpenHandler
import app.campaign.trigger.handlers.CampaignStateUpdater
import app.campaign.trigger.handlers.SelfHandledInApp
import app.messaging.rules.InAppCampaign
import ads.nativecampaign.model.InAppPayload
import com.sdk.inapp.internal.model.testing.TestInAppCampaignData
import app.model.SdkInstance
import app.model.TriggerEvent
import app.task.Task
import org.json.JSONObject

/**
 * Each tag is resolved through StringDecoder.decode with a numeric key when the file's top-level
 * properties are initialized. The task factories below decode their own names inline with
 * different keys rather than reading these constants.
 */
private val TAG_APP_OPEN_TASK = StringDecoder.decode("83257");
private val TAG_IN_APP_CHECK_TRIGGER_BASED_TASK =
    StringDecoder.decode("83258");
private val TAG_IN_APP_PREVIEW_TASK = StringDecoder.decode("83259");
private val TAG_IN_APP_SHOW_NUDGE_TASK = StringDecoder.decode("83260");
private val TAG_IN_APP_SHOW_SELF_HANDLED_TASK =
    StringDecoder.decode("83261");
private val TAG_IN_APP_SHOW_TASK = StringDecoder.decode("83262");
private val TAG_IN_APP_SHOW_TEST_IN_APP_TASK =
    StringDecoder.decode("83263");
private val TAG_IN_APP_UPDATE_CAMPAIGN_STATE_TASK =
    StringDecoder.decode("83264");
private val TAG_IN_APP_UPLOAD_STATS_TASK = StringDecoder.decode("83265");
private val TAG_RE_RENDER_IN_APP_ON_ORIENTATION_CHANGE =
    StringDecoder.decode("83266");
private val TAG_SHOW_DELAYED_IN_APP = StringDecoder.decode("83267");
@JvmField
val TAG_TEST_IN_APP_EVENT_PROCESS_JOB = StringDecoder.decode("83268");
private val TAG_TEST_IN_APP_EVENT_SYNC_TASK =
    StringDecoder.decode("83269");
private val TAG_TEST_IN_APP_SESSION_START_TASK =
    StringDecoder.decode("83270");
private val TAG_TEST_IN_APP_SESSION_TERMINATION_TASK =
    StringDecoder.decode("83271");
/**
 * Passes false as the second Task argument, as do the triggered, campaign-state, delayed, refresh,
 * nudge and configuration-change factories. The preview, test-session, app-open, stats, general,
 * pending, self-handled and termination factories pass true.
 */
internal fun createBatchSyncTask(
    context: Context,
    sdkInstance: SdkInstance
): Task {
    return Task(StringDecoder.decode("83333"), false) {
        syncBatchedData(sdkInstance, context)
    }
}

internal fun createPreviewTask(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: InAppCampaign
): Task {
    return Task(StringDecoder.decode("83289"), true) {
        displayPreview(context, sdkInstance, campaign)
    }
}

/**
 * Starts a test session on the instance's controller. createBatchSyncTask and
 * createTestSessionTerminationTask are the counterparts that sync and end a test session, and they
 * go through the test helper instead.
 */
internal fun createStartTestSessionTask(
    context: Context,
    sdkInstance: SdkInstance,
    testInAppCampaignData: TestInAppCampaignData,
    campaignAttributes: JSONObject
): Task {
    return Task(StringDecoder.decode("83340"), true) {
        startTestSession(sdkInstance, context, testInAppCampaignData, campaignAttributes)
    }
}

internal fun createAppOpenTask(
    context: Context,
    sdkInstance: SdkInstance
): Task {
    return Task(StringDecoder.decode("83274"), true) {
        handleAppOpen(context, sdkInstance)
    }
}

internal fun createUploadStatsTask(
    context: Context,
    sdkInstance: SdkInstance
): Task {
    return Task(StringDecoder.decode("83372"), true) {
        uploadStats(sdkInstance, context)
    }
}

/**
 * The lambda captures the map by reference. Entries added or removed after this call but before
 * the task runs are what showTriggeredInApp receives.
 */
internal fun createShowTriggeredInAppTask(
    context: Context,
    sdkInstance: SdkInstance,
    eligibleTriggeredCampaigns: MutableMap<InAppCampaign, TriggerEvent>,
    listener: InAppListener?
): Task {
    return Task(StringDecoder.decode("83327"), false) {
        showTriggeredInApp(context, sdkInstance, eligibleTriggeredCampaigns, listener)
    }
}

/**
 * Matches createCampaignStateRefreshTask apart from its name key. The two workers differ only in
 * the last CampaignStateUpdater argument: false here and true for the refresh.
 */
internal fun createCampaignStateTask(
    context: Context,
    sdkInstance: SdkInstance,
    updateType: CampaignUpdateType,
    campaignId: String
): Task {
    return Task(StringDecoder.decode("83356"), false) {
        applyCampaignState(context, sdkInstance, updateType, campaignId)
    }
}

internal fun createDelayedInAppTask(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: InAppCampaign,
    payload: InAppPayload,
    listener: InAppListener?
): Task {
    return Task(StringDecoder.decode("83281"), false) {
        showDelayedInApp(context, sdkInstance, campaign, payload, listener)
    }
}

internal fun createCampaignStateRefreshTask(
    context: Context,
    sdkInstance: SdkInstance,
    updateType: CampaignUpdateType,
    campaignId: String
): Task {
    return Task(StringDecoder.decode("83365"), false) {
        refreshCampaignState(context, sdkInstance, updateType, campaignId)
    }
}

internal fun createGeneralInAppTask(
    context: Context,
    sdkInstance: SdkInstance
): Task {
    return Task(StringDecoder.decode("83307"), true) {
        displayGeneralInApp(context, sdkInstance)
    }
}

/**
 * Requires a non-null InAppListener, whereas the triggered and delayed factories accept null.
 */
internal fun createPendingInAppTask(
    context: Context,
    sdkInstance: SdkInstance,
    listener: InAppListener
): Task {
    return Task(StringDecoder.decode("83301"), true) {
        dispatchPendingInApp(context, sdkInstance, listener)
    }
}

internal fun createSelfHandledTask(
    context: Context,
    sdkInstance: SdkInstance,
    campaignId: String
): Task {
    return Task(StringDecoder.decode("83320"), true) {
        showSelfHandled(context, sdkInstance, campaignId)
    }
}

internal fun createNudgeTask(
    context: Context,
    sdkInstance: SdkInstance,
    inAppPosition: InAppPosition
): Task {
    return Task(StringDecoder.decode("83313"), false) {
        displayNudge(context, sdkInstance, inAppPosition)
    }
}

internal fun createTestSessionTerminationTask(
    context: Context,
    sdkInstance: SdkInstance,
    sessionTerminationMeta: SessionTerminationMeta
): Task {
    return Task(StringDecoder.decode("83348"), true) {
        syncAndTerminateSession(sdkInstance, context, sessionTerminationMeta)
    }
}

/**
 * Takes an Activity rather than a Context, and hands it to ConfigurationChangeHandler when the
 * task runs.
 */
internal fun createConfigurationChangeTask(
    activity: Activity,
    sdkInstance: SdkInstance
): Task {
    return Task(StringDecoder.decode("83295"), false) {
        showInAppOnConfigurationChange(activity, sdkInstance)
    }
}

private fun applyCampaignState(
    context: Context,
    sdkInstance: SdkInstance,
    updateType: CampaignUpdateType,
    campaignId: String
) {
    CampaignStateUpdater(context, sdkInstance, updateType, campaignId, false).update()
}

private fun displayGeneralInApp(
    context: Context,
    sdkInstance: SdkInstance
) {
    // Each display worker constructs its own InAppDisplayController for the single call it makes,
    // so no controller object is shared between tasks created here.
    InAppDisplayController(context, sdkInstance).showGeneralInApp()
}

private fun showInAppOnConfigurationChange(
    activity: Activity,
    sdkInstance: SdkInstance
) {
    // The handler is obtained through getInstance() rather than constructed per call like the
    // display controllers.
    ConfigurationChangeHandler.getInstance().showInAppOnConfigurationChange(activity, sdkInstance)
}

private fun showDelayedInApp(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: InAppCampaign,
    payload: InAppPayload,
    listener: InAppListener?
) {
    InAppDisplayController(context, sdkInstance).showDelayInApp(campaign, payload, listener)
}

private fun displayPreview(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: InAppCampaign
) {
    InAppDisplayController(context, sdkInstance).showInAppPreview(campaign)
}

private fun handleAppOpen(
    context: Context,
    sdkInstance: SdkInstance
) {
    AppOpenHandler(context, sdkInstance).onAppOpen()
}

private fun syncBatchedData(
    sdkInstance: SdkInstance,
    context: Context
) {
    // Batch sync and session termination both go through the test in-app helper that
    // InAppModuleProvider holds for this SdkInstance. With several instances, each one syncs its
    // own data.
    InAppModuleProvider.getTestInAppHelperForInstance(sdkInstance)
        .batchAndSyncData(context)
}

private fun uploadStats(
    sdkInstance: SdkInstance,
    context: Context
) {
    // Stats go out through the delivery logger that InAppModuleProvider keeps for this
    // SdkInstance, not through a logger created here.
    InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
        .uploadStats(context)
}

private fun displayNudge(
    context: Context,
    sdkInstance: SdkInstance,
    inAppPosition: InAppPosition
) {
    InAppDisplayController(context, sdkInstance).showNudgeInApp(inAppPosition)
}

private fun syncAndTerminateSession(
    sdkInstance: SdkInstance,
    context: Context,
    sessionTerminationMeta: SessionTerminationMeta
) {
    InAppModuleProvider.getTestInAppHelperForInstance(sdkInstance)
        .syncAndTerminateSession(context, sessionTerminationMeta)
}

private fun startTestSession(
    sdkInstance: SdkInstance,
    context: Context,
    testInAppCampaignData: TestInAppCampaignData,
    campaignAttributes: JSONObject
) {
    // Starting a test session uses the instance's controller rather than the test helper used by
    // the sync and termination workers.
    InAppModuleProvider.getControllerForInstance(sdkInstance).startTestInAppSession(
        context,
        testInAppCampaignData,
        campaignAttributes
    )
}

private fun showSelfHandled(
    context: Context,
    sdkInstance: SdkInstance,
    campaignId: String
) {
    SelfHandledInApp(context, sdkInstance, campaignId).show()
}

private fun showTriggeredInApp(
    context: Context,
    sdkInstance: SdkInstance,
    eligibleTriggeredCampaigns: MutableMap<InAppCampaign, TriggerEvent>,
    listener: InAppListener?
) {
    InAppDisplayController(context, sdkInstance).showTriggeredInApp(
        eligibleTriggeredCampaigns,
        listener
    )
}

private fun dispatchPendingInApp(
    context: Context,
    sdkInstance: SdkInstance,
    listener: InAppListener
) {
    InAppDisplayController(context, sdkInstance).showPendingInApp(listener)
}

private fun refreshCampaignState(
    context: Context,
    sdkInstance: SdkInstance,
    updateType: CampaignUpdateType,
    campaignId: String
) {
    // Same call as applyCampaignState except that the last CampaignStateUpdater argument is true.
    // Nothing else separates the refresh path from the plain update path.
    CampaignStateUpdater(context, sdkInstance, updateType, campaignId, true).update()
}

/**
 * Unlike the create functions, the schedule functions submit immediately to the SdkInstance's
 * taskHandler, so callers get no Task object to hold, delay or reuse.
 */
internal fun schedulePreview(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: InAppCampaign
) {
    sdkInstance.taskHandler.execute(createPreviewTask(context, sdkInstance, campaign))
}

internal fun scheduleConfigurationChange(
    activity: Activity,
    sdkInstance: SdkInstance
) {
    // The Activity reference is captured in the task and stays held until the task has run.
    sdkInstance.taskHandler.execute(createConfigurationChangeTask(activity, sdkInstance))
}

internal fun scheduleSelfHandledInApp(
    context: Context,
    sdkInstance: SdkInstance,
    campaignId: String
) {
    // The campaignId is not checked here. It goes unchanged to SelfHandledInApp when the task
    // runs.
    sdkInstance.taskHandler.execute(createSelfHandledTask(context, sdkInstance, campaignId))
}
