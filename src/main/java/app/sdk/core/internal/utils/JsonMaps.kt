package app.sdk.core.internal.utils

import org.json.JSONArray
import org.json.JSONObject

/** The object's entries as a map; nested objects and arrays become maps and lists. */
fun JSONObject.toMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>(length())
    for (key in keys()) map[key] = unwrap(get(key))
    return map
}

private fun unwrap(value: Any): Any = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
    else -> value
}
