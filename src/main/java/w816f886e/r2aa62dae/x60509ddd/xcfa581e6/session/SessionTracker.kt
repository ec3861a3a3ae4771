/*
 * Keeps one user session per SDK instance: it loads the stored session at construction and writes
 * it back through the instance's repository when a new session starts or the app closes. Lifecycle
 * calls (activity start, app close, tracked events, notification clicks, logout, SDK enable or
 * disable, reset) decide whether to keep, update or replace the session. Replacement through
 * expireSession first asks SyncManager to batch and sync data, then creates a session with a
 * random UUID. The hasProcessedAppOpen flag ties onActivityStart to onAppClose, so the traffic
 * source is read once per app open.
 */
package w816f886e.r2aa62dae.x60509ddd.xcfa581e6.session

import android.content.Context
import sdk.core.instance.AttributeValidator
import sdk.core.instance.InstanceCacheRegistry
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.analytics.lib.core.tracking.sync.SyncManager
import app.task.Task
import app.lifecycle.AppForeground
import app.model.DeepLinkRequest
import app.model.SdkInstance
import app.model.TriggerEvent
import app.analytics.campaign.CampaignParams
import app.analytics.campaign.UserSession
import app.device.id.TimeUtils
import sdk.mobile.core.internal.utils.isDataSyncAllowed
import sdk.mobile.core.internal.utils.isSdkEnabled
import app.strings.StringDecoder
import java.util.UUID

