package app.config.injection

import com.squareup.moshi.Json

/**
 * No field has a default value; leaf items still carry a "children" list, which nests MenuItem
 * recursively.
 */
data class MenuItem(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "deeplink")
    val deeplink: String,
    @field:Json(name = "icon")
    val icon: String,
    @field:Json(name = "isShown")
    val isShown: Boolean,
    @field:Json(name = "isUnderMaintenance")
    val isUnderMaintenance: Boolean,
    @field:Json(name = "isEnabled")
    val isEnabled: Boolean,
    @field:Json(name = "showReminder")
    val showReminder: Boolean,
    @field:Json(name = "badge")
    val badge:  BadgeLabel,
    @field:Json(name = "children")
    val children: List<MenuItem>
)
