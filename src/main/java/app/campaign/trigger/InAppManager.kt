/*
 * Coordinates in-app display for one SDK instance. It syncs campaign meta from the server and
 * holds back general, nudge and self-handled show requests until that sync succeeds, then replays
 * them in processPendingActions. Show requests become tasks run on the instance's task handler.
 * Shared state lives in this object's flags and in the per-instance cache, repository and delivery
 * logger obtained from InAppModuleProvider. The class also schedules delayed campaigns and cancels
 * them when the app goes to background, and it notifies lifecycle listeners on the UI thread. It
 * runs test in-app sessions too: a stored session is terminated before a new one starts, sessions
 * expire after an hour, and data is flushed every 20 seconds.
 */
package app.campaign.trigger

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.campaign.InAppHelper
import app.campaign.listener.InAppListener
import app.campaign.model.ActivityInAppContext
import app.campaign.model.CampaignDataHolder
import app.campaign.model.CampaignInfo
import app.campaign.model.InAppContext
import app.campaign.model.event.InAppPosition
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.HtmlCampaignPayload
import ads.nativecampaign.model.InAppPayload
import app.campaign.trigger.model.event.CampaignUpdateType
import app.campaign.trigger.model.event.EvaluationFailureStage
import app.campaign.trigger.model.event.LifecycleEvent
import app.campaign.trigger.model.event.SessionEventType
import app.campaign.trigger.model.event.SessionTerminationMeta
import app.campaign.inapp.trigger.model.meta.HtmlInAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMetaWithContainer
import app.messaging.rules.InAppCampaign
import com.sdk.inapp.internal.model.testing.InAppEvent
import com.sdk.inapp.internal.model.testing.NewSessionMeta
import com.sdk.inapp.internal.model.testing.TestInAppCampaignData
import app.campaign.trigger.store.InAppRegistry
import inapp.testing.TestInAppTracker
import app.inapp.engine.view.removeAllInApps
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.exception.InAppApiException
import sdk.core.instance.exception.SyncFailureException
import inapp.logging.SdkLogger
import app.model.SdkInstance
import app.model.TriggerEvent
import app.device.id.ContextUtils
import app.device.id.TimeUtils
import app.strings.StringLookup
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Bound to one SdkInstance. uploadInAppStats, clearData and syncAndResetData take their own
 * sdkInstance parameter, which shadows this field inside those methods.
 */
class InAppManager(private val sdkInstance: SdkInstance) {
    /**
     * Prefix used in the log messages that are built inline below.
     */
    internal val tag = StringLookup.getDecodedStringCached("84333")
    /**
     * Gates every show path. processPendingActions sets it to true only after a successful fetch.
     * syncAndResetData, onLogout and refreshTestInAppSession reset it to false, and it is read by
     * the sync-required check in syncMeta.
     */
    var isInAppSynced = false
        private set
    /**
     * Set when showInAppIfPossibleListener is called before sync. The listener itself is kept as a
     * weak reference in the cache.
     */
    var isSelfHandledPending = false
    /**
     * Set when showInAppIfPossible is called before sync. Only the flag is stored, so repeated
     * calls collapse into one replay.
     */
    var isShowInAppPending = false
    /**
     * Set when showNudgeIfPossible is called before sync. The requested positions are queued
     * separately in the cache.
     */
    var isShowNudgePending = false
    /**
     * Set to true by terminateTestInAppSession before it queues a timeout termination. It changes
     * only through updateSessionTerminationInProgressState.
     */
    internal var isSessionTerminationInProgress = false
        private set

    /**
     * Nothing in this class creates this executor. onAppBackground only shuts it down when one has
     * been assigned.
     */
    var scheduledExecutorService: ScheduledExecutorService? = null
    /**
     * Used by removeContextBasedInAppsIfRequired to dismiss visible in-app views.
     */
    val viewHandler = InAppDisplayManager(sdkInstance)
    /**
     * Observers are notified once per successful sync, at the end of processPendingActions.
     */
    val syncObservable = SyncObservable()
    /**
     * Holds a new test session requested while an older one is still stored. onSessionTerminated
     * consumes it, and a successful refreshTestInAppSession clears it.
     */
    private var newTestInAppMetaCache: NewSessionMeta? = null
    /**
     * Lets only one cancelAllScheduledCampaigns pass iterate and clear the scheduled-campaign map
     * at a time.
     */
    private val cancelDelayInAppLock = Any()

    /**
     * Created lazily by startTestInAppPeriodicFlush and created again if it has been shut down.
     */
    private var testInAppSyncScheduler: ScheduledExecutorService? = null

