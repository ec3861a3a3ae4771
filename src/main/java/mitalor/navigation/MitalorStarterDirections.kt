/*
 * Builds NavDirections for leaving the starter destination. The private data class packs the
 * chosen VoucherTab into a Bundle under a key taken from StringLookup. The other companion
 * functions hand the work to HomeVoucherNavGraph. Both constructors are private, so instances come
 * only from the companion functions.
 */
package mitalor.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.HomeVoucherNavGraph
import app.di.R
import app.ui.voucher.VoucherTab
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable
import app.strings.StringLookup

class MitalorStarterDirections private constructor() {
    private data class ActionNavMitalorStarterToHome(
        val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
    ) : NavDirections {
        override val actionId: Int = R.id.act_navMitalorStarter_to_navMitalorHomeFragment

        /**
         * A fresh Bundle is built on every read, so the key lookup runs each time.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                val key = StringLookup.getDecodedStringCached("40545")
                // Parcelable is checked first. If VoucherTab is neither Parcelable nor
                // Serializable, the Bundle is returned empty.
                if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    putParcelable(key, initialOpenedTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    putSerializable(key, initialOpenedTab as Serializable)
                }
            }

        override fun toString(): String {
            return "${StringLookup.getDecodedStringCached("40548")}$initialOpenedTab)"
        }
    }

    companion object {
        /**
         * Only this function uses the local action and its own action id; the sibling functions go
         * through HomeVoucherNavGraph.
         */
        fun actNavMitalorStarterToNavMitalorHomeFragment(
            initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
        ): NavDirections = ActionNavMitalorStarterToHome(initialOpenedTab)

        fun actToHome(
            initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
        ): NavDirections = HomeVoucherNavGraph.actToHome(initialOpenedTab)

        fun actToNavMitalorApplyVoucherFragment(
            voucher: PaymentSummary,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
            productNameAnalytic: String? = StringLookup.getDecodedStringCached("40563")
        ): NavDirections = HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(voucher, paymentMethod, productNameAnalytic)
    }
}
