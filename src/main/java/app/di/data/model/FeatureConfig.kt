/*
 * Groups the per-feature settings decoded from one JSON object. Each @Json name picks the key, so
 * the JSON key astraku fills the property mitalor, and renaming one does not rename the other.
 */
package app.di.data.model

import com.squareup.moshi.Json

/**
 * The constructor needs all fourteen values, since none has a default or a nullable type.
 */
data class FeatureConfig(
    @Json(name = "installment") val installment: InstallmentMenuConfig,
    @Json(name = "biller") val biller: BillerSettings,
    @Json(name = "transfer_topup") val transferTopup: TransferTopupSettings,
    @Json(name = "insurance") val insurance: InsuranceMenuItem,
    @Json(name = "donation") val donation: DonationMenuItem,
    @Json(name = "tax") val tax: TaxConfig,
    @Json(name = "pay") val pay: FeatureToggle,
    @Json(name = "astraku") val mitalor: FeatureToggle,
    @Json(name = "biller_version") val billerVersion: BillerVersions,
    @Json(name = "qris") val qris: QrisMenuConfig,
    @Json(name = "apply_voucher") val applyVoucher: BillerEnabledConfig,
    @Json(name = "cashout_version") val cashoutVersion: TarikTunaiConfig,
    @Json(name = "bjj") val bjj: CardOnboardingToggles,
    @Json(name = "geofence") val geofence: GeofenceSettings
) {
    // Plain accessors alongside the generated property getters
    fun applyVoucherConfig(): BillerEnabledConfig = applyVoucher

    fun bjjConfig(): CardOnboardingToggles = bjj

    /**
     * The key cashout_version is typed as TarikTunaiConfig, and this accessor returns that same
     * stored value.
     */
    fun cashoutVersionConfig(): TarikTunaiConfig = cashoutVersion

    fun geofenceConfig(): GeofenceSettings = geofence
}
