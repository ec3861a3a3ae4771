/*
 * Moshi model for the installment menu: an enabled flag plus child-menu settings.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class InstallmentMenuConfig(
    @Json(name = "is_enabled")
    val isEnabled: Boolean,

    @Json(name = "installment_child_menu")
    val installmentChildMenu: InstallmentChildMenu
)
