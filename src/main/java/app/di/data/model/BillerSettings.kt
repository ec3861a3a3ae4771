/*
 * Moshi model of biller settings: a master switch, the child-menu toggles, the maintenance status
 * and a switch for recurring bills, each read from a snake_case JSON key.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class BillerSettings(
	@Json(name = "is_enabled")
	val isEnabled: Boolean,
	@Json(name = "biller_child_menu")
	val billerChildMenu: BillerFeatureToggles,
	@Json(name = "biller_maintenance_status")
	val billerMaintenanceStatus: BillerMaintenanceStatus,
    @Json(name = "is_recurring_bill_enabled")
    val isRecurringBillEnabled: Boolean,
)
