/*
 * Converts between JSON text, string-keyed maps and Kotlin objects with Moshi, using reified type
 * parameters so callers name only the target type. Each call builds its own Moshi instance;
 * nothing is shared between calls.
 */
package app.api.model

import com.squareup.moshi.Moshi
import unnamed.DoubleToLongAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class JsonUtils{

    /**
     * Returns null for an empty string without parsing; otherwise the result can still be null if
     * the JSON is the literal null.
     */
    inline fun <reified T : Any> toData(data: String): T? {
        return if (data.isEmpty()) {
            null
        } else {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(T::class.java)
            adapter.fromJson(data) as T?
        }
    }

    /**
     * Empty maps yield null; non-empty maps are written to JSON and parsed again as T.
     */
    inline fun <reified T : Any> toData(data: Map<String, Any>): T? {
        return if (data.isEmpty()) {
            null
        } else {
            // Unlike the other methods, this one also registers DoubleToLongAdapter.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(DoubleToLongAdapter()).build()
            val json = moshi.adapter(Map::class.java).toJson(data)
            val adapter = moshi.adapter(T::class.java)
            // Only the class of T is used, so generic type arguments of T are not seen by the
            // adapter.
            adapter.fromJson(json.toString()) as T?
        }
    }

    inline fun <reified T> toJson(data: T): String {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(data)
    }
}
