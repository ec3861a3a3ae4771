/*
 * Wraps the menu item list read from the JSON key menu, which defaults to an empty list.
 */
package app.config.injection

import com.squareup.moshi.Json

data class MenuConfig(
    @Json(name = "menu")
    val menu: List<MenuItem> = emptyList(),
)
