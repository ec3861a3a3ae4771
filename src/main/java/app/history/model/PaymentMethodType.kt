package app.history.model

import app.di.R

/**
 * How a transaction was paid, as the backend's payment-method rows name it (key, case ignored).
 */
enum class PaymentMethodType(private val iconRes: Int) {
    Jaldezo(R.drawable.ic_jaldezo),
    Paylater(R.drawable.ic_paylater_register_webview);

    val key: String get() = name.uppercase()

    val billerName: String get() = name

    fun icon(): Int = iconRes

    companion object {
        /** The method whose key is [key]; an unknown key counts as the wallet balance. */
        @JvmStatic
        fun forKey(key: String?): PaymentMethodType = entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: Jaldezo
    }
}
