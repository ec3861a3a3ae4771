/*
 * Data holder for a menu entry of a cashout type; active defaults to true and deeplink to a
 * looked-up string.
 */
package app.ui.dialog

import app.di.data.model.CashoutType
import app.strings.StringLookup

data class MenuItem2(
    val menuType: CashoutType,
    val icon: Int,
    val name: String,
    val active: Boolean = true,
    val deeplink: String = StringLookup.lookUp("52401")
)
