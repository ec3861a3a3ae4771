/*
 * Stand-in backend (see StandInBackend): JSON in and out, with Moshi as the app reads it (Kotlin models by
 * reflection).
 */
package backend

import app.di.data.network.model.ErrorResponse
import app.di.data.network.model.FieldError
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Instant
import okhttp3.mockwebserver.MockResponse

object Json {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    fun readMap(text: String): Map<String, Any?> =
        if (text.isBlank()) emptyMap() else runCatching { mapAdapter.fromJson(text) }.getOrNull() ?: emptyMap()

    /** [value] as JSON: a map or list as is, any other object by its own class's adapter. */
    fun write(value: Any?): String = when (value) {
        null -> "null"
        is Map<*, *>, is List<*> -> moshi.adapter(Any::class.java).toJson(value)
        else -> @Suppress("UNCHECKED_CAST") (moshi.adapter(value.javaClass) as com.squareup.moshi.JsonAdapter<Any>).toJson(value)
    }

    fun response(code: Int, value: Any?): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(write(value))

    fun ok(value: Any?): MockResponse = response(200, value)

    /** An error answer shaped like the app's ErrorResponse, with [detailCode] as the first detail's code if given. */
    fun error(code: Int, message: String, path: String, detailCode: String? = null): MockResponse = response(
        code,
        ErrorResponse(
            status = code.toString(), message = message, error = message, path = path,
            timestamp = Instant.now().toString(),
            details = detailCode?.let { listOf(FieldError(code = it, defaultMessage = message)) },
        ),
    )
}
