/*
 * Moshi model for whether the manage-bank feature is enabled.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class ManageBankConfig(
    @Json(name = "manage_bank_enabled")
    val manageBankEnabled:Boolean
)
