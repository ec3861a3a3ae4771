/*
 * Chains puts into one wrapped JSONObject, each put returning the same builder.
 */
package app.device.id

import org.json.JSONArray
import org.json.JSONObject

/** Builds a JSON object field by field. */
class JsonBuilder(private val json: JSONObject = JSONObject()) {

    fun putString(key: String, value: String?): JsonBuilder = apply { json.put(key, value) }

    fun putInt(key: String, value: Int): JsonBuilder = apply { json.put(key, value) }

    fun putJsonObject(key: String, value: JSONObject): JsonBuilder = apply { json.put(key, value) }

    fun putJsonArray(key: String, value: JSONArray): JsonBuilder = apply { json.put(key, value) }

    /**
     * Returns the wrapped object itself, not a copy, so later puts through this builder still
     * change it.
     */
    fun build(): JSONObject = json
}
