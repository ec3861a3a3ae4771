/*
 * Holds an error body read through Moshi, where each @Json name maps a JSON key onto a nullable
 * property defaulting to null.
 */
package api.error

import com.squareup.moshi.Json

data class ErrorResponse2(
	@Json(name = "path") val path: String? = null,
	@Json(name = "details") val details: List<FieldError>? = null,
	@Json(name = "message") val message: String? = null,
	@Json(name = "error") val error: String? = null,
	@Json(name = "status") val status: Int? = null,
	@Json(name = "timestamp") val timestamp: String? = null
) {
	/**
	 * Joins labels fetched from StringLookup by fixed keys with each field in declared order, so a
	 * null field prints as null and only the closing parenthesis is literal.
	 */
	override fun toString(): String {
		return app.strings.StringLookup.getDecodedStringCached("55455") + path +
				app.strings.StringLookup.getDecodedStringCached("55456") + details +
				app.strings.StringLookup.getDecodedStringCached("55457") + message +
				app.strings.StringLookup.getDecodedStringCached("55458") + error +
				app.strings.StringLookup.getDecodedStringCached("55459") + status +
				app.strings.StringLookup.getDecodedStringCached("55460") + timestamp +
				")"
	}
}
