package app.campaign.tracking

import app.attribute.filter.JsonFilterEvaluator
import app.campaign.tracking.model.TrackedEvent
import app.model.SdkInstance

/** Tells whether a tracked event is the event of a trigger node, with the node's attribute condition. */
internal class EventConditionEvaluator(private val sdkInstance: SdkInstance) {

    /**
     * The names must be equal; a node without an attribute condition accepts any attributes. A
     * condition that cannot be evaluated does not match.
     */
    fun evaluateEnrichedEvent(event: TrackedEvent, eventName: String, eventAttribute: org.json.JSONObject?): Boolean {
        if (event.name != eventName) return false
        if (eventAttribute == null || eventAttribute.length() == 0) return true
        return try {
            JsonFilterEvaluator(eventAttribute, event.attributes).evaluate()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "EventConditionEvaluator: condition not evaluated for $eventName" }
            false
        }
    }
}
