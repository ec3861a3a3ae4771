package unnamed

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A map read from JSON holds every number as a Double; this lets such a number bind to a Long field again
 * (JsonUtils turns a map back into a model through its JSON).
 */
class DoubleToLongAdapter {
    @FromJson
    fun fromJson(value: Double): Long = value.toLong()

    @ToJson
    fun toJson(value: Long): Double = value.toDouble()
}
