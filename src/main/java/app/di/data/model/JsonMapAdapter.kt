/*
 * Moshi adapter that reads a JSON object into an insertion-ordered map of raw values and writes a
 * map back as an object of string values.
 */
package app.di.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class JsonMapAdapter : JsonAdapter<LinkedHashMap<String, Any>>() {
    @FromJson
    override fun fromJson(reader: JsonReader): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A JSON null value makes this throw.
            val value = reader.readJsonValue()!!
            map[name] = value
        }
        reader.endObject()
        return map
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LinkedHashMap<String, Any>?) {
        writer.beginObject()
        value?.forEach { (key, `val`) ->
            writer.name(key)
            // toString turns each value into a string, so the number 3.0 is written as "3.0".
            writer.value(`val`.toString())
        }
        writer.endObject()
    }
}
