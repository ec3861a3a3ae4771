package app.messaging.rules

import org.json.JSONObject

/**
 * Holds a trigger condition as a JSON object.
 *
 * @property triggerCondition JSON object describing the trigger condition
 */
data class TriggerCondition(val triggerCondition: JSONObject)
