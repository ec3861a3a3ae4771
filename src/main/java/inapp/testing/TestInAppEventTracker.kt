/*
 * Filters test in-app tracking events against the test session and campaign held in the instance's
 * in-app cache, and records the events that pass. Callers pass events to trackTestInAppEvent,
 * which moves the work onto the instance task handler. processTrackingData then checks the session
 * meta, the termination state, the campaign match and the expiry before adding a data point to the
 * cache. Two kinds of event are parked in an in-memory list: events that arrive during session
 * termination, and trigger events seen before a campaign exists. They are replayed only when
 * processPendingTestInAppEvents is called.
 */
package inapp.testing

import app.strings.StringLookup
import app.model.SdkInstance
import com.sdk.inapp.internal.cache.InAppCache
import app.campaign.trigger.InAppModuleProvider
import app.messaging.rules.InAppCampaign
import com.sdk.inapp.internal.model.testing.InAppEvent
import com.sdk.inapp.internal.model.testing.TestInAppDataPoint
import app.device.id.TimeUtils
import app.task.Task
import java.util.Collections

internal class TestInAppEventTracker(private val sdkInstance: SdkInstance) {
    private val tag = StringLookup.get("87038")

    /**
     * Events queued while session termination is in progress or no test campaign is available
     */
    private val testInAppEventTrackingDataCache =
        Collections.synchronizedList(mutableListOf<InAppEvent>())

    /**
     * Events that can trigger a test in-app
     */
    private val triggerTestInAppEvents = setOf(
        StringLookup.get("87039"),
        StringLookup.get("87040"),
        StringLookup.get("87041"),
        StringLookup.get("87042")
    )

    /**
     * Process any pending test in-app tracking events from cache
     */
    fun processPendingTestInAppEvents() {
        sdkInstance.logger.log { "$tag${StringLookup.get("85745")}" }

        // Copying and clearing under the list's own lock takes an atomic snapshot, so an event
        // added at the same moment lands in either this batch or the list for a later call, never
        // in both and never in neither.
        val pendingEvents = synchronized(testInAppEventTrackingDataCache) {
            testInAppEventTrackingDataCache.toMutableList().also {
                testInAppEventTrackingDataCache.clear()
            }
        }

        // Each event goes back through trackTestInAppEvent and is checked again from scratch, so
        // if termination is still in progress or no campaign exists yet, it is queued again rather
        // than dropped.
        pendingEvents.forEach { event ->
            trackTestInAppEvent(event)
        }
    }

    /**
     * Track a test in-app event
     * @param testInAppEventTrackingData The event data to track
     */
    internal fun trackTestInAppEvent(
        testInAppEventTrackingData: InAppEvent
    ) {
        sdkInstance.logger.log { "$tag${StringLookup.get("86773")}" }
        // Processing runs as a submitted task, so this method returns before the event is checked
        // or recorded.
        sdkInstance.taskHandler.submit(Task(StringLookup.get("87058"), false) {
            processTrackingData(testInAppEventTrackingData)
        })
    }

