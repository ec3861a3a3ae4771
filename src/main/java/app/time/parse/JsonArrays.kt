package app.time.parse

import org.json.JSONArray
import org.json.JSONObject

object JsonArrays {

    /** The elements of [array] in order, a JSON null as null. */
    @JvmStatic
    fun toList(array: JSONArray): List<Any?> = (0 until array.length()).map { array.opt(it).takeUnless { v -> v == JSONObject.NULL } }
}
