/*
 * Builds in-app campaign views from payloads, adds them to the current activity's root layout and
 * takes them down again, either on a timer or on request. Display runs buildAndShowInApp, then
 * buildInApp, canShowInApp and showInAppInActivity, and finally addInAppToViewHierarchy, which
 * posts its checks and the view insertion to the main thread. A successful add can schedule an
 * auto-dismiss runnable, kept in autoDismissCache under the activity class name. When it fires,
 * dismissFromLayout builds an InAppConfigMeta and calls removeViewFromHierarchy and dismissInApp;
 * dismissInApp then reaches handleInAppDismissed on the SDK task handler. Manual dismissal through
 * dismissInAppView takes the same removal, hide-task and cancellation steps.
 */
package app.campaign.trigger

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.strings.StringLookup
import app.inapp.engine.view.HtmlInAppViewFactory
import app.inapp.engine.view.ViewEngine
import app.inapp.engine.view.finishInAppActivity
import app.inapp.engine.view.triggerPositionalCampaign
import app.campaign.trigger.store.InAppRegistry
import app.messaging.rules.InAppCampaign
import ads.nativecampaign.model.AutoDismissEntry
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.HtmlCampaignPayload
import ads.nativecampaign.model.InAppPayload
import ads.nativecampaign.model.ViewCreationMeta
import app.campaign.inapp.trigger.model.meta.HtmlInAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMetaWithContainer
import app.campaign.inapp.trigger.model.type.InAppType
import app.campaign.trigger.model.event.LifecycleEvent
import app.model.SdkInstance
import app.device.id.ContextUtils
import sdk.platform.core.instance.app.AppExecutors
import java.util.Collections

/**
 * Each manager is bound to one SdkInstance; its logger, task handler and config drive every
 * method, and the companion functions reach them through the manager argument.
 */
class InAppDisplayManager(internal val sdkInstance: SdkInstance) {

    /**
     * Log prefix, fetched once from StringLookup and put before every message this class logs.
     */
    internal val tag = StringLookup.getDecodedStringCached("84613")
    /**
     * Pending auto-dismiss runnables, keyed by activity class name, each set holding one entry per
     * scheduled campaign. The map wrapper is synchronized, but the inner sets are plain mutable
     * sets.
     */
    private val autoDismissCache =
        Collections.synchronizedMap(mutableMapOf<String, MutableSet<AutoDismissEntry>>())

