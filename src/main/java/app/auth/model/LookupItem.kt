/*
 * Carries an id, value and description, each nullable and defaulting to the same StringLookup
 * entry, with a labelled string form.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * A generic {id, value, description} lookup item.
 */
data class LookupItem(
    @Json(name = "id")          val id: String? = StringLookup.get("46214"),
    @Json(name = "value")       val value: String? = StringLookup.get("46214"),
    @Json(name = "description") val description: String? = StringLookup.get("46214"),
) {
    /**
     * A null field prints as the text null.
     */
    override fun toString() = StringLookup.get("46215") + id + StringLookup.get("46216") + value +
            StringLookup.get("46217") + description + ")"
}
