package app.model

import app.strings.StringDecoder
import org.json.JSONObject

/** An event tracked by the host app, handed to the modules that trigger campaigns on it. */
class TriggerEvent(val name: String, val dataPoint: JSONObject) {
    /** When the event was tracked (ms). */
    val time: Long = System.currentTimeMillis()

    /** An event is interactive unless its payload carries the non-interactive flag. */
    fun isInteractiveEvent(): Boolean = !dataPoint.has(StringDecoder.getDecodedStringCached("79665"))

    override fun toString(): String = "TriggerEvent(name=$name, dataPoint=$dataPoint)"
}