    /**
     * Replays queued nudge requests one per call. With two positions queued, the first is removed
     * and shown, and the second stays in the cache list.
     */
    internal fun processPendingNudgeDisplayRequest(context: Context) {
        try {
            sdkInstance.logger.log(3) {
                "${StringLookup.getDecodedStringCached("84334")}"
            }
            val pendingNudgeCalls = InAppModuleProvider.getCacheForInstance(sdkInstance).pendingNudgeCalls
            if (pendingNudgeCalls.isEmpty()) return

            val inAppPosition = pendingNudgeCalls.first()
            // The entry is removed before showing. If showNudgeIfPossible defers again, it re-adds
            // the position rather than finding the old entry still queued.
            pendingNudgeCalls.remove(inAppPosition)

            sdkInstance.logger.log(3) {
                "${StringLookup.getDecodedStringCached("84335")}"
            }
            showNudgeIfPossible(context, inAppPosition)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "${StringLookup.getDecodedStringCached("84336")}"
            }
        }
    }


    /**
     * Runs only from syncMeta after a successful fetch. It replays deferred requests in a fixed
     * order: general, then self-handled, then nudge. After that it notifies observers, sends
     * pending test events and processes pending triggered campaigns.
     */
    private fun processPendingActions(context: Context) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84337")}"
        }
        // Must come first. showInAppIfPossibleListener and showNudgeIfPossible check this flag,
        // and while it is false they would only mark themselves pending again instead of showing.
        isInAppSynced = true
        if (isShowInAppPending) {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84342")}"
            }

            // Cleared before the replay, so a request made during the replay is not swallowed by a
            // stale flag.
            isShowInAppPending = false
            InAppHelper.getInstance().showInApp(context, sdkInstance.instanceMeta.instanceId)
        }

        if (isSelfHandledPending) {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84344")}"
            }

            isSelfHandledPending = false
            // If the listener has already been garbage collected, get() returns null, nothing is
            // shown, and the reference is not cleared.
            InAppModuleProvider.getCacheForInstance(sdkInstance).pendingSelfHandledListener.get()
                ?.let {
                    showInAppIfPossibleListener(context, it)
                    // After Showing the pending self handled in-app, clearing the listener reference.
                    InAppModuleProvider.getCacheForInstance(sdkInstance).pendingSelfHandledListener.clear()
                }
        }

        if (isShowNudgePending) {
            isShowNudgePending = false
            // Only one queued nudge position is shown per successful sync.
            processPendingNudgeDisplayRequest(context)
        }

        // after a successful sync notify the sync observers
        syncObservable.notifyObservers(sdkInstance)

        InAppModuleProvider.getEventProcessorForInstance(sdkInstance).processPendingTestInAppEvents()

        InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).processPendingCampaignsIfAny()
    }

    /**
     * Locks on this object, so overlapping sync calls and handleTestInAppSession run one at a
     * time. Steps after the fetch run only when the fetch does not throw. On failure,
     * isInAppSynced stays false and pending requests stay deferred.
     */
    fun syncMeta(context: Context) =
        synchronized(this) {
            try {
                sdkInstance.logger.log {
                    "${StringLookup.getDecodedStringCached("84345")}"
                }
                // The checker gets the last sync time, the current time in seconds, the configured
                // interval and the in-memory sync flag. The decision itself belongs to
                // InAppEligibilityChecker.
                val mutableInAppRepo = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance)
                /*
                * Fetch the campaign meta only if a server sync is required.
                * */
                if (InAppEligibilityChecker(sdkInstance).isServerSyncRequired(
                    mutableInAppRepo.lastSyncTime, (TimeUtils.currentSeconds()), mutableInAppRepo.apiSyncInterval, isInAppSynced
                )
                ) {
                    mutableInAppRepo.fetchInAppCampaignMeta(
                        ContextUtils.getDeviceType(context),
                        ContextUtils.getDeviceId(context)
                    )
                    // Marking synced and refreshing the repository cache come before the
                    // triggered-handler callback and the replay, so both of those read the freshly
                    // fetched meta.
                    mutableInAppRepo.markSynced()
                    // update the in-app repository cache
                    mutableInAppRepo.updateCache()

                    // Process the trigger meta sync completed campaigns.
                    InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).onMetaSyncCompleted()
                    // After Sync is completed, process if there is any pending In-App Actions.
                    processPendingActions(context)
                } else {
                    sdkInstance.logger.log {
                        "${StringLookup.getDecodedStringCached("84347")}"
                    }
                }
            } catch (ex: Throwable) {
                // No exception escapes. An API failure is logged and also tracked as a test in-app
                // event. A SyncFailureException is logged without its throwable. Anything else is
                // logged with its throwable.
                if (ex is InAppApiException) {
                    sdkInstance.logger.log(1, ex) {
                        "${StringLookup.getDecodedStringCached("84350")}"
                    }
                    TestInAppTracker.trackTestInAppEvent(
                        sdkInstance,
                        InAppEvent(
                            StringLookup.getDecodedStringCached("84391"), currentState = CampaignUtils.getCurrentState(sdkInstance)
                        )
                    )
                } else if (ex is SyncFailureException) {
                    sdkInstance.logger.log(1) {
                        "${StringLookup.getDecodedStringCached("84352")}"
                    }
                } else {
                    sdkInstance.logger.log(1, ex) {
                        "${StringLookup.getDecodedStringCached("84353")}"
                    }
                }
            }
        }

    /**
     * Writes the delivery logger's in-memory stats to storage first, so the repository upload that
     * follows includes them.
     */
    fun uploadInAppStats(
        context: Context,
        sdkInstance: SdkInstance
    ) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84354")}"
            }
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84355")}"
            }
            InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).writeStatsToStorage(context)
            InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).uploadStats()
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "${StringLookup.getDecodedStringCached("84356")}"
            }
        }
    }

    /**
     * Clears repository data and its cache first, then deletes the triggered-campaign handler's
     * data. A failure is logged at default level and without the throwable.
     */
    fun clearData(
        context: Context,
        sdkInstance: SdkInstance
    ) {
        try {
            sdkInstance.logger.log { "${StringLookup.getDecodedStringCached("84357")}" }
            InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).clearDataAndUpdateCache()
            InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).deleteData()
        } catch (ex: Throwable) {
            sdkInstance.logger.log { "${StringLookup.getDecodedStringCached("84358")}" }
        }
    }

    /**
     * The function `showInAppIfPossible` checks if an in-app message can be shown based on certain
     * conditions and displays it if possible.
     */
    fun showInAppIfPossible(context: Context) {
        try {
            // The application context is captured so that the retry closure below does not hold
            // the caller's context.
            val appContext = ContextUtils.getApplicationContext(context)
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84359")}"
            }
            // Before initialization, the same call is resubmitted through the task handler. It
            // keeps resubmitting until the instance reports initialized, and each attempt repeats
            // all of the checks.
            if (!CoreSdkHelper.getInstanceState(sdkInstance).isInitialized()) {
                sdkInstance.logger.log(3) {
                    "${StringLookup.getDecodedStringCached("84362")}"
                }
                sdkInstance.taskHandler.submitRunnable(
                    Runnable { showInAppIfPossible(appContext) }
                )

                return
            }

            // A foreground activity is required because the screen check and the last-screen
            // record both need its name and context id.
            val activity = ActivityTracker.activity
            if (activity == null) {
                sdkInstance.logger.log(1) {
                    "${StringLookup.getDecodedStringCached("84367")}"
                }
                return
            }
            // Only show In-App if current screen is allowed
            else if (!InAppEligibilityChecker(sdkInstance).canShowInAppOnScreen(
                    InAppModuleProvider.getCacheForInstance(sdkInstance).lastScreenData, ActivityTracker.currentActivityName, CampaignUtils.getActivityContextId(
                        activity
                    )
                )
            ) {
                // The current screen is not allowed, so nothing is tracked or recorded for this
                // call.
                sdkInstance.logger.log {
                    "${StringLookup.getDecodedStringCached("84369")}"
                }
                return
            }
            // In-App show triggered event
            TestInAppTracker.trackShowInAppTriggeredEvent(sdkInstance)

            // Update current screen data
            InAppModuleProvider.getCacheForInstance(sdkInstance).updateLastScreenData(
                ScreenData(
                    ActivityTracker.currentActivityName,
                    CampaignUtils.getActivityContextId(
                        activity
                    )
                )
            )

            // Skip operation if InApp is visible
            if (ActivityTracker.isInAppVisible()) {
                // The last screen data was updated above, so this screen is recorded even though
                // nothing is shown while another in-app is visible.
                sdkInstance.logger.log {
                    "${StringLookup.getDecodedStringCached("84371")}"
                }
                return
            }

            // If in-app is disabled, skip In-App SDK execution
            if (!InAppModuleProvider.getRepositoryForInstance(appContext, sdkInstance).isEnabled()) {
                // Disabled in-apps return silently, without logging and without marking the
                // request pending.
                return
            }

            // Defer the In-App until the meta is synced
            if (!isInAppSynced) {
                sdkInstance.logger.log {
                    "${StringLookup.getDecodedStringCached("84375")}"
                }
                // Only a flag is kept. processPendingActions later calls InAppHelper.showInApp
                // with this instance's id instead of re-entering here with this context.
                isShowInAppPending = true
                return
            }

            // The actual campaign selection and display happen in the general in-app task on the
            // task handler.
            sdkInstance.taskHandler.execute(createGeneralInAppTask(appContext, sdkInstance))
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "${StringLookup.getDecodedStringCached("84378")}"
            }
        }
    }

    /**
     * Unlike showInAppIfPossible, this path has no activity, screen or visibility checks. The
     * trigger is tracked before the enabled check, so it is recorded even when in-apps are
     * disabled.
     */
    fun showNudgeIfPossible(context: Context, inAppPosition: InAppPosition) {
        try {
            sdkInstance.logger.log {
                "$tag showNudgeIfPossible() : Position: $inAppPosition"
            }
            val applicationContext = context.applicationContext
            if (!CoreSdkHelper.getInstanceState(sdkInstance).isInitialized()) {
                sdkInstance.logger.log(3) {
                    "$tag showNudgeIfPossible() : SDK not initialised, retrying later"
                }
                sdkInstance.taskHandler.submitRunnable(
                    Runnable { showNudgeIfPossible(applicationContext, inAppPosition) }
                )
                return
            }
            // Nudge show triggered event
            TestInAppTracker.trackShowNudgeTriggeredEvent(sdkInstance, inAppPosition)

            // If in-app is disabled, skip In-App SDK execution
            if (!InAppModuleProvider.getRepositoryForInstance(applicationContext, sdkInstance).isEnabled()) {
                return
            }

            // Defer the nudge until the meta is synced
            if (!isInAppSynced) {
                sdkInstance.logger.log {
                    "$tag showNudgeIfPossible() : Sync pending, request queued"
                }
                // Each deferred call queues its own position. Three calls before sync leave three
                // entries, but the replay after sync shows only the first.
                isShowNudgePending = true
                InAppModuleProvider.getCacheForInstance(sdkInstance).addToPendingNudgeCall(inAppPosition)
                return
            }
            sdkInstance.logger.log {
                "$tag showNudgeIfPossible() : Showing nudge"
            }
            // Display work runs in the nudge task on the task handler, using the application
            // context.
            sdkInstance.taskHandler.execute(createNudgeTask(applicationContext, sdkInstance, inAppPosition))
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag showNudgeIfPossible() : "
            }
        }
    }

    /**
     * Delegates to a new PushToInAppHandler on each call. Failures are only logged.
     */
    fun showInAppFromPush(context: Context, pushPayload: Bundle) {
        try {
            sdkInstance.logger.log {
                "$tag showInAppFromPush() : "
            }
            PushToInAppHandler(sdkInstance).shownInApp(context, pushPayload)
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag showInAppFromPush() : "
            }
        }
    }

    /**
     * The flag is reset first, so show requests arriving during the reset are deferred until the
     * next sync. Stats are written before the repository reset so that they are not lost.
     */
    fun syncAndResetData(
        context: Context,
        sdkInstance: SdkInstance
    ) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84379")}"
            }
            isInAppSynced = false
            InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).writeStatsToStorage(context)
            InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).syncAndResetData(context)
            // Also stops the test in-app flush timer, if one is running.
            shutDownTestInAppPeriodicFlush()
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "${StringLookup.getDecodedStringCached("84380")}"
            }
        }
    }

    /**
     * The cache's self-handled listener is read at call time and passed into the task, so a
     * listener set later does not affect this run.
     */
    fun showTriggerInAppIfPossible(
        context: Context,
        eligibleTriggeredCampaigns: MutableMap<InAppCampaign, TriggerEvent>
    ) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84382")}"
            }

            sdkInstance.taskHandler.execute(
                createShowTriggeredInAppTask(
                    ContextUtils.getApplicationContext(context), sdkInstance, eligibleTriggeredCampaigns, InAppModuleProvider.getCacheForInstance(sdkInstance).selfHandledListener
                )
            )
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "${StringLookup.getDecodedStringCached("84383")}"
            }
        }
    }
