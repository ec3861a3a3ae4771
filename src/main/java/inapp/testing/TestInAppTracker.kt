/*
 * Records diagnostic events for a test in-app campaign and sends each one to the SDK instance's
 * in-app event processor. Each entry point builds an InAppEvent from a looked-up name, optional
 * TestInAppAttributes and getCurrentState, then passes it through trackTestInAppEvent, which logs
 * it and forwards it. Several trackers first read the instance's test meta cache and return early
 * unless its campaign id matches the campaign in question. trackActivityLaunchEvent moves the sync
 * onto an executor, where instances that are not yet synced get their test meta cache reloaded
 * before an event is sent.
 */
package inapp.testing

import android.content.Context
import app.strings.StringLookup
import org.json.JSONObject
import sdk.core.instance.SdkInstanceRegistry
import sdk.platform.core.instance.app.AppExecutors
import app.model.SdkInstance
import app.model.TriggerEvent
import app.campaign.trigger.InAppModuleProvider
import sdk.messaging.inapp.internal.getCurrentState
import app.campaign.trigger.model.event.SessionEventType
import app.messaging.rules.InAppCampaign
import com.sdk.inapp.internal.model.testing.InAppEvent
import sdk.messaging.inapp.internal.model.testing.TestInAppAttributes
import app.campaign.model.event.InAppPosition

object TestInAppTracker {
    private val tag = StringLookup.getDecodedStringCached("85440")

    fun initTestInApps(context: Context) {
        syncTestInApps(context)
    }

