/*
 * Exposes navigation factories that forward straight to HomeVoucherNavGraph with the same
 * arguments. The private constructor leaves the companion functions as the only entry points.
 */
package mitalor.voucher.ui

import androidx.navigation.NavDirections
import app.di.HomeVoucherNavGraph
import app.ui.voucher.VoucherTab
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup

class VoucherDirections private constructor() {

    companion object {

        fun actToHome(
            initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
        ): NavDirections = HomeVoucherNavGraph.actToHome(initialOpenedTab)

        /**
         * When productNameAnalytic is omitted, its default is fetched from StringLookup on each
         * call. Passing null explicitly skips that lookup.
         */
        fun actToNavMitalorApplyVoucherFragment(
            voucher: PaymentSummary,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
            productNameAnalytic: String? = StringLookup.getDecodedStringCached("40210")
        ): NavDirections = HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(voucher, paymentMethod, productNameAnalytic)
    }
}
