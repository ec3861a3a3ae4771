package app.core.text2

import java.text.NumberFormat
import java.util.Locale

/**
 * Amounts as the screens show them: formatIdr in rupiah with the currency symbol, format as a
 * grouped number (points, vouchers). Both write whole units in the Indonesian locale.
 */
object CurrencyFormatter {
    private val locale = Locale("in", "ID")

    private fun toAmount(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        is String -> value.toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    fun formatIdr(value: Any?): String =
        NumberFormat.getCurrencyInstance(locale).apply { maximumFractionDigits = 0 }.format(toAmount(value))

    fun format(value: Any?): String =
        NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 0 }.format(toAmount(value))
}
