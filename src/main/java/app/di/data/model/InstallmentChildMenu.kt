package app.di.data.model

import com.squareup.moshi.Json

/**
 * Remote-config switches of the installment billers on the other-billers menu. A key missing from
 * the JSON leaves that biller on.
 */
data class InstallmentChildMenu(
    @Json(name = "fif_enabled") val fifEnabled: Boolean = true,
    @Json(name = "acc_enabled") val accEnabled: Boolean = true,
    @Json(name = "maucash_enabled") val maucashEnabled: Boolean = true,
    @Json(name = "taf_enabled") val tafEnabled: Boolean = true
)
