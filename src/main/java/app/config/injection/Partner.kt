/*
 * Holds one partner's deeplink identifier, name and url; only isReady can change after
 * construction.
 */
package app.config.injection

import com.squareup.moshi.Json

data class Partner(
    @field:Json(name = "deeplinkIdentifier")
    val deeplinkIdentifier: String,
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "url")
    val url: String,
    @field:Json(name = "isReady")
    var isReady: Boolean,
)
