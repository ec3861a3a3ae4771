/*
 * Forwards every system back press to the voucher fragment's onBackPressed, enabled from
 * construction.
 */
package ui.voucher

import androidx.activity.OnBackPressedCallback

/** Back press callback delegate. */
class BackPressCallback(
    private val fragment: VoucherFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.onBackPressed()
    }
}