/* *********************************************************************************************
 *                                   Self-Handled In-App Handlers
 * *********************************************************************************************
 */

    /**
     * Function to show self-handled in-app campaigns from a callback and set an InAppListener that will receive the in-app
     * payload and other relevant properties.
     *
     * @param context The context from which this method was called.
     * @param listener The callback function to be invoked with the InAppListener object.
    */
    fun showInAppIfPossibleListener(context: Context, listener: InAppListener) {
        // This method has no try/catch, so an exception from the repository or cache propagates to
        // the caller.
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84384")}"
        }

        // Step 1: If in-app is disabled, skip In-App SDK execution
        if (!InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).isEnabled()) {
            return
        }

        // Step 2: Defer the In-App until the meta is synced
        if (!isInAppSynced) {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84386")}"
            }
            // Only one pending self-handled request is kept. A second call before sync replaces
            // the stored weak reference with the newer listener.
            isSelfHandledPending = true

            // Whenever self-handled API is called store its weak reference object for later use.
            InAppModuleProvider.getCacheForInstance(sdkInstance).pendingSelfHandledListener = WeakReference(listener)
            return
        }


        // The listener is passed straight to the task, which holds a strong reference only for
        // that task.
        sdkInstance.taskHandler.execute(
            createPendingInAppTask(ContextUtils.getApplicationContext(context), sdkInstance, listener)
        )
    }

    /**
     * Does nothing if no activity is in the foreground. One ActivityInAppContext is built and
     * shared by every registered listener.
     */
    fun notifyLifecycleChange(
        inAppConfigMeta: InAppConfigMeta,
        lifecycleType: LifecycleEvent
    ) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84389")}"
        }
        // lifecycle listener
        val activity = ActivityTracker.activity
        if (activity == null) {
            sdkInstance.logger.log(1) {
                "${StringLookup.getDecodedStringCached("84390")}"
            }
            return
        }
        val inAppContext = ActivityInAppContext(
            activity,
            InAppContext(
                CampaignInfo(
                    inAppConfigMeta.campaignId,
                    inAppConfigMeta.campaignName,
                    inAppConfigMeta.campaignContext
                ),
                ContextUtils.getDeviceInfo(sdkInstance)
            )
        )

        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84392")}"
        }
        InAppModuleProvider.getCacheForInstance(sdkInstance).lifeCycleListeners.forEach {
            // Each listener's callback is posted to the UI thread separately. Lifecycle types
            // other than SHOWN, CLICKED and DISMISS are ignored.
            ContextUtils.runOnUiThread {
                when (lifecycleType) {
                    LifecycleEvent.SHOWN -> {
                        it.onInAppShown(inAppContext)
                    }

                    LifecycleEvent.CLICKED -> {
                        it.onInAppClicked(inAppContext)
                    }

                    LifecycleEvent.DISMISS -> {
                        it.onInAppDismissed(inAppContext)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Schedules the display of an in-app campaign after the delay configured in its display control.
     *
     * @param inAppCampaign The In-App campaign of which payload will be shown after a delay.
     * @param inAppPayload The In-App payload of In-App campaign.
     */
    fun scheduleInApp(
        context: Context,
        inAppCampaign: InAppCampaign,
        inAppPayload: InAppPayload,
        listener: InAppListener?
    ) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84394")} ${inAppPayload.campaignId} delay: ${inAppCampaign.campaignMeta.displayControl.delay}"
            }

            // The delay comes from the campaign's display control. When it elapses, the runnable
            // only enqueues the delayed task on the SDK task handler, so the display work does not
            // run on the scheduler's thread.
            val delayedPayload = InAppScheduler.schedule(
                inAppCampaign.campaignMeta.displayControl.delay,
                Runnable {
                    sdkInstance.taskHandler.execute(
                        createDelayedInAppTask(context, sdkInstance, inAppCampaign, inAppPayload, listener)
                    )
                }
            )
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84396")} ${inAppPayload.campaignId}"
            }
            // Stored under the campaign id so that cancelScheduledCampaign can find the future. A
            // later schedule for the same id replaces this map entry.
            InAppModuleProvider.getCacheForInstance(sdkInstance).scheduledCampaigns.put(inAppPayload.campaignId, DelayedInAppData(inAppPayload, delayedPayload))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "${StringLookup.getDecodedStringCached("84398")} ${inAppPayload.campaignId}"
            }
        }
    }

    /**
     * Only enqueues the app-open task; no state is changed here.
     */
    fun onAppOpen(context: Context) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84400")}"
        }
        sdkInstance.taskHandler.execute(createAppOpenTask(context, sdkInstance))
    }

    /**
     * Cancels pending delayed campaigns and resets HTML setup state. It drops queued nudges, shuts
     * down the assigned executor and enqueues batch sync and stats upload. Finally it removes the
     * in-apps shown on screen.
     */
    fun onAppBackground(context: Context) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84402")}"
            }
            // cancel all scheduled In-Apps
            cancelAllScheduledCampaigns()

            // reset HTML state variable
            InAppModuleProvider.getCacheForInstance(sdkInstance).hasHtmlCampaignSetupFailed = false

            // clear all pending nudge calls
            InAppModuleProvider.getCacheForInstance(sdkInstance).clearPendingNudgesCalls()

            // shutdown() lets tasks already submitted finish but accepts no new ones. This class
            // never recreates the executor.
            scheduledExecutorService?.shutdown()

            sdkInstance.taskHandler.execute(createBatchSyncTask(context, sdkInstance))
            sdkInstance.taskHandler.execute(createUploadStatsTask(context, sdkInstance))

            // remove all the in-apps currently shown
            removeAllInApps(context, sdkInstance)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "${StringLookup.getDecodedStringCached("84403")}"
            }
        }
    }

    /**
     * Cancels each stored future. The finally block empties the map even if iteration fails, so no
     * stale entries survive.
     */
    private fun cancelAllScheduledCampaigns() {
        synchronized(cancelDelayInAppLock) {
            try {
                sdkInstance.logger.log {
                    "$tag cancelAllScheduledCampaigns() : "
                }
                for (entry in InAppModuleProvider.getCacheForInstance(sdkInstance).scheduledCampaigns.entries) {
                    // cancelScheduledCampaign only reads the map by key, which keeps this
                    // iteration over the entries valid.
                    cancelScheduledCampaign(entry.key)
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) {
                    "$tag cancelAllScheduledCampaigns() : "
                }
            } finally {
                InAppModuleProvider.getCacheForInstance(sdkInstance).scheduledCampaigns.clear()
            }
        }
    }

    /**
     * Missing ids return quietly. cancel(true) interrupts the task if it is already running.
     */
    private fun cancelScheduledCampaign(campaignId: String) {
        try {
            val delayedInAppData =
                InAppModuleProvider.getCacheForInstance(sdkInstance).scheduledCampaigns[campaignId] ?: return
            sdkInstance.logger.log {
                "$tag cancelScheduledCampaign() : Cancelling ${delayedInAppData.payload.campaignId}"
            }
            delayedInAppData.scheduledFuture.cancel(true)
            // isCancelled is true only if the cancel took effect. A delay that has already fired
            // is not logged as CANCELLED_BEFORE_DELAY.
            if (delayedInAppData.scheduledFuture.isCancelled) {
                InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).logImpressionStageFailure(
                    delayedInAppData.payload,
                    EvaluationFailureStage.CANCELLED_BEFORE_DELAY
                )
                sdkInstance.logger.log {
                    "$tag cancelScheduledCampaign() : Cancelled ${delayedInAppData.payload.campaignId}"
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag cancelScheduledCampaign() : "
            }
        }
    }

    /**
     * Records the shown campaign: last shown data for configuration changes, stored shown
     * campaign, test tracking and an async SHOWN state refresh. It then builds the config meta for
     * lifecycle listeners.
     */
    fun onInAppShown(activity: Activity, inAppPayload: InAppPayload) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84404")} $inAppPayload"
        }
        val context = activity.applicationContext
        ConfigurationChangeHandler.getInstance().saveLastInAppShownData(inAppPayload, sdkInstance)

        val info = CampaignInfo(inAppPayload.campaignId, inAppPayload.campaignName, inAppPayload.campaignContext)
        InAppCampaignStore.saveShownCampaign(context, sdkInstance, info)

        // In-App shown event
        TestInAppTracker.trackInAppShownEvent(sdkInstance, inAppPayload.campaignId)

        sdkInstance.taskHandler.submit(createCampaignStateRefreshTask(context, sdkInstance, CampaignUpdateType.SHOWN, inAppPayload.campaignId))

        // Container payloads whose template type matches the looked-up value get the variant that
        // also carries the position. HTML payloads get the HTML meta.
        val inAppConfigMeta: InAppConfigMeta = when (inAppPayload) {
            is ContainerCampaign -> {
                if (inAppPayload.templateType == StringLookup.getDecodedStringCached("84363")) {
                    InAppConfigMetaWithContainer(
                        sdkInstance.instanceMeta.instanceId,
                        inAppPayload.campaignId,
                        CampaignUtils.getContainerId(inAppPayload),
                        inAppPayload.supportedOrientations,
                        inAppPayload.position,
                        inAppPayload.inAppType,
                        inAppPayload.templateType,
                        inAppPayload.campaignName,
                        inAppPayload.campaignContext,
                        inAppPayload.primaryContainer
                    )
                } else {
                    InAppConfigMeta(
                        sdkInstance.instanceMeta.instanceId,
                        inAppPayload.campaignId,
                        CampaignUtils.getContainerId(inAppPayload),
                        inAppPayload.supportedOrientations,
                        inAppPayload.inAppType,
                        inAppPayload.templateType,
                        inAppPayload.campaignName,
                        inAppPayload.campaignContext,
                        inAppPayload.primaryContainer
                    )
                }
            }
            is HtmlCampaignPayload -> {
                HtmlInAppConfigMeta(
                    sdkInstance.instanceMeta.instanceId,
                    inAppPayload
                )
            }
            else -> {
                // Thrown after the store, tracking and state refresh above have already run. This
                // method does not catch it, so the caller receives it and no SHOWN callback is
                // sent.
                throw ClassCastException(StringLookup.getDecodedStringCached("84364"))
            }
        }

        notifyLifecycleChange(
            inAppConfigMeta,
            LifecycleEvent.SHOWN
        )
    }

    /**
     * Clears the sync flag and cancels delayed campaigns. It stops the test flush and persists
     * stats, then performs repository logout and deletes triggered-campaign data.
     */
    fun onLogout(context: Context) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84406")}"
        }
        isInAppSynced = false

        // cancel all scheduled in-apps
        cancelAllScheduledCampaigns()

        shutDownTestInAppPeriodicFlush()

        // writes the delivery stats to storage
        InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).writeStatsToStorage(context)

        InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).onLogout(context)

        InAppModuleProvider.getTriggeredInAppHandlerInstance(context, sdkInstance).deleteData()
    }

    fun onLogoutComplete(context: Context) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84408")}"
        }
        // Runs synchronously on the calling thread. isInAppSynced was reset by onLogout, and that
        // flag is one of the inputs to the sync-required check.
        syncMeta(context)
    }

    fun startTestInAppSession(context: Context, deepLinkData: TestInAppCampaignData, campaignAttributes: JSONObject) {
        // The start time set here is replaced with a new timestamp when refreshTestInAppSession
        // stores the session.
        val newTestInAppSession = NewSessionMeta(
            deepLinkData.campaignId, campaignAttributes, TimeUtils.currentMillis(), deepLinkData.testInAppVersion
        )
        handleNewSessionMeta(context, newTestInAppSession)
    }

    /**
     * Clears the in-memory session and test campaign before clearing the stored copy. The periodic
     * flush is not stopped here.
     */
    fun clearTestInAppSession(context: Context) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84410")}"
        }
        val inAppCache = InAppModuleProvider.getCacheForInstance(sdkInstance)
        inAppCache.updateTestInAppSession(null)
        inAppCache.testInAppCampaign = null
        InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).clearTestInAppSession()
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84411")}"
        }
    }

    /**
     * Shares the lock on this object with syncMeta. A stored session that has expired is
     * terminated; a live one is loaded into the cache and its periodic flush is started.
     */
    fun handleTestInAppSession(context: Context) {
        synchronized(this) {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84413")}"
            }
            val testInAppMetaData = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).getTestInAppMetaData()

            if (testInAppMetaData != null) {
                if (hasTestInAppSessionExpired(testInAppMetaData)) {
                    sdkInstance.logger.log {
                        "${StringLookup.getDecodedStringCached("84415")}"
                    }

                    terminateTestInAppSession(context)
                    return
                }

                InAppModuleProvider.getCacheForInstance(sdkInstance).updateTestInAppSession(testInAppMetaData)
                startTestInAppPeriodicFlush(context)

                sdkInstance.logger.log {
                    "${StringLookup.getDecodedStringCached("84417")}"
                }

                return
            }

            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84418")}"
            }
        }
    }

    /**
     * A test in-app session expires one hour after it was started.
     */
    fun hasTestInAppSessionExpired(testInAppMeta: NewSessionMeta?): Boolean {
        // With no session there is nothing to expire. Otherwise a session expires once more than
        // 3,600,000 ms has passed. A start at t is still live at t+3,600,000 and expired at
        // t+3,600,001.
        if (testInAppMeta == null) return false
        return TimeUtils.currentMillis() - testInAppMeta.sessionStartTime > 3600000L
    }

    /**
     * This function is used to periodically flush the test In-App data
     */
    private fun startTestInAppPeriodicFlush(context: Context) {
        // The first flush runs 20 seconds after this call, and each later flush runs 20 seconds
        // after the previous one finishes. Each call registers a further periodic task on the
        // existing scheduler unless that scheduler was shut down.
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84420")}"
            }
            val testInAppSyncRunnable = Runnable {
                // The try/catch keeps the schedule alive. A ScheduledExecutorService suppresses
                // all later runs of a periodic task once one run throws.
                try {
                    SdkLogger.print {
                        "${StringLookup.getDecodedStringCached("84421")}"
                    }
                    submitAppSyncTask(context)
                } catch (e: Throwable) {
                    SdkLogger.print(1, e) {
                        "$tag startTestInAppPeriodicFlush() : "
                    }
                }
            }

            SdkLogger.print {
                "${StringLookup.getDecodedStringCached("84426")}"
            }
            if (testInAppSyncScheduler == null || testInAppSyncScheduler?.isShutdown == true) {
                // A single-thread pool is enough because each run only enqueues a task on the SDK
                // task handler.
                testInAppSyncScheduler = Executors.newScheduledThreadPool(1)
            }

            testInAppSyncScheduler?.scheduleWithFixedDelay(
                testInAppSyncRunnable,
                20L,
                20L,
                TimeUnit.SECONDS
            )
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                "${StringLookup.getDecodedStringCached("84432")}"
            }
        }
    }

    /**
     * Submits the batch sync task to the SDK's task queue.
     *
     * @param context Application or Activity context.
     */
    private fun submitAppSyncTask(context: Context) {
        sdkInstance.taskHandler.execute(createBatchSyncTask(context, sdkInstance))
    }

    /**
     * Ends an expired session with SESSION_TIMEOUT. The flag is set before the stored meta is
     * read.
     */
    private fun terminateTestInAppSession(context: Context) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84434")}"
        }
        // Mark the flag to prevent duplicate SESSION_TERMINATED event for restore
        updateSessionTerminationInProgressState(true)

        // The termination event carries the stored meta that is being ended, not the in-memory
        // copy.
        val testInAppMetaData = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).getTestInAppMetaData()

        // If the stored TestInAppMetaData object is null exit silently
        if (testInAppMetaData == null)
            return

        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84436")}"
        }

        val sessionTerminationMeta = SessionTerminationMeta(
            sessionEventType = SessionEventType.SESSION_TIMEOUT, testInAppMetaData = testInAppMetaData
        )

        val terminationTask = createTestSessionTerminationTask(context, sdkInstance, sessionTerminationMeta)

        sdkInstance.taskHandler.execute(terminationTask)

        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84439")}"
        }

    }

    /**
     * The termination meta passed in is not read. If handleNewSessionMeta cached a replacement
     * session, it is started now; otherwise only a log line is written.
     */
    fun onSessionTerminated(context: Context, sessionTerminationMeta: SessionTerminationMeta) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84441")}"
        }

        newTestInAppMetaCache?.let { metaCache ->
            refreshTestInAppSession(context, metaCache)
        }
    }

    internal fun shutDownTestInAppPeriodicFlush() {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84443")}"
        }

        // shutdownNow() drops pending periodic runs and interrupts a running one. The field stays
        // set, and startTestInAppPeriodicFlush replaces it because it reports isShutdown.
        if (testInAppSyncScheduler != null && testInAppSyncScheduler?.isShutdown == false) {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84445")}"
            }
            testInAppSyncScheduler?.shutdownNow()
        }
    }

    /**
     * With no stored session, the new one starts at once. Otherwise the new one is cached and the
     * old one is terminated first, and onSessionTerminated starts the cached one afterwards.
     */
    private fun handleNewSessionMeta(context: Context, newSessionMeta: NewSessionMeta) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84447")} $newSessionMeta"
        }

        val testInAppSessionMeta = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).getTestInAppMetaData()

        // If a TestInAppMetaData object is stored, terminate current session or else start a new session
        if (testInAppSessionMeta == null) {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84449")}"
            }
            refreshTestInAppSession(context, newSessionMeta)
        } else {
            // Cache the new in-memory new session object
            newTestInAppMetaCache = newSessionMeta
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84451")}"
            }
            // A session is available, terminate it
            val sessionTerminationMeta = SessionTerminationMeta(
                sessionEventType = SessionEventType.NEW_SESSION_STARTED, testInAppMetaData = testInAppSessionMeta
            )

            val terminationTask = createTestSessionTerminationTask(context, sdkInstance, sessionTerminationMeta)

            sdkInstance.taskHandler.execute(terminationTask)
        }
    }

    /**
     * Stores and caches the session with a fresh start time, tracks two test events and starts the
     * periodic flush. It then forces a synchronous meta sync and sends pending test events.
     */
    private fun refreshTestInAppSession(context: Context, sessionMeta: NewSessionMeta) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84454")} $sessionMeta"
            }
            // Restart the session clock
            val updatedSessionMeta = sessionMeta.copy(sessionStartTime = TimeUtils.currentMillis())

            // Store the new session object in persistent storage
            InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).storeTestInAppMeta(
                CampaignMetaSerializer.testInAppMetaToJson(updatedSessionMeta).toString()
            )

            // Update in-memory new session object
            val inAppCache = InAppModuleProvider.getCacheForInstance(sdkInstance)
            inAppCache.updateTestInAppSession(updatedSessionMeta)

            TestInAppTracker.trackTestInAppEvent(
                sdkInstance,
                InAppEvent(StringLookup.getDecodedStringCached("84348"), currentState = CampaignUtils.getCurrentState(sdkInstance))
            )
            TestInAppTracker.trackTestInAppEvent(
                sdkInstance,
                InAppEvent(StringLookup.getDecodedStringCached("84349"), currentState = CampaignUtils.getCurrentState(sdkInstance))
            )

            startTestInAppPeriodicFlush(context)
            // Force a fresh meta sync
            isInAppSynced = false
            syncMeta(context)
            // Send Test In-App Events
            InAppModuleProvider.getEventProcessorForInstance(sdkInstance).processPendingTestInAppEvents()
            // Cleared only on success. If an earlier step throws, the cached new session remains
            // for a later onSessionTerminated.
            newTestInAppMetaCache = null

            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84456")} $updatedSessionMeta"
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "${StringLookup.getDecodedStringCached("84459")}"
            }
        }
    }

    /**
     * The only place isSessionTerminationInProgress changes, because its setter is private.
     */
    internal fun updateSessionTerminationInProgressState(inProgress: Boolean) {
        sdkInstance.logger.log {
            "${StringLookup.getDecodedStringCached("84461")} $inProgress"
        }
        isSessionTerminationInProgress = inProgress
    }

    /**
     * Records a self-handled campaign as shown and enqueues a SHOWN state update for its id.
     * Failures are only logged.
     */
    fun onSelfHandledInAppShown(context: Context, campaignDataHolder: CampaignDataHolder) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84463")} $campaignDataHolder"
            }
            InAppCampaignStore.saveShownCampaign(context, sdkInstance, campaignDataHolder.campaignData)
            sdkInstance.taskHandler.execute(
                createCampaignStateTask(context, sdkInstance, CampaignUpdateType.SHOWN, campaignDataHolder.campaignData.campaignId)
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "${StringLookup.getDecodedStringCached("84466")} $campaignDataHolder"
            }
        }
    }

    /**
     * updates the in-app context
     * @param inAppContext set of context
     */
    fun updateInAppContext(inAppContext: Set<String>) {
        try {
            sdkInstance.logger.log {
                "${StringLookup.getDecodedStringCached("84468")} $inAppContext"
            }
            // The cache is updated first, because the asynchronous removal check reads the context
            // from the cache.
            InAppModuleProvider.getCacheForInstance(sdkInstance).updateInAppContext(inAppContext)

            removeContextBasedInAppsIfRequired()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "${StringLookup.getDecodedStringCached("84470")}"
            }
        }
    }

    /**
     * Removes the visible in-apps whose context rules no longer match the current in-app context.
     */
    fun removeContextBasedInAppsIfRequired() {
        // Runs on the task handler and needs a foreground activity for its application context.
        // Visible in-apps are keyed by campaign id. Ids not found in the repository are skipped,
        // and so are campaigns without context rules.
        sdkInstance.taskHandler.submitRunnable(Runnable {
            try {
                sdkInstance.logger.log {
                    "$tag removeContextBasedInAppsIfRequired() : "
                }
                val applicationContext = ActivityTracker.activity?.applicationContext
                if (applicationContext == null) {
                    sdkInstance.logger.log {
                        "$tag removeContextBasedInAppsIfRequired() : No activity in foreground"
                    }
                    return@Runnable
                }
                val visibleInApps = InAppRegistry.getAllVisibleInAppForInstance(sdkInstance)
                val repository = InAppModuleProvider.getRepositoryForInstance(applicationContext, sdkInstance)
                visibleInApps.mapNotNull { entry -> repository.getInAppCampaignById(entry.key) }
                    .filter { campaign -> !campaign.campaignMeta.displayControl.rules.context.isNullOrEmpty() }
                    .forEach { campaign ->
                        sdkInstance.logger.log {
                            "$tag removeContextBasedInAppsIfRequired() : Checking ${campaign.campaignMeta.campaignId}"
                        }
                        // The cache's context is read for each campaign, so the check uses the
                        // latest value. With visible campaigns A (with context rules) and B
                        // (without), only A is checked and, if ineligible, dismissed.
                        if (!CampaignUtils.isCampaignEligibleForContext(
                                sdkInstance,
                                InAppModuleProvider.getCacheForInstance(sdkInstance).inAppContext,
                                campaign.campaignMeta.displayControl.rules.context
                            )
                        ) {
                            visibleInApps[campaign.campaignMeta.campaignId]?.let { inAppConfigMeta ->
                                sdkInstance.logger.log {
                                    "$tag removeContextBasedInAppsIfRequired() : Removing ${inAppConfigMeta.campaignId}"
                                }
                                // The removal is recorded only when the view handler reports that
                                // the view was actually dismissed.
                                if (viewHandler.dismissInAppView(applicationContext, inAppConfigMeta)) {
                                    InAppCampaignStore.onCampaignRemoved(
                                        applicationContext,
                                        sdkInstance,
                                        inAppConfigMeta,
                                        StringLookup.getDecodedStringCached("84335")
                                    )
                                }
                            }
                        }
                    }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) {
                    "$tag removeContextBasedInAppsIfRequired() : "
                }
            }
        })
    }
}
