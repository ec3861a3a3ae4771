/*
 * Carries an optional key and value decoded through Moshi.
 */
package api.error

import com.squareup.moshi.Json

data class KeyValuePair(
	@Json(name = "value") val value: String? = null,
	@Json(name = "key") val key: String? = null
) {
	/**
	 * Prints value before key, each after its own looked-up label.
	 */
	override fun toString(): String {
		return app.strings.StringLookup.getDecodedStringCached("54822") + value +
				app.strings.StringLookup.getDecodedStringCached("54823") + key +
				")"
	}
}
