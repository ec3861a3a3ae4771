package app.ui.account.profile

import app.biller.model.BillerType

/**
 * Menu item wrapper
 */
data class MenuItem2(
    val menuType: BillerType,
    val icon: Int,
    val name: String
)