    /**
     * Build In App from the in-app payload. This method is only responsible for inflating the
     * view with data.
     */
    fun buildInApp(payload: InAppPayload, viewCreationMeta: ViewCreationMeta): View? {
        // Inflates the view only, with no visibility or eligibility checks. Any throwable,
        // including a failed payload cast in createViewForType, is logged and passed to
        // InAppFailureHandler, and null is returned.
        return try {
            sdkInstance.logger.log(
                block = { "$tag${StringLookup.getDecodedStringCached("85082")}${payload.campaignId}" })
            // The view is built with the current activity's application context rather than the
            // activity itself.
            val context = ActivityTracker.currentActivity.applicationContext
            createViewForType(context, payload, viewCreationMeta)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1,
                e,
                block = { "$tag${StringLookup.getDecodedStringCached("85116")}" })
            // Callers treat the null that follows as "nothing to show"; buildAndShowInApp then
            // falls back to triggerPositionalCampaign.
            InAppFailureHandler.handleBuildFailure(e, payload, sdkInstance)
            null
        }
    }

    /**
     * Generates a Java overload without isShowOnConfigChange, which then defaults to false, for a
     * normal first display.
     */
    @JvmOverloads
    fun addInAppToViewHierarchy(
        activity: Activity,
        view: View,
        payload: InAppPayload,
        isShowOnConfigChange: Boolean = false,
    ) {
        sdkInstance.logger.log(block = {
            "$tag${StringLookup.getDecodedStringCached("84677")}${payload.campaignId}"
        })
        // All checks and the view insertion run later on the main thread, so this method returns
        // before the in-app is shown or rejected.
        ContextUtils.postOnMainThread {
            // Payloads of this template type skip the "another in-app is visible" check and
            // instead go through the position and display-limit checks below.
            val checkedTemplateType = StringLookup.getDecodedStringCached("84918")

            try {
                val cache = InAppModuleProvider.getCacheForInstance(sdkInstance)
                // A recorded HTML setup failure in the instance cache blocks every in-app display,
                // whatever its type.
                if (cache.hasHtmlCampaignSetupFailed) {
                    sdkInstance.logger.log(block = {
                        "$tag addInAppToViewHierarchy() : html campaign setup has failed"
                    })
                    return@postOnMainThread
                }

                // Other template types are rejected while an in-app is visible. A re-add after a
                // configuration change skips this check, because the visible in-app may be this
                // same one.
                if (payload.templateType != checkedTemplateType &&
                    ActivityTracker.isInAppVisible() &&
                    !isShowOnConfigChange
                ) {
                    sdkInstance.logger.log(
                        block = {
                            "$tag addInAppToViewHierarchy() : another in-app is visible," +
                                " campaign: ${payload.campaignId}"
                        }
                    )
                    // Each rejection path records its own delivery stat for the campaign before
                    // returning, so dropped displays are counted.
                    val deliveryLogger = InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
                    deliveryLogger.updateStatForCampaign(
                        payload,
                        StringLookup.getDecodedStringCached("84920")
                    )
                    return@postOnMainThread
                }
                val activityClassName = activity.javaClass.name
                // Only payloads of the checked template type are cast to ContainerCampaign, and
                // only they are checked for an occupied position and the per-activity limit.
                if (payload.templateType == checkedTemplateType) {
                    // A payload of this template type that is not a ContainerCampaign throws here;
                    // the catch below logs it and calls triggerPositionalCampaign.
                    val nudgePosition = (payload as ContainerCampaign).position
                    if (ActivityTracker.isNudgePositionVisible(nudgePosition, activityClassName)) {
                        val deliveryLogger = InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
                        deliveryLogger.updateStatForCampaign(
                            payload,
                            StringLookup.getDecodedStringCached("84922")
                        )
                        sdkInstance.logger.log(block = {
                            "$tag addInAppToViewHierarchy() : position $nudgePosition is occupied," +
                                " campaign: ${payload.campaignId}"
                        })
                        return@postOnMainThread
                    }

                    // The limit is counted per activity class name, so reaching it in one activity
                    // does not block another.
                    if (ActivityTracker.hasMaxNudgeDisplayLimitReached(activityClassName)) {
                        val deliveryLogger = InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
                        deliveryLogger.updateStatForCampaign(
                            payload,
                            StringLookup.getDecodedStringCached("84923")
                        )
                        sdkInstance.logger.log(block = {
                            "$tag addInAppToViewHierarchy() : display limit reached," +
                                " campaign: ${payload.campaignId}"
                        })
                        return@postOnMainThread
                    }
                }
                // findRootLayout can throw a ClassCastException if the root is not a FrameLayout;
                // that lands in the catch below.
                val rootView = findRootLayout(activity)
                // ActivityTracker does the insertion and its own bookkeeping. A false result means
                // nothing was added, so no timer, callback or registry entry is created.
                val isWidgetAdded =
                    ActivityTracker.addInAppToViewHierarchy(rootView, view, payload, sdkInstance, activityClassName)
                if (!isWidgetAdded) {
                    sdkInstance.logger.log(block = {
                        "$tag addInAppToViewHierarchy() : in-app was not added to the view hierarchy"
                    })
                    return@postOnMainThread
                }
                // Scheduled only after a successful add, so every cached runnable refers to a view
                // that was attached when it was scheduled.
                scheduleAutoDismiss(rootView, payload, view, activity)
                // Only a first display, not a re-add after a configuration change, reports
                // onInAppShown to the controller.
                if (!isShowOnConfigChange) {
                    val controller = InAppModuleProvider.getControllerForInstance(sdkInstance)
                    controller.onInAppShown(activity, payload)
                }
                // Registers the view under its campaign id; handleInAppDismissed removes it from
                // InAppRegistry's visible views on dismissal.
                InAppRegistry.cacheVisibleCampaignViewIfRequired(
                    sdkInstance = sdkInstance,
                    context = activity.applicationContext,
                    campaignId = payload.campaignId,
                    inAppView = view
                )
            } catch (e: Throwable) {
                sdkInstance.logger.log(
                    1,
                    e,
                    block = { "$tag addInAppToViewHierarchy() : " }
                )
                // On any failure the positional campaign flow is triggered, the same step
                // buildAndShowInApp takes when building or the checks fail.
                triggerPositionalCampaign(sdkInstance, payload)
            }
        }
    }

    /**
     * Posts a delayed dismiss on the main-thread handler and records it so it can be cancelled by
     * campaign or by activity.
     */
    private fun scheduleAutoDismiss(
        rootView: FrameLayout,
        payload: InAppPayload,
        view: View,
        activity: Activity,
    ) {
        sdkInstance.logger.log(
            block = {
                "$tag${StringLookup.getDecodedStringCached("84954")}${payload.campaignId}" +
                        "${StringLookup.getDecodedStringCached("84955")}${payload.dismissInterval}"
            })

        // Zero or negative intervals mean no auto-dismiss: nothing is posted and nothing is
        // cached.
        if (payload.dismissInterval > 0) {
            val autoDismissRunnable = createDismissRunnable(
                rootView = rootView,
                payload = payload,
                view = view,
                context = activity.applicationContext,
                currentActivityName = activity.javaClass.name
            )

            // Groups entries by activity class name: the first campaign in an activity creates the
            // set, and later ones are added to it.
            if (autoDismissCache.containsKey(activity.javaClass.name)) {
                autoDismissCache[activity.javaClass.name]
                    ?.add(AutoDismissEntry(payload.campaignId, autoDismissRunnable))
            } else {
                autoDismissCache[activity.javaClass.name] = mutableSetOf(
                    AutoDismissEntry(payload.campaignId, autoDismissRunnable)
                )
            }

            // The interval is in seconds; for example, a dismissInterval of 5 posts the runnable 5
            // × 1000 = 5000 ms later.
            AppExecutors.mainThread.postDelayed(
                autoDismissRunnable,
                payload.dismissInterval * 1000
            )

            sdkInstance.logger.log(
                block = {
                    "$tag${StringLookup.getDecodedStringCached("84978")}" +
                            activity.javaClass.name + StringLookup.getDecodedStringCached("84979") +
                            autoDismissCache[activity.javaClass.name]?.size
                })
        }
    }

    /**
     * Cancels every pending auto-dismiss for this activity class and then drops its cache key, so
     * none of its timers can fire afterward.
     */
    fun clearAutoDismissCacheForActivity(activity: Activity) {
        try {
            sdkInstance.logger.log(
                block = {
                    "$tag${StringLookup.getDecodedStringCached("85313")}${activity.javaClass.name}"
                })
            // The inner try lets a failure while cancelling still reach the key removal below.
            autoDismissCache[activity.javaClass.name]?.apply {
                try {
                    for ((campaignId, dismissRunnable) in this) {
                        sdkInstance.logger.log(
                            block = {
                                "$tag${StringLookup.getDecodedStringCached("85341")}$campaignId"
                            }
                        )
                        AppExecutors.mainThread.removeCallbacks(dismissRunnable)
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        e,
                        block = { "$tag${StringLookup.getDecodedStringCached("85367")}" })
                }
            }
            // Runs even when no entry existed; removing a missing key does nothing.
            autoDismissCache.remove(activity.javaClass.name)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1,
                e,
                block = {
                    "$tag${StringLookup.getDecodedStringCached("85416")}"
                })
        }
    }

    /**
     * Posts an ActivityInAppRemover for the given meta to the main thread; the actual removal
     * happens there, later.
     */
    fun dismissOnConfigurationChange(activity: Activity, inAppConfigMeta: InAppConfigMeta) {
        try {
            sdkInstance.logger.log(
                block = {
                    "$tag${StringLookup.getDecodedStringCached("83150")}$inAppConfigMeta"
                })
            ContextUtils.postOnMainThread(
                ActivityInAppRemover(inAppConfigMeta, this, activity)
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1,
                e,
                block = { "$tag${StringLookup.getDecodedStringCached("83388")}" })
        }
    }

    /**
     * Dismiss an in-app using container view.
     */
    fun dismissInAppView(
        context: Context,
        inAppConfigMeta: InAppConfigMeta,
        inAppView: View? = null
    ): Boolean {
        // Returns true once removal, the hide task and timer cancellation have been queued, not
        // when the view is actually gone. It returns false if no view is found or a step throws.
        try {
            sdkInstance.logger.log(
                block = { "$tag${StringLookup.getDecodedStringCached("85489")}$inAppConfigMeta" })
            // An explicitly passed view wins; otherwise the container is looked up by containerId
            // in the tracked activity's window, which gives null if there is no activity.
            val inAppContainerView = inAppView
                ?: ActivityTracker.activity?.window?.findViewById<View>(inAppConfigMeta.containerId)

            if (inAppContainerView == null) {
                sdkInstance.logger.log(
                    block = { "$tag${StringLookup.getDecodedStringCached("85511")}" })
                return false
            }

            // Removal is posted to the main thread through removeViewFromHierarchy, so this call
            // can be made from any thread.
            removeViewFromHierarchy(
                context.applicationContext,
                inAppContainerView,
                inAppConfigMeta
            )
            // Uses the tracker's current activity name for the hide task, so a dismissal is
            // attributed to the activity in front at call time.
            submitHideTask(
                inAppConfigMeta = inAppConfigMeta,
                currentActivityName = ActivityTracker.notNullCurrentActivityName,
                context = context
            )
            // Cancels the timer so the auto-dismiss path cannot dismiss this campaign a second
            // time later.
            removeAutoDismissRunnable(
                ActivityTracker.notNullCurrentActivityName,
                inAppConfigMeta.campaignId
            )

            sdkInstance.logger.log(
                block = {
                    "$tag${StringLookup.getDecodedStringCached("85621")}${inAppConfigMeta.campaignId}" +
                            StringLookup.getDecodedStringCached("85622")
                }
            )
            return true
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1,
                e,
                block = { "$tag${StringLookup.getDecodedStringCached("85680")}" }
            )
            return false
        }
    }

    /**
     * Cancels every pending auto-dismiss runnable in every activity. The sets are emptied through
     * their iterators, but the activity keys stay in the map.
     */
    fun removeAllAutoDismissRunnable() {
        sdkInstance.logger.log(
            block = { "${tag}${StringLookup.getDecodedStringCached("83683")}" })
        autoDismissCache.values.forEach { dismissTaskCacheEntrySet ->
            val entryIterator = dismissTaskCacheEntrySet.iterator()
            while (entryIterator.hasNext()) {
                val dismissTaskCacheEntry = entryIterator.next()
                sdkInstance.logger.log(
                    block = { "$tag${StringLookup.getDecodedStringCached("83719")}${dismissTaskCacheEntry.campaignId}" })

                AppExecutors.mainThread.removeCallbacks(dismissTaskCacheEntry.dismissRunnable)
                // Removing through the iterator allows the set to shrink while it is being walked.
                entryIterator.remove()
            }
        }
    }

    /**
     * Clear auto-dismiss task for the in-app view
     */
    fun removeAutoDismissRunnable(activityName: String, campaignId: String) {
        // Cancels and forgets the pending timers for one campaign in one activity; an unknown
        // activity or campaign is a no-op.
        sdkInstance.logger.log(
            block = {
                "$tag${StringLookup.getDecodedStringCached("83742")}$campaignId"
            })

        autoDismissCache[activityName]?.apply {
            // filter copies the matches into a new list, so removing them from the set below does
            // not change the collection being iterated.
            val dismissTaskCacheEntry =
                autoDismissCache[activityName]?.filter { it.campaignId == campaignId }

            sdkInstance.logger.log(
                block = {
                    "$tag${StringLookup.getDecodedStringCached("83797")}$dismissTaskCacheEntry"
                })

            dismissTaskCacheEntry?.forEach { taskCacheEntry ->
                sdkInstance.logger.log(
                    block = {
                        "$tag${StringLookup.getDecodedStringCached("83837")}" +
                                taskCacheEntry.campaignId
                    })
                AppExecutors.mainThread.removeCallbacks(taskCacheEntry.dismissRunnable)
                // The entry is removed after its callback is cancelled, so the logged size
                // afterward shows what remains for that activity.
                this.remove(taskCacheEntry)
            }

            sdkInstance.logger.log(
                block = {
                    "$tag${StringLookup.getDecodedStringCached("83881")}$campaignId" +
                            "${StringLookup.getDecodedStringCached("83882")}${this.size}"
                })
        }
    }

    /**
     * Wraps the view and meta in an InAppViewRemover posted to the main thread; failures to post
     * are only logged.
     */
    fun removeViewFromHierarchy(
        context: Context,
        inAppView: View,
        inAppConfigMeta: InAppConfigMeta
    ) {
        try {
            sdkInstance.logger.log(
                block = { "${tag}${StringLookup.getDecodedStringCached("83949")}" })
            // Posting keeps every view removal on the main thread, whichever thread calls this
            // method.
            ContextUtils.postOnMainThread(
                InAppViewRemover(
                    inAppConfigMeta,
                    this,
                    context,
                    inAppView
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1,
                e,
                block = {
                    "${tag}${StringLookup.getDecodedStringCached("84188")}"
                })
        }
    }

    /**
     * Build, check, then show, in that order. Building first lets canShowInApp inspect the
     * inflated view, and a failed build or check goes to the positional campaign flow instead.
     */
    fun buildAndShowInApp(
        context: Context,
        campaign: InAppCampaign,
        payload: InAppPayload
    ) {
        sdkInstance.logger.log(
            block = {
                "${tag}${StringLookup.getDecodedStringCached("85037")}${payload.campaignId}"
            })
        // The same ViewCreationMeta is used to build the view and is passed on to
        // showInAppInActivity.
        val viewCreationMeta = CampaignUtils.getViewCreationMeta(context)

        val inAppView: View? = buildInApp(payload, viewCreationMeta)

        if (inAppView == null) {
            sdkInstance.logger.log(
                block = {
                    "${tag}${StringLookup.getDecodedStringCached("85058")}" +
                            "${campaign.campaignMeta.campaignId})"
                })
            // A null view means buildInApp already logged the error and reported it through
            // InAppFailureHandler.
            triggerPositionalCampaign(sdkInstance, payload)
            return
        }

        // A rejection has already recorded its delivery stat inside canShowInApp, where one
        // applies.
        if (!canShowInApp(context, campaign, inAppView, payload)) {
            triggerPositionalCampaign(sdkInstance, payload)
            return
        }

        showInAppInActivity(inAppView, viewCreationMeta, payload)
    }

    /**
     * Checks in order and stops at the first failure: visibility, campaign eligibility, then view
     * validity. Both failures checked here record a delivery stat, while eligibility failures are
     * left to CampaignUtils.
     */
    private fun canShowInApp(
        context: Context, campaign: InAppCampaign, inAppView: View, payload: InAppPayload
    ): Boolean {
        val deliveryLogger = InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
        // Payloads of this template type are exempt from the "another in-app visible" rule,
        // matching the exemption in addInAppToViewHierarchy.
        if (campaign.campaignMeta.templateType !=
            StringLookup.getDecodedStringCached("84617") &&
            ActivityTracker.isInAppVisible()
        ) {
            sdkInstance.logger.log(
                3,
                block = {
                    "${tag}${StringLookup.getDecodedStringCached("85138")}${payload.campaignId}"
                })
            deliveryLogger.updateStatForCampaign(
                payload,
                StringLookup.getDecodedStringCached("84618")
            )
            return false
        }
        sdkInstance.logger.log(
            3,
            block = {
                "${tag}${StringLookup.getDecodedStringCached("85163")}${payload.campaignId}"
            }
        )
        // An ineligible campaign returns false without a stat update here.
        if (!CampaignUtils.isCampaignEligible(context, sdkInstance, campaign, payload)) return false

        // The inflated view itself is checked against the context, so this check can only run
        // after building.
        if (CampaignUtils.isInAppViewInvalid(context, inAppView)) {
            sdkInstance.logger.log(
                3,
                block = { "${tag}${StringLookup.getDecodedStringCached("85231")}" }
            )
            deliveryLogger.updateStatForCampaign(
                payload,
                StringLookup.getDecodedStringCached("84619")
            )
            return false
        }
        sdkInstance.logger.log(
            3,
            block = {
                "${tag}${StringLookup.getDecodedStringCached("85285")}${payload.campaignId}"
            }
        )
        return true
    }

    /**
     * Resolves the activity to show in, launching a dedicated activity first when configured. A
     * missing activity is reported to InAppFailureHandler instead of showing.
     */
    private fun showInAppInActivity(
        view: View,
        viewCreationMeta: ViewCreationMeta,
        campaignPayload: InAppPayload
    ) {
        sdkInstance.logger.log(
            block = {
                "$tag${StringLookup.getDecodedStringCached("84393")}${campaignPayload.campaignId}"
            }
        )
        // A var, because it is replaced below when a new activity has been launched.
        var activity: Activity? = ActivityTracker.activity
        if (activity == null) {
            InAppFailureHandler.handleActivityUnavailable(campaignPayload, sdkInstance)
            return
        }
        // Both the instance config flag and ContextUtils must agree before a dedicated activity is
        // launched.
        if (sdkInstance.initConfig.inApp.isShowInAppInNewActivityEnabled &&
            ContextUtils.isNewActivityRequired(activity)
        ) {
            sdkInstance.logger.log(
                block = { "$tag${StringLookup.getDecodedStringCached("84422")}" })
            ContextUtils.postOnMainThread(
                InAppActivityLauncher(kotlin.jvm.internal.Ref.ObjectRef<Activity>().apply { element = activity })
            )
            // Busy-wait until the current activity name matches the expected one
            while (ActivityTracker.currentActivityName !=
                StringLookup.getDecodedStringCached("84638")
            ) {
            }

            // Reads the tracked activity again, since after the launch it should be the new one;
            // null aborts with the same failure handling.
            activity = ActivityTracker.activity
            if (activity == null) {
                sdkInstance.logger.log(
                    1,
                    block = {
                        "$tag${StringLookup.getDecodedStringCached("84477")}" +
                                campaignPayload.campaignId
                    })
                InAppFailureHandler.handleActivityUnavailable(campaignPayload, sdkInstance)
                return
            }
        }
        // No isShowOnConfigChange argument is passed, so the display counts as a first showing and
        // reports onInAppShown.
        addInAppToViewHierarchy(activity, view, campaignPayload)
    }

    /**
     * Runs the dismissal bookkeeping in handleInAppDismissed on the SDK task handler, off the
     * caller's thread.
     */
    fun submitHideTask(
        inAppConfigMeta: InAppConfigMeta,
        currentActivityName: String,
        context: Context
    ) {
        sdkInstance.taskHandler.submitRunnable(
            task = Runnable {
                // Captures currentActivityName now, so the bookkeeping targets the activity from
                // the time of dismissal even if another activity is in front when it runs.
                handleInAppDismissed(this, context, inAppConfigMeta, currentActivityName)
            },
        )
    }

    /**
     * Dismiss In App Task
     */
    private fun dismissInApp(
        context: Context, inAppConfigMeta: InAppConfigMeta,
        currentActivityName: String
    ) {
        // Used by the auto-dismiss path after the view removal has been posted. It submits the
        // hide task, records the dismissal in the campaign store and cancels the campaign's timer.
        sdkInstance.logger.log(
            block = {
                "$tag${StringLookup.getDecodedStringCached("83640")}" +
                        inAppConfigMeta.campaignId
            })
        submitHideTask(
            inAppConfigMeta = inAppConfigMeta,
            currentActivityName = currentActivityName,
            context = context
        )

        // Records the dismissal in InAppCampaignStore for this meta, along with a reason string
        // fetched from StringLookup.
        InAppCampaignStore.recordDismiss(
            context, sdkInstance, inAppConfigMeta, StringLookup.getDecodedStringCached("84637")
        )
        // The timer may be the one now running; removing its entry keeps the cache from holding
        // finished runnables.
        removeAutoDismissRunnable(currentActivityName, inAppConfigMeta.campaignId)
    }

    /**
     * The runnable holds the root layout, the view and this manager until it runs or is cancelled.
     */
    private fun createDismissRunnable(
        rootView: FrameLayout,
        payload: InAppPayload,
        view: View,
        context: Context,
        currentActivityName: String
    ): Runnable {
        return Runnable {
            dismissFromLayout(rootView, view, this, payload, context, currentActivityName)
        }
    }

    /**
     * Takes the root of the hierarchy that holds the content view and casts it to FrameLayout; any
     * other root type throws.
     */
    private fun findRootLayout(activity: Activity): FrameLayout {
        return activity.window.decorView.findViewById<View>(android.R.id.content).rootView as FrameLayout
    }

    /**
     * Picks a view factory by inAppType and casts the payload to the matching model; a mismatch
     * throws ClassCastException into buildInApp's catch.
     */
    private fun createViewForType(
        context: Context,
        campaignPayload: InAppPayload,
        viewCreationMeta: ViewCreationMeta
    ): View? {
        // The when covers both InAppType values, NATIVE and HTML, with no else branch.
        return when (campaignPayload.inAppType) {
            InAppType.NATIVE -> {
                ViewEngine(
                    context, sdkInstance,
                    campaignPayload as ContainerCampaign, viewCreationMeta
                ).createInApp()
            }

            InAppType.HTML -> {
                HtmlInAppViewFactory(
                    context,
                    sdkInstance,
                    campaignPayload as HtmlCampaignPayload,
                    viewCreationMeta
                )
                    .createInApp()
            }
        }
    }

    /**
     * These are called from runnables and tasks and receive the manager explicitly.
     */
    companion object {
        /**
         * Body of the auto-dismiss runnable: it rebuilds an InAppConfigMeta from the payload and
         * then removes and dismisses the view. Errors are logged, not rethrown.
         */
        internal fun dismissFromLayout(
            layout: FrameLayout,
            view: View,
            manager: InAppDisplayManager,
            payload: InAppPayload,
            context: Context,
            currentActivityName: String
        ) {
            try {
                // -1 means the view is no longer a direct child of the layout, for example after a
                // manual dismissal, so the timer does nothing.
                if (layout.indexOfChild(view) == -1) {
                    manager.sdkInstance.logger.log(
                        block = {
                            "InAppDisplayManager removeViewFromHierarchyOnUiThread() : " +
                                "Trying to remove view " +
                                    "that does not exist on hierarchy"
                        })
                    return
                }

                // The kind of meta depends on the payload: ContainerCampaign of this template type
                // keeps its position, other ContainerCampaigns get a plain InAppConfigMeta, and
                // HTML payloads get HtmlInAppConfigMeta.
                val inAppConfigMeta: InAppConfigMeta = when (payload) {
                    is ContainerCampaign -> {
                        // Only this template type gets InAppConfigMetaWithContainer, which also
                        // carries payload.position.
                        if (payload.templateType ==
                            StringLookup.getDecodedStringCached("84626")
                        ) {
                            InAppConfigMetaWithContainer(
                                instanceId = manager.sdkInstance.instanceMeta.instanceId,
                                campaignId = payload.campaignId,
                                containerId = CampaignUtils.getContainerId(payload),
                                supportedOrientations = payload.supportedOrientations,
                                position = payload.position,
                                inAppType = payload.inAppType,
                                templateType = payload.templateType,
                                campaignName = payload.campaignName,
                                campaignContext = payload.campaignContext,
                                primaryContainer = payload.primaryContainer
                            )
                        } else {
                            InAppConfigMeta(
                                instanceId = manager.sdkInstance.instanceMeta.instanceId,
                                campaignId = payload.campaignId,
                                containerId = CampaignUtils.getContainerId(payload),
                                supportedOrientations = payload.supportedOrientations,
                                inAppType = payload.inAppType,
                                templateType = payload.templateType,
                                campaignName = payload.campaignName,
                                campaignContext = payload.campaignContext,
                                primaryContainer = payload.primaryContainer
                            )
                        }
                    }

                    is HtmlCampaignPayload -> {
                        // Any other payload type falls through to the ClassCastException below,
                        // which the catch logs; nothing is removed in that case.
                        HtmlInAppConfigMeta(manager.sdkInstance.instanceMeta.instanceId, payload)
                    }

                    else -> throw ClassCastException(
                        StringLookup.getDecodedStringCached("84628")
                    )
                }

                // Removal is posted first, then dismissInApp queues the bookkeeping; both get
                // their own copies of the meta and context.
                manager.removeViewFromHierarchy(context, view, inAppConfigMeta)
                // The application context is passed so the background task does not hold on to the
                // activity.
                manager.dismissInApp(context.applicationContext, inAppConfigMeta, currentActivityName)
            } catch (e: Throwable) {
                // Any failure here, including the unknown-payload ClassCastException, stops the
                // dismissal after logging.
                manager.sdkInstance.logger.log(
                    1,
                    e,
                    block = { "InAppDisplayManager removeViewFromHierarchyOnUiThread() : " })
            }
        }

        /**
         * Bookkeeping after a dismissal, run on the task handler: it finishes the in-app activity,
         * updates visibility or nudge state, clears the config-change cache and notifies the
         * controller.
         */
        internal fun handleInAppDismissed(
            manager: InAppDisplayManager,
            context: Context,
            it: InAppConfigMeta,
            currentActivityName: String
        ) {
            // Called on every dismissal, whatever the template type.
            finishInAppActivity(manager.sdkInstance, context)

            // Payloads of this template type release their nudge slot for the activity and drop
            // only their own config-cache entry. Others clear the general visible flag and the
            // general config cache.
            if (it.templateType ==
                StringLookup.getDecodedStringCached("84636")
            ) {
                CampaignUtils.handleNudgeDismissed(manager.sdkInstance, it, currentActivityName)
                ConfigurationChangeHandler.getInstance()
                    .removeNudgeInAppFromConfigCache(it)
            } else {
                // Clears the visibility flag, so addInAppToViewHierarchy and canShowInApp accept
                // another in-app afterward.
                ActivityTracker.updateInAppVisibility(false)
                ConfigurationChangeHandler.getInstance()
                    .clearGeneralInAppFromConfigCache()
            }
            // Undoes the entry that InAppRegistry.cacheVisibleCampaignViewIfRequired may have made
            // when the view was added.
            InAppRegistry.getVisibleCampaignsView().remove(it.campaignId)
            val controller = InAppModuleProvider.getControllerForInstance(manager.sdkInstance)
            // Sends the DISMISS lifecycle event last, after all state for the campaign has been
            // cleared.
            controller.notifyLifecycleChange(it, LifecycleEvent.DISMISS)
        }
    }
}
