package app.ui.smarttopup.partner

import androidx.annotation.DrawableRes
import app.di.R

/**
 * The partners an automatic top-up can be linked with, matched by the linking's partner code. The
 * partner bank account (BJJ) has its own logo; any other code shows the generic bank logo.
 */
enum class PartnerType(val partnerCode: String, @DrawableRes val icon: Int, val headerLabel: String) {
    BJJ("BJJ", R.drawable.ic_menu_tabungan_bjj, "BJJ"),
    OTHER("", R.drawable.ic_bank_other, "");

    companion object {
        /** Case-insensitive; an unknown or empty code gives OTHER. */
        fun findByPartnerCode(partnerCode: String?): PartnerType =
            values().firstOrNull { it != OTHER && it.partnerCode.equals(partnerCode, ignoreCase = true) } ?: OTHER
    }
}
