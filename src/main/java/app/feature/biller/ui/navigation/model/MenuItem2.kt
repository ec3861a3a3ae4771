/*
 * Holds one biller menu entry: its biller type, icon resource, label, and flags for availability
 * and badges.
 */
package app.feature.biller.ui.navigation.model

import app.biller.model.BillerType

data class MenuItem2(
    val menuType: BillerType,
    val icon: Int,
    val name: String,
    val active: Boolean = true,
    val isWithinOperationalHours: Boolean = true,
    val isNew: Boolean = false,
    val comingSoon: Boolean = false
)
