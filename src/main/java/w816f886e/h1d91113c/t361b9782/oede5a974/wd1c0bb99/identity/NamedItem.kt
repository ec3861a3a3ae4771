/*
 * An id, name and description triple mapped to JSON keys, each nullable but with no default, so
 * every constructor call must pass all three.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class NamedItem(

    @Json(name = "id")
    val id: String?,    @Json(name = "name")
    val name: String?,    @Json(name = "description")
    val description: String?) {

        /**
         * Nulls print as null, and ")" closes the text.
         */
        override fun toString(): String = StringLookup.getDecodedStringCached("38334") + id +
        StringLookup.getDecodedStringCached("38335") + name +
        StringLookup.getDecodedStringCached("38336") + description + ")"
    }
