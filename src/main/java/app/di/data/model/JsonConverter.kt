/*
 * Turns JSON text into Kotlin objects and back with Moshi. Reified type parameters let callers
 * name the target class only as a type argument.
 */
package app.di.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JsonConverter @Inject constructor() {

    /**
     * Empty input returns null without parsing. A fresh Moshi instance is built on every call,
     * with the Kotlin reflection adapter added last.
     */
    inline fun <reified T> toData(data: String): T? {
        if (data.isEmpty()) return null
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(T::class.java)
        return adapter.fromJson(data)
    }

    inline fun <reified T> toJson(data: T): String {
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(data)
    }

    inline fun <reified T> toMoEngageData(data: String): T? {
        if (data.isEmpty()) return null
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(T::class.java)
        return adapter.fromJson(data)
    }

    inline fun <reified T> toMoEngageJson(data: T): String {
        // Unlike the other methods here, this one registers JsonMapAdapter ahead of the reflection
        // factory, so Moshi consults that adapter first.
        val moshi = Moshi.Builder().add(JsonMapAdapter()).addLast(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(data)
    }
}
