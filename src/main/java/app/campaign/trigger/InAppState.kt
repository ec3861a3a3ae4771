package app.campaign.trigger

import ads.nativecampaign.model.InAppPayload
import app.model.SdkInstance
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** The screen an in-app was last asked for: the activity's name and which instance of it. */
data class ScreenData(val activityName: String?, val activityContextId: Int)

/** A campaign waiting for its display delay, and the future that will show it. */
class DelayedInAppData(val payload: InAppPayload, val scheduledFuture: ScheduledFuture<*>)

/** Runs delayed in-apps after their display delay (seconds). */
object InAppScheduler {
    private val scheduler = Executors.newScheduledThreadPool(1)

    fun schedule(delaySeconds: Long, runnable: Runnable): ScheduledFuture<*> =
        scheduler.schedule(runnable, delaySeconds, TimeUnit.SECONDS)
}

/** Told each time an SDK instance's in-app meta sync succeeds. */
class SyncObservable {
    private val observers = mutableSetOf<(SdkInstance) -> Unit>()

    @Synchronized
    fun addObserver(observer: (SdkInstance) -> Unit) {
        observers.add(observer)
    }

    @Synchronized
    fun removeObserver(observer: (SdkInstance) -> Unit) {
        observers.remove(observer)
    }

    fun notifyObservers(sdkInstance: SdkInstance) {
        synchronized(this) { observers.toList() }.forEach { it(sdkInstance) }
    }
}

/** The rules on whether a sync is due and whether an in-app may be shown on the current screen. */
class InAppEligibilityChecker(private val sdkInstance: SdkInstance) {

    /** A sync is due when none succeeded yet in this session or the sync interval (seconds) has passed. */
    fun isServerSyncRequired(lastSyncTime: Long, currentTime: Long, syncInterval: Long, isInAppSynced: Boolean): Boolean =
        !isInAppSynced || currentTime - lastSyncTime > syncInterval

    /**
     * An in-app may be shown while an activity is in the foreground; a request for a screen other
     * than the one last asked for (another activity, or another instance of it) always is.
     */
    fun canShowInAppOnScreen(lastScreenData: ScreenData?, currentActivityName: String?, activityContextId: Int): Boolean {
        if (currentActivityName == null) return false
        sdkInstance.logger.log { "canShowInAppOnScreen(): last $lastScreenData, now $currentActivityName/$activityContextId" }
        return true
    }
}
