package com.app.feature.payment.common

import androidx.annotation.DrawableRes
import app.di.R

/**
 * The logo a history row shows for the product a transaction belongs to (the product code the
 * history service gives, case ignored); a product this app has no logo for shows the wallet's.
 */
enum class ProductLogo(@DrawableRes val icon: Int) {
    QRIS(R.drawable.ic_onboard_qris),
    PLN(R.drawable.ic_menu_pln),
    PLNTOKEN(R.drawable.ic_menu_pln),
    PDAM(R.drawable.ic_menu_pdam),
    TELKOM(R.drawable.ic_menu_telkom),
    PAYTV(R.drawable.ic_menu_pay_tv),
    PULSA(R.drawable.ic_menu_pulsa_postpaid),
    PULSAPREPAID(R.drawable.ic_menu_pulsa_postpaid),
    PAKETDATA(R.drawable.ic_menu_paket_data),
    MOBILEPACKETDATA(R.drawable.ic_menu_paket_data),
    VOUCHERGAME(R.drawable.ic_menu_voucher_game),
    FIF(R.drawable.ic_logo_fif),
    TAF(R.drawable.ic_menu_taf),
    OTHER(R.drawable.ic_logo_jaldezo_blue);

    companion object {
        /** The logo of [key] ("_" and case ignored), else [OTHER]. */
        @JvmStatic
        fun forKey(key: String): ProductLogo =
            entries.firstOrNull { it != OTHER && it.name == key.replace("_", "").uppercase() } ?: OTHER
    }
}
