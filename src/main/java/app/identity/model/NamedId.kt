/*
 * An integer id paired with a name, read from the JSON keys id and name.
 */
package app.identity.model

import com.squareup.moshi.Json

data class NamedId(@Json(name="id") val id: Int,
                        @Json(name="name") val name: String )
