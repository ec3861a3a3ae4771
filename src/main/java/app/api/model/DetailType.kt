package app.api.model

import app.sdk.qris.R

/**
 * How a paid QRIS transaction was funded, by the type code of the receipt's payment methods; each shows
 * its own icon on the receipt.
 */
enum class DetailType(val code: String) {
    BALANCE("BALANCE"), PAYLATER("PAYLATER"), VOUCHER("VOUCHER"), POINT("POINT");

    fun icon(): Int = when (this) {
        BALANCE -> R.drawable.jaldezo_sdk_ic_logo_blue
        PAYLATER -> R.drawable.jaldezo_sdk_ic_maucash_large
        VOUCHER -> R.drawable.jaldezo_sdk_ic_voucher
        POINT -> R.drawable.jaldezo_sdk_jaldezo_logo_color
    }
}
