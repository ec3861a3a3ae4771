/*
 * Holds one card action that Moshi reads from the JSON keys type, value and kvPairs.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class CardAction(@field:Json(name = "type") val type: String, @field:Json(name = "value") val value: String, @field:Json(name = "kvPairs") val kvPairs: Map<String, Any>)
