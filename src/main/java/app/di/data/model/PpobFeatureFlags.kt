/*
 * Carries PPOB feature flags that Moshi reads from JSON: one Boolean per product plus a general
 * isEnabled flag. Most Kotlin names differ from their snake_case keys, so the @Json names, not the
 * property names, must match the payload. All twelve flags are non-null. Two computed properties
 * give is-prefixed names for two of them.
 */
package app.di.data.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Feature flags for PPOB product menu items.
 */
data class PpobFeatureFlags(
    @Json(name = "is_enabled")
    val isEnabled: Boolean,

    @Json(name = "installment_enabled")
    val installmentEnabled: Boolean,

    @Json(name = "pulsa_enabled")
    val pulsaEnabled: Boolean,

    @Json(name = "data_package_enabled")
    val dataPackageEnabled: Boolean,

    @Json(name = "pln_enabled")
    val plnEnabled: Boolean,

    @Json(name = "telkom_enabled")
    val telkomEnabled: Boolean,

    @Json(name = "pdam_enabled")
    val pdamEnabled: Boolean,

    @Json(name = "internet_tv_cable_enabled")
    val internetTvCableEnabled: Boolean,

    @Json(name = "insurance_enabled")
    val insuranceEnabled: Boolean,

    @Json(name = "tax_enabled")
    val taxEnabled: Boolean,

    @Json(name = "voucher_game_enabled")
    val voucherGameEnabled: Boolean,

    @Json(name = "gas_enabled")
    val gasEnabled: Boolean
) {
    /**
     * Returns voucherGameEnabled under an is-prefixed name. It has no backing field and is not a
     * constructor parameter, so equals, hashCode and copy ignore it.
     */
    val isVoucherGameEnabled: Boolean get() = voucherGameEnabled
    /**
     * Mirrors gasEnabled in the same way as the property above.
     */
    val isGasEnabled: Boolean get() = gasEnabled

    /**
     * Replaces the generated data class text. It lists all twelve flags in constructor order, each
     * after a StringDecoder fragment fetched by id, and ends with a closing parenthesis.
     */
    override fun toString(): String = StringDecoder.getDecodedString("58120") + isEnabled +
        StringDecoder.getDecodedString("58121") + installmentEnabled +
        StringDecoder.getDecodedString("58122") + pulsaEnabled +
        StringDecoder.getDecodedString("58123") + dataPackageEnabled +
        StringDecoder.getDecodedString("58124") + plnEnabled +
        StringDecoder.getDecodedString("58125") + telkomEnabled +
        StringDecoder.getDecodedString("58126") + pdamEnabled +
        StringDecoder.getDecodedString("58127") + internetTvCableEnabled +
        StringDecoder.getDecodedString("58128") + insuranceEnabled +
        StringDecoder.getDecodedString("58129") + taxEnabled +
        StringDecoder.getDecodedString("58130") + voucherGameEnabled +
        StringDecoder.getDecodedString("58131") + gasEnabled + ")"
}