    /**
     * Returns at the first failed check, so only an event that passes every check reaches
     * recordDataPoint. Any throwable is logged and swallowed here, so a failure never propagates
     * out of the task.
     */
    private fun processTrackingData(
        testInAppEventTrackingData: InAppEvent
    ) {
        // Locking on the tracker keeps two tasks from interleaving their cache reads, queue writes
        // and data point writes.
        synchronized(this) {
            try {
                sdkInstance.logger.log { "$tag${StringLookup.get("85838")}$testInAppEventTrackingData" }

                val inAppController = InAppModuleProvider.getControllerForInstance(sdkInstance)
                val inAppCache = InAppModuleProvider.getCacheForInstance(sdkInstance)

                // Validate session requirements
                val testInAppMeta = inAppCache.testInAppMeta
                // A missing test meta drops the event outright; unlike the two cases below, it is
                // not queued for replay.
                if (testInAppMeta == null) {
                    sdkInstance.logger.log { "$tag${StringLookup.get("85940")}" }
                    return
                }

                // Queue the event while session termination is in progress
                if (inAppController.isSessionTerminationInProgress) {
                    sdkInstance.logger.log { "$tag${StringLookup.get("85998")}" }
                    testInAppEventTrackingDataCache.add(testInAppEventTrackingData)
                    return
                }

                val testInAppCampaign = inAppCache.testInAppCampaign
                // With no campaign, an event that is not a trigger falls through to validation
                // with a null campaign. Because the else branch there returns true, an event
                // outside the four named cases can still be recorded without a campaign.
                if (testInAppCampaign == null) {
                    // No campaign yet: queue events that can trigger a test in-app
                    if (triggerTestInAppEvents.contains(testInAppEventTrackingData.eventName)) {
                        sdkInstance.logger.log { "$tag${StringLookup.get("86029")}" }
                        testInAppEventTrackingDataCache.add(testInAppEventTrackingData)
                        return
                    }
                }

                // Validate event against campaign type and template
                if (!isEventValidForCampaign(
                        testInAppEventTrackingData,
                        testInAppCampaign
                    )
                ) {
                    sdkInstance.logger.log { "$tag${StringLookup.get("86086")}" }
                    return
                }

                // Check if session has expired
                if (inAppController.hasTestInAppSessionExpired(inAppCache.testInAppMeta)) {
                    // Expiry is checked only after validation, and an expired session drops the
                    // event without queuing it.
                    sdkInstance.logger.log { "$tag${StringLookup.get("86146")}" }
                    return
                }

                // Create and store datapoint
                recordDataPoint(testInAppEventTrackingData, inAppCache)
                sdkInstance.logger.log { "$tag${StringLookup.get("86262")}$testInAppEventTrackingData " }
            } catch (t: Throwable) {
                sdkInstance.logger.log(
                    1,
                    t
                ) { "$tag${StringLookup.get("86315")}" }
            }
        }
    }

    private fun recordDataPoint(
        testInAppEventTrackingData: InAppEvent,
        inAppCache: InAppCache
    ) {
        sdkInstance.logger.log { "$tag${StringLookup.get("86384")}$testInAppEventTrackingData" }
        // The timestamp is taken at recording time, so for queued and replayed events it is later
        // than when the event first arrived.
        inAppCache.addTestInAppDataPoint(
            TestInAppDataPoint(
                eventName = testInAppEventTrackingData.eventName,
                eventData = testInAppEventTrackingData.testInAppAttributes.buildPayload(),
                state = testInAppEventTrackingData.currentState,
                timestamp = TimeUtils.currentMillis()
            )
        )
    }

    private fun isEventValidForCampaign(
        testInAppEventTrackingData: InAppEvent,
        testInAppCampaign: InAppCampaign?
    ): Boolean {
        sdkInstance.logger.log { "$tag${StringLookup.get("86346")}$testInAppEventTrackingData" }

        // Each of the four named events accepts only one campaign type, and three of them also
        // restrict the template type. For example, an event equal to the "87046" lookup passes
        // only when the campaign type equals the "87043" lookup and the template type equals the
        // "87047" lookup.
        return when (testInAppEventTrackingData.eventName) {
            StringLookup.get("87044") -> {
                testInAppCampaign?.campaignType == StringLookup.get("87045")
            }

            StringLookup.get("87046") -> {
                // The safe call turns a null campaign into a null type, and && stops before the
                // template read, so campaignMeta is only accessed on a non-null campaign.
                testInAppCampaign?.campaignType == StringLookup.get("87043") &&
                        testInAppCampaign.campaignMeta.templateType == StringLookup.get("87047")
            }

            StringLookup.get("87048") -> {
                testInAppCampaign?.campaignType == StringLookup.get("87043") &&
                        testInAppCampaign.campaignMeta.templateType == StringLookup.get("87049")
            }

            StringLookup.get("87050") -> {
                testInAppCampaign?.campaignType == StringLookup.get("87043") &&
                        (testInAppCampaign.campaignMeta.templateType in listOf(
                            StringLookup.get("87051"), StringLookup.get("87052")
                        ))
            }

            else -> true
        }
    }
}
