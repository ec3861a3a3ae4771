/*
 * Holds one badge's text, its text and badge colours as strings, and a show flag, mapped from JSON
 * by Moshi.
 */
package app.config.injection

import com.squareup.moshi.Json

data class BadgeLabel (

    @Json(name = "text")
    val text: String,
    @Json(name = "textColor")
    val textColor: String,
    @Json(name = "badgeColor")
    val badgeColor: String,
    @Json(name = "isShown")
    val isShown: Boolean
)
