package app.history.ui.transaction

import androidx.annotation.StringRes
import app.di.R

/**
 * The rows of a purchase's detail that the detail screen treats apart, by the title the row carries: a game
 * voucher's code (shown redeemable) and the bundled insurance (shown with its information once paid).
 */
enum class TransactionDetailLabel(@StringRes private val title: Int) {
    VOUCHER_GAME(R.string.transaction_detail_label_voucher_game),
    BUNDLE_AAB(R.string.transaction_detail_label_bundle_aab);

    @StringRes
    fun defaultTitle(): Int = title
}
