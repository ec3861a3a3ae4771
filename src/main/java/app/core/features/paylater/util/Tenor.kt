package app.core.features.paylater.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.di.R

/**
 * The PayLater tenors, by the code the PayLater service gives them ([shortName]): paid at once, or
 * in 3, 6 or 12 monthly instalments.
 */
enum class Tenor(
    val shortName: String,
    @StringRes val tenorNameResId: Int,
    @StringRes val tenorUnitResId: Int,
    @DrawableRes val paylaterHomeBackgroundResId: Int,
) {
    OneTime("1", R.string.paylater_tenor_name_onetime, R.string.paylater_tenor_unit_onetime, R.drawable.bg_paylater_tenor_onetime),
    Month3("3", R.string.paylater_tenor_name_month3, R.string.paylater_tenor_unit_month, R.drawable.bg_paylater_tenor_month3),
    Month6("6", R.string.paylater_tenor_name_month6, R.string.paylater_tenor_unit_month, R.drawable.bg_paylater_tenor_month6),
    Month12("12", R.string.paylater_tenor_name_month12, R.string.paylater_tenor_unit_month, R.drawable.bg_paylater_tenor_month12);

    companion object {
        /** The tenor of the given code, or null for a code this app does not know. */
        fun fromValue(value: String): Tenor? = entries.firstOrNull { it.shortName == value }
    }
}
