package app.model

import org.json.JSONObject

/** An event tracked by the host app, handed to the modules that trigger campaigns on it. */
class TriggerEvent(val name: String, val dataPoint: JSONObject) {
    override fun toString(): String = "TriggerEvent(name=$name, dataPoint=$dataPoint)"
}
