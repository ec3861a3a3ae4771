/*
 * Counts, per campaign and reason, why an in-app was not shown or where it failed, and hands those
 * counts to the instance's repository. The same file holds a helper that feeds these counters on
 * build or activity failures, and one that sends a test session's events. Every counter update
 * goes through count, which holds the object's lock. uploadStats calls writeStatsToStorage first,
 * so pending counts are stored before sending.
 */
package app.campaign.trigger

import android.content.Context
import ads.nativecampaign.model.InAppPayload
import app.campaign.trigger.model.event.EvaluationFailureStage
import app.device.id.TimeUtils
import app.messaging.rules.InAppCampaign
import app.model.SdkInstance
import org.json.JSONObject

/**
 * Counts, per campaign, why it was not shown or at which stage it failed. The counts are written to
 * the repository (writeStatsToStorage) and sent from there (uploadStats).
 */
class DeliveryLogger(private val sdkInstance: SdkInstance) {
    /**
     * Maps campaign id to reason to count. For example, count("c1", "EXPIRED") twice and
     * count("c1", "SHOWN") once give c1 -> {EXPIRED=2, SHOWN=1}.
     */
    private val stats = mutableMapOf<String, MutableMap<String, Int>>()

    @Synchronized
    fun updateStatForCampaign(payload: InAppPayload, reason: String) = count(payload.campaignId, reason)

    fun logImpressionStageFailure(payload: InAppPayload, stage: EvaluationFailureStage) =
        updateStatForCampaign(payload, stage.name)

    fun logEvaluationStageFailures(campaigns: List<InAppCampaign>, stage: EvaluationFailureStage) =
        campaigns.forEach { count(it.campaignMeta.campaignId, stage.name) }

    @Synchronized
    fun count(campaignId: String, reason: String) {
        sdkInstance.logger.log { "DeliveryLogger: $campaignId $reason" }
        val reasons = stats.getOrPut(campaignId) { mutableMapOf() }
        reasons[reason] = (reasons[reason] ?: 0) + 1
    }

    /**
     * Returns a copy, so later counts do not change a map already handed out; an unknown id gives
     * an empty map.
     */
    @Synchronized
    fun statsFor(campaignId: String): Map<String, Int> = stats[campaignId].orEmpty().toMap()

    /** Moves the counts gathered so far to the repository. */
    fun writeStatsToStorage(context: Context) {
        // The counts become one JSON object per campaign and are cleared under the lock, so a
        // count made meanwhile goes into the next write. The repository call runs outside the
        // lock.
        val written = synchronized(this) {
            stats.map { (id, reasons) ->
                JSONObject().put("campaign_id", id).put("reasons", JSONObject(reasons as Map<*, *>)).put("timestamp", TimeUtils.currentMillis())
            }.also { stats.clear() }
        }
        if (written.isNotEmpty()) InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).addStats(written)
    }

    fun uploadStats(context: Context) {
        writeStatsToStorage(context)
        InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).uploadStats()
    }
}

/** Records why an in-app could not be built or shown. */
object InAppFailureHandler {
    fun handleBuildFailure(error: Throwable, payload: InAppPayload, sdkInstance: SdkInstance) {
        // The reason carries the error's simple class name, so an IOException is counted as
        // BUILD_FAILED:IOException.
        InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).updateStatForCampaign(payload, "BUILD_FAILED:${error.javaClass.simpleName}")
    }

    fun handleActivityUnavailable(payload: InAppPayload, sdkInstance: SdkInstance) {
        InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).updateStatForCampaign(payload, "NO_ACTIVITY")
    }
}

/** Sends a test session's recorded events, and ends a session. */
class TestInAppHelper(private val sdkInstance: SdkInstance) {

    fun batchAndSyncData(context: Context) {
        val cache = InAppModuleProvider.getCacheForInstance(sdkInstance)
        val points = synchronized(cache.testInAppDataPoints) { cache.testInAppDataPoints.toList() }
        if (points.isEmpty()) return
        val events = org.json.JSONArray(points.map {
            JSONObject().put("event_name", it.eventName).put("data", it.eventData).put("state", it.state).put("timestamp", it.timestamp)
        })
        InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).uploadTestInAppEvents(events)
        // Only the points copied and sent are removed, so points added during the upload stay for
        // the next batch.
        cache.testInAppDataPoints.removeAll(points)
    }

    /** Sends what is left of the session, then ends it and tells the controller. */
    fun syncAndTerminateSession(context: Context, sessionTerminationMeta: app.campaign.trigger.model.event.SessionTerminationMeta) {
        val controller = InAppModuleProvider.getControllerForInstance(sdkInstance)
        try {
            inapp.testing.TestInAppTracker.trackSessionTerminationEvent(sdkInstance, sessionTerminationMeta.sessionEventType)
            // A failed upload is swallowed, so the flush is still stopped and the session still
            // cleared.
            runCatching { batchAndSyncData(context) }
            controller.shutDownTestInAppPeriodicFlush()
            controller.clearTestInAppSession(context)
        } finally {
            // The in-progress flag is reset even when tracking or clearing throws.
            // onSessionTerminated is reached only when the try block finishes without an
            // exception.
            controller.updateSessionTerminationInProgressState(false)
        }
        controller.onSessionTerminated(context, sessionTerminationMeta)
    }
}
