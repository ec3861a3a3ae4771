/*
 * Stand-in for the string table of the app's protector (hidden strings). It decodes nothing: every lookup
 * answers the key it is given, unchanged. Only a key listed in stub-strings.properties on the class path
 * answers that file's value (the stand-in backend's address for the keys that the network modules pass to
 * Retrofit.Builder.baseUrl, and the like).
 */
package app.strings

import java.util.Properties

internal object StubStrings {
    private val table: Properties by lazy {
        Properties().also { props ->
            StubStrings::class.java.getResourceAsStream("/stub-strings.properties")?.use { props.load(it) }
        }
    }

    /** Values set at run time win over the file (the start command and tests point the backend keys here). */
    private val overrides = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun of(key: String): String = overrides[key] ?: table.getProperty(key) ?: key

    fun keys(): Set<String> = table.stringPropertyNames()

    fun set(key: String, value: String) {
        overrides[key] = value
    }
}

fun String.decodeStringCached(): String = StubStrings.of(this)

fun String.decodeString(): String = StubStrings.of(this)
