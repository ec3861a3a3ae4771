package app.campaign.tracking.model

import org.json.JSONObject

/** A performed event as the trigger paths compare it: its name, its attributes and when it happened. */
class TrackedEvent(val name: String, val attributes: JSONObject, val time: Long) {
    override fun toString(): String = "TrackedEvent(name=$name, attributes=$attributes, time=$time)"
}
