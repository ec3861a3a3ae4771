package app.time.parse

import org.json.JSONArray

object JsonArrays {

    /** The elements of [array] in order. */
    @JvmStatic
    fun toList(array: JSONArray): List<Any?> = (0 until array.length()).map { array.opt(it) }
}