    private fun syncTestInApps(context: Context) {
        // Each registered instance is handled on its own: the cache reload happens only when its
        // controller is not synced, but the event after it is sent for every instance either way.
        SdkInstanceRegistry.getAllInstances().values.forEach { sdkInstance ->
            if (!InAppModuleProvider.getControllerForInstance(sdkInstance).isInAppSynced) {
                sdkInstance.logger.log { StringLookup.getDecodedStringCached("88184") }
                val repository = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance)
                // Reloads test meta from this instance's repository into its cache; the
                // campaign-id checks in the other trackers read that cache.
                InAppModuleProvider.getCacheForInstance(sdkInstance).updateTestInAppMetaCache(repository)
            }

            sdkInstance.logger.log { StringLookup.getDecodedStringCached("88231") }
            trackTestInAppEvent(
                sdkInstance,
                InAppEvent(
                    StringLookup.getDecodedStringCached("85442"),
                    currentState = getCurrentState(sdkInstance),
                ),
            )
        }
    }

    internal fun trackActivityLaunchEvent(context: Context) {
        // Runs the sync on the executor, so the caller does not wait for the repository read or
        // the tracking, and this code sets no order against other tracking calls.
        AppExecutors.getExecutor().execute {
            initTestInApps(context)
        }
    }

    internal fun trackDeliveryFunnelEvent(
        sdkInstance: SdkInstance,
        reason: String,
        campaignId: String?,
    ) {
        val reasonKey = StringLookup.getDecodedStringCached("85445")
        val testInAppMetaCache = InAppModuleProvider.getCacheForInstance(sdkInstance).testInAppMeta
        // Nothing is tracked when no test meta is cached, or when the funnel reason belongs to a
        // campaign other than the cached one.
        if (testInAppMetaCache == null) return
        if (testInAppMetaCache.campaignId != campaignId) return
        sdkInstance.logger.log {
            StringLookup.getDecodedStringCached("88305") + "$campaignId${StringLookup.getDecodedStringCached("88306")}$reason"
        }

        val eventAttributes = TestInAppAttributes().apply {
            addAttribute(reasonKey, reason)
        }

        trackTestInAppEvent(
            sdkInstance, InAppEvent(
                StringLookup.getDecodedStringCached("85446"),
                eventAttributes,
                getCurrentState(sdkInstance)
            )
        )
    }

    internal fun trackEventTrigger(
        sdkInstance: SdkInstance,
        event: TriggerEvent,
        triggerCampaigns: List<InAppCampaign>,
        filteredCampaigns: List<InAppCampaign>,
        enrichedAttributes: JSONObject,
    ) {
        val testInAppMetaCache = InAppModuleProvider.getCacheForInstance(sdkInstance).testInAppMeta
        if (testInAppMetaCache == null) return

        sdkInstance.logger.log { StringLookup.getDecodedStringCached("88400") + event }

        // Stops after the debug log when the test campaign was not among the campaigns this event
        // triggered, so no event is recorded for unrelated triggers.
        val isCampaignTriggered =
            triggerCampaigns.any { it.campaignMeta.campaignId == testInAppMetaCache.campaignId }

        if (!isCampaignTriggered) return

        // Eligibility means the campaign survived filtering: for example, with cached id c1
        // present in triggerCampaigns but absent from filteredCampaigns, this is false and the
        // first event name below is used.
        val isCampaignEligible =
            filteredCampaigns.any { it.campaignMeta.campaignId == testInAppMetaCache.campaignId }

        val eventAttrs = TestInAppAttributes()
        eventAttrs.addAttribute(StringLookup.getDecodedStringCached("85452"), event.name)
        eventAttrs.addAttribute(StringLookup.getDecodedStringCached("85453"), enrichedAttributes)

        sdkInstance.logger.log {
            StringLookup.getDecodedStringCached("88425") + event.name +
                StringLookup.getDecodedStringCached("88426") + isCampaignEligible
        }

        // Both branches send the same attributes, the event name and the enriched attributes; only
        // the event name depends on eligibility.
        if (isCampaignEligible.not()) {
            trackTestInAppEvent(
                sdkInstance, InAppEvent(
                    StringLookup.getDecodedStringCached("85454"),
                    eventAttrs,
                    getCurrentState(sdkInstance)
                )
            )
        } else {
            trackTestInAppEvent(
                sdkInstance, InAppEvent(
                    StringLookup.getDecodedStringCached("85455"),
                    eventAttrs,
                    getCurrentState(sdkInstance)
                )
            )
        }
    }

    internal fun trackInAppShownEvent(sdkInstance: SdkInstance, campaignId: String) {
        val testInAppMetaCache = InAppModuleProvider.getCacheForInstance(sdkInstance).testInAppMeta
        // The safe call covers a missing cache: it yields null, which never equals the non-null
        // campaignId, so the method returns.
        if (testInAppMetaCache?.campaignId != campaignId) return

        sdkInstance.logger.log {
            StringLookup.getDecodedStringCached("88440") + campaignId
        }

        trackTestInAppEvent(
            sdkInstance, InAppEvent(
                StringLookup.getDecodedStringCached("85458"),
                currentState = getCurrentState(sdkInstance)
            )
        )
    }

    /**
     * Unlike the campaign-based trackers, this one, trackShowInAppTriggeredEvent and
     * trackShowNudgeTriggeredEvent do not check the test meta cache and always forward an event.
     */
    internal fun trackSessionTerminationEvent(
        sdkInstance: SdkInstance,
        sessionTerminationType: SessionEventType,
    ) {
        sdkInstance.logger.log {
            StringLookup.getDecodedStringCached("88484") + sessionTerminationType
        }

        val eventAttrs = TestInAppAttributes().apply {
            // The attribute value is the enum constant's name in lower case; a constant NAME_X,
            // for example, is recorded as name_x.
            addAttribute(StringLookup.getDecodedStringCached("85462"), sessionTerminationType.name.lowercase())
        }

        trackTestInAppEvent(
            sdkInstance, InAppEvent(
                StringLookup.getDecodedStringCached("85463"),
                eventAttrs,
                getCurrentState(sdkInstance)
            )
        )
    }

    internal fun trackShowInAppTriggeredEvent(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            StringLookup.getDecodedStringCached("88511")
        }

        trackTestInAppEvent(
            sdkInstance, InAppEvent(
                StringLookup.getDecodedStringCached("85465"),
                currentState = getCurrentState(sdkInstance)
            )
        )
    }

    internal fun trackShowNudgeTriggeredEvent(
        sdkInstance: SdkInstance,
        inAppPosition: InAppPosition,
    ) {
        sdkInstance.logger.log { StringLookup.getDecodedStringCached("85356") + inAppPosition }
        val eventAttrs = TestInAppAttributes().apply {
            // The position is recorded by its enum name as declared, without the lowercasing
            // applied to the session type.
            addAttribute(StringLookup.getDecodedStringCached("85468"), inAppPosition.name)
        }

        trackTestInAppEvent(
            sdkInstance, InAppEvent(
                StringLookup.getDecodedStringCached("85469"),
                eventAttrs,
                getCurrentState(sdkInstance)
            )
        )
    }

    /**
     * Every tracker in this object ends in this call, which logs the event and hands it to the
     * instance's event processor; it filters nothing, so any checks must happen before it is
     * called.
     */
    internal fun trackTestInAppEvent(
        sdkInstance: SdkInstance,
        testInAppEventTrackingData: InAppEvent,
    ) {
        sdkInstance.logger.log { StringLookup.getDecodedStringCached("85388") + testInAppEventTrackingData }
        InAppModuleProvider.getEventProcessorForInstance(sdkInstance)
            .trackTestInAppEvent(testInAppEventTrackingData)
    }
}
