package app.core.features.paylater.util

import androidx.annotation.DrawableRes
import app.di.R

/**
 * What a purchase bought, by the product or transaction type the services give it, with its icon;
 * a type this app has no icon for reads as [OTHER].
 */
enum class ProductType(@DrawableRes val icon: Int) {
    QRIS(R.drawable.ic_onboard_qris),
    PLN(R.drawable.ic_menu_pln),
    PDAM(R.drawable.ic_menu_pdam),
    TELKOM(R.drawable.ic_menu_telkom),
    PAY_TV(R.drawable.ic_menu_pay_tv),
    PULSA(R.drawable.ic_menu_pulsa_postpaid),
    PAKET_DATA(R.drawable.ic_menu_paket_data),
    VOUCHER_GAME(R.drawable.ic_menu_voucher_game),
    GAS(R.drawable.ic_logo_jaldezo_blue),
    INSURANCE(R.drawable.ic_astralife),
    TAX(R.drawable.ic_dashboard_pbb),
    INSTALLMENT(R.drawable.ic_menu_taf),
    VOUCHER(R.drawable.ic_logo_blue),
    OTHER(R.drawable.ic_logo_jaldezo_blue);

    fun icon(): Int = icon

    companion object {
        /** The product of [type], or null for a type this app has no icon for. */
        fun forItemType(type: String): ProductType? = entries.firstOrNull { it != OTHER && it.name == type }

        fun forKey(key: String): ProductType = forItemType(key) ?: OTHER
    }
}
