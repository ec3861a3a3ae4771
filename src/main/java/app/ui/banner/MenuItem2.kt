/*
 * Holds one BillerType menu entry's display state, with optional badge settings.
 */
package app.ui.banner

import app.biller.model.BillerType
import app.strings.StringLookup

/**
 * The three badge strings share one StringLookup default, and only showBadge can change after
 * creation.
 */
data class MenuItem2(
    val isEnabled: Boolean,
    val type: BillerType,
    val icon: Int,
    val text: String,
    var showBadge: Boolean = false,
    val badgeText: String = StringLookup.get("46944"),
    val badgeColor: String = StringLookup.get("46944"),
    val badgeTextColor: String = StringLookup.get("46944")
)
