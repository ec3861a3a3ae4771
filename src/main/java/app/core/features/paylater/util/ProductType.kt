package app.core.features.paylater.util

import androidx.annotation.DrawableRes
import app.di.R

/** What a PayLater purchase bought, by the transaction type the PayLater service gives it, with its icon. */
enum class ProductType(@DrawableRes private val iconResId: Int) {
    QRIS(R.drawable.ic_onboard_qris),
    PLN(R.drawable.ic_menu_pln),
    PDAM(R.drawable.ic_menu_pdam),
    TELKOM(R.drawable.ic_menu_telkom),
    PAY_TV(R.drawable.ic_menu_pay_tv),
    PULSA(R.drawable.ic_menu_pulsa_postpaid),
    PAKET_DATA(R.drawable.ic_menu_paket_data),
    VOUCHER_GAME(R.drawable.ic_menu_voucher_game);

    fun icon(): Int = iconResId

    companion object {
        /** The product of [type], or null for a type this app has no icon for. */
        fun forItemType(type: String): ProductType? = entries.firstOrNull { it.name == type }
    }
}