class SessionTracker(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    private val tag = StringDecoder.getDecodedStringCached("77845")
    private val evaluator: AttributeValidator = AttributeValidator()
    private val lock = Any()
    /**
     * Set after the first handled activity start and cleared only in onAppClose. While it is true,
     * later activity starts skip source tracking and onEventTracked skips its first expiry check.
     */
    private var hasProcessedAppOpen = false
    /**
     * Read from the repository once, at construction, and null when nothing is stored. Only this
     * class can assign it. Every assignment except clearSessionData goes through startNewSession,
     * which also persists the new value.
     */
    internal var session: UserSession? =
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).getUserSession()
        private set

    /**
     * Clears both the in-memory session and the stored copy. The next source update or qualifying
     * background event then finds no session and starts a new one.
     */
    private fun clearSessionData() {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79150")}" }
        session = null
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).clearSessionData()
    }

    /**
     * Reads the clock once, so the formatted date and the raw millisecond value passed to
     * UserSession describe the same instant.
     */
    private fun createSession(currentSource: CampaignParams?): UserSession {
        val timestamp = TimeUtils.currentTimeMillis()
        return UserSession(
            UUID.randomUUID().toString(),
            TimeUtils.formatDate(timestamp),
            currentSource,
            timestamp
        )
    }

    /**
     * Assigns the field before persisting, so later reads of session see the new value.
     */
    private fun startNewSession(context: Context, currentSource: CampaignParams?): UserSession? {
        session = createSession(currentSource)
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79093")}$session" }
        persistSession(context, session)
        return session
    }

    /**
     * Batching and the sync request, tagged USER_SESSION_EXPIRED, happen before the replacement
     * session is created. The lock is the same monitor that updateTrafficSource holds. JVM
     * monitors are reentrant, so a call from inside that block does not deadlock.
     */
    private fun expireSession(context: Context, currentSource: CampaignParams?) {
        synchronized(lock) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("78982")}" }
            SyncManager.batchData(context, sdkInstance)
            SyncManager.syncDataAsync(context, sdkInstance, LogoutReason.USER_SESSION_EXPIRED)
            startNewSession(context, currentSource)
        }
    }

    /**
     * Does nothing when there is no session. The new time stays in memory until persistSession
     * runs, as it does in onAppClose.
     */
    private fun setLastInteractionTime(time: Long) {
        session?.lastInteractionTime = time
    }

    /**
     * Checks run in this order. With no session, a new one starts. If the evaluator allows an
     * update, the source is overwritten in place. Otherwise a new session starts if inactivity has
     * passed the remote sessionInActiveDuration, or if the source differs. An unchanged source
     * keeps the session as it is.
     */
    private fun updateTrafficSource(context: Context, currentSource: CampaignParams?) {
        synchronized(lock) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79973")}$currentSource" }
            session?.let {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("80067")}$session" }
                if (evaluator.canUpdateSourceInCurrentSession(it, TimeUtils.currentTimeMillis())) {
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77130")}" }
                    // Changes only the in-memory object. It is persisted later, by onAppClose or
                    // by a new session.
                    it.trafficSource = currentSource
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77349")}$session" }
                } else {
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77549")}" }
                    if (evaluator.hasSessionExpired(
                            session?.lastInteractionTime ?: 0L,
                            sdkInstance.remoteConfig.analyticsConfig.sessionInActiveDuration,
                            TimeUtils.currentTimeMillis()
                        )
                    ) {
                        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77573")}" }
                        expireSession(context, currentSource)
                    } else {
                        val lastTrafficSource = session?.trafficSource
                        if (evaluator.hasSourceChanged(lastTrafficSource, currentSource)) {
                            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77622")}" }
                            expireSession(context, currentSource)
                        }
                    }
                }
            } ?: run {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("80023")}" }
                expireSession(context, currentSource)
            }
        }
    }

    private fun persistSession(context: Context, userSession: UserSession?) {
        userSession?.let {
            InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).storeUserSession(it)
        }
    }

    /**
     * Any exception from extraction or the update is logged at level 1 and swallowed.
     * onActivityStart still sets hasProcessedAppOpen afterwards.
     */
    private fun trackSourceFromActivity(activity: DeepLinkRequest) {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77685")}" }
            val trafficSource = TrafficSourceExtractor().getTrafficSourceFromActivity(
                activity, sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers
            )
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("77726")}$trafficSource" }
            updateTrafficSource(context, trafficSource)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.getDecodedStringCached("77773")}" }
        }
    }

    fun onActivityStart(activityMeta: DeepLinkRequest) {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79182")}${activityMeta.activityName}" }
        session?.let { sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79217")}$it" } }

        // When the SDK is disabled or data sync is not allowed, the call returns before the flag
        // is read or changed.
        if (!context.isSdkEnabled(sdkInstance) || !context.isDataSyncAllowed(sdkInstance)) return

        if (hasProcessedAppOpen) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79252")}" }
            return
        }

        trackSourceFromActivity(activityMeta)
        hasProcessedAppOpen = true
    }

    fun onAppClose() {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79290")}" }
        if (!context.isSdkEnabled(sdkInstance) || !context.isDataSyncAllowed(sdkInstance)) return

        // Clearing the flag lets the next activity start read a traffic source again.
        hasProcessedAppOpen = false
        // Stamps the close time and persists it, so later expiry checks measure inactivity from
        // this point.
        setLastInteractionTime(TimeUtils.currentTimeMillis())
        persistSession(context, session)
    }

    /**
     * Filters run in order: SDK or sync state, non-interactive events, one excluded event name,
     * the expiry check before app open, the foreground check, and then the session checks. Only an
     * event that passes all of them updates the interaction time.
     */
    fun onEventTracked(event: TriggerEvent) {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79403")}${event.dataPoint}" }

            if (!context.isSdkEnabled(sdkInstance) || !context.isDataSyncAllowed(sdkInstance)) return

            if (!event.isInteractiveEvent()) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79431")}" }
                return
            }

            if (StringDecoder.getDecodedStringCached("77849") == event.name) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79533")}" }
                return
            }

            // Applies only before the first activity start is handled. A missing session passes
            // 0L, as if the last interaction happened at the epoch.
            if (!hasProcessedAppOpen && evaluator.hasSessionExpired(
                    session?.lastInteractionTime ?: 0L,
                    sdkInstance.remoteConfig.analyticsConfig.sessionInActiveDuration,
                    TimeUtils.currentTimeMillis()
                )
            ) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79547")}" }
                expireSession(context, null)
                return
            }

            // In the foreground the method returns here without touching lastInteractionTime. Only
            // events outside the foreground reach the checks and the timestamp below.
            if (AppForeground.isForeground()) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79586")}" }
                return
            }

            session?.let {
                if (evaluator.hasSessionExpired(
                        it.lastInteractionTime,
                        sdkInstance.remoteConfig.analyticsConfig.sessionInActiveDuration,
                        TimeUtils.currentTimeMillis()
                    )
                ) {
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79680")}" }
                    expireSession(context, null)
                    return
                }
            } ?: run {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79651")}" }
                expireSession(context, null)
                return
            }

            // Reached only when a session exists and has not expired. The time is not persisted
            // here.
            setLastInteractionTime(TimeUtils.currentTimeMillis())

        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.getDecodedStringCached("79721")}" }
        }
    }

    /**
     * Starts a fresh session directly, without the batching and sync that expireSession performs.
     */
    fun onLogout() {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79761")}" }
        startNewSession(context, null)
    }

    fun onNotificationClicked(source: CampaignParams?) {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79780")}$source" }
            if (!context.isSdkEnabled(sdkInstance) || !context.isDataSyncAllowed(sdkInstance)) return
            updateTrafficSource(context, source)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag${StringDecoder.getDecodedStringCached("79837")}" }
        }
    }

    /**
     * Runs onNotificationClicked with the same source on this instance's task handler instead of
     * the caller's thread, so its checks and updates use this instance's state.
     */
    fun onNotificationClickedForAnotherInstance(source: CampaignParams?) {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79854")}" }
        val runnable = Runnable {
            onNotificationClicked(source)
        }
        sdkInstance.taskHandler.submit(
            Task(StringDecoder.getDecodedStringCached("77850"), false, runnable)
        )
    }

    fun onSdkDisabled() {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79897")}" }
        clearSessionData()
    }

    /**
     * Starts a session only in the foreground. Otherwise the current value stays as it is, which
     * is null after onSdkDisabled.
     */
    fun onSdkEnabled() {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79944")}" }
        if (AppForeground.isForeground()) {
            startNewSession(context, null)
        }
    }

    /**
     * Works the same as onLogout: the new session replaces the old one without any data sync.
     */
    fun resetData() {
        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("79959")}" }
        startNewSession(context, null)
    }
}
