/*
 * Models a transaction payload for Moshi in which every property is nullable and defaults to null,
 * so callers may set only the fields they need.
 */
package api.error

import com.squareup.moshi.Json

/**
 * As a data class, its equals and hashCode compare all seven properties, while toString is
 * replaced below.
 */
data class TransactionRequest(
	@Json(name = "accountId") val accountId: Int? = null,
	@Json(name = "amount") val amount: Int? = null,
	@Json(name = "direction") val direction: String? = null,
	@Json(name = "type") val type: String? = null,
	@Json(name = "tittle") val tittle: String? = null,
	@Json(name = "notes") val notes: String? = null,
	@Json(name = "realAmount") val realAmount: Int? = null
) {
	/**
	 * Pairs seven StringLookup labels with the fields in declaration order, and a null field
	 * prints as null.
	 */
	override fun toString(): String {
		return app.strings.StringLookup.getDecodedStringCached("55206") + accountId +
				app.strings.StringLookup.getDecodedStringCached("55207") + amount +
				app.strings.StringLookup.getDecodedStringCached("55208") + direction +
				app.strings.StringLookup.getDecodedStringCached("55209") + type +
				app.strings.StringLookup.getDecodedStringCached("55210") + tittle +
				app.strings.StringLookup.getDecodedStringCached("55211") + notes +
				app.strings.StringLookup.getDecodedStringCached("55212") + realAmount +
				")"
	}
}
