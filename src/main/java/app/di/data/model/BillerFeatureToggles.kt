package app.di.data.model

import com.squareup.moshi.Json

/**
 * Toggle satu per satu feature tagihan (biller).
 * Dipakai untuk mematikan/menyalakan:
 * - Pulsa prabayar, pulsa postpaid
 * - Paket data
 * - Listrik PLN, Telkom, Air PDAM, TV berlangganan
 * - Voucher game
 * - Tagihan paylater
 * - Registrasi BPJS Ketenagakerjaan
 * - Gas
 */
data class BillerFeatureToggles(
    @Json(name = "pulsa_enabled") val pulsaEnabled: Boolean = true,
    @Json(name = "pulsa_postpaid_enabled") val pulsaPostpaidEnabled: Boolean = true,
    @Json(name = "data_package_enabled") val dataPackageEnabled: Boolean = true,
    @Json(name = "pln_enabled") val plnEnabled: Boolean = true,
    @Json(name = "telkom_enabled") val telkomEnabled: Boolean = true,
    @Json(name = "pdam_enabled") val pdamEnabled: Boolean = true,
    @Json(name = "pay_tv_enabled") val payTvEnabled: Boolean = true,
    @Json(name = "voucher_game_enabled") val voucherGameEnabled: Boolean = true,
    @Json(name = "biller_paylater_enabled") val billerPaylaterEnabled: Boolean = true,
    @Json(name = "bpjstk_registration_enabled") val bpjsTkRegistrationEnabled: Boolean = true,
    @Json(name = "gas_enabled") val gasEnabled: Boolean = true
) {
    /**
     * Computed alias with no backing field, so it always equals gasEnabled. Every flag defaults to
     * true, so a key missing from the JSON leaves that biller feature on rather than off.
     */
    val isGasEnabled: Boolean get() = gasEnabled
}
