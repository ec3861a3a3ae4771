/*
 * Builds NavDirections objects that pair a navigation action id with the argument Bundle the
 * destination reads, for moves out of and back to the voucher home screen. Callers reach only the
 * companion factory functions, because the constructor and every directions class are private.
 * Each factory does one of three things: it wraps its parameters in a private data class whose
 * arguments getter fills the Bundle, it returns an action that carries no arguments, or it
 * forwards to HomeVoucherNavGraph. Every Bundle key is resolved at read time through
 * StringDecoder.getDecodedStringCached by a numeric id, so each key must match the one the
 * destination uses when it reads its arguments.
 */
package app.ui.voucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.HomeVoucherNavGraph
import app.di.R
import w816f886e.h1d91113c.t361b9782.y8342fef0.ui.dc7782e1f.voucher.Voucher
import app.strings.StringDecoder
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.voucher.VoucherTab
import java.io.Serializable

class VoucherDirections private constructor() {
    /**
     * Carries the voucher and its originating tab to the detail screen. As a data class, two
     * instances with equal fields compare equal.
     */
    private data class ToVoucherDetailDirections(
        val voucher: Voucher,
        val screenOrigin: VoucherTab
    ) : NavDirections {
        override val actionId: Int = R.id.action_navMitalorHomeFragment_to_mitalorVoucherDetailFragment

        /**
         * The Bundle is rebuilt on every read, so each access returns a fresh Bundle and a caller
         * changing one does not affect the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class at runtime and tries Parcelable first, so a
                // type implementing both interfaces is stored as a Parcelable. A type implementing
                // neither makes every arguments read throw, with a message built from the class
                // name plus a decoded suffix.
                if (Parcelable::class.java.isAssignableFrom(Voucher::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("40294"), this.voucher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Voucher::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("40294"), this.voucher as Serializable)
                } else {
                    throw UnsupportedOperationException(Voucher::class.java.name + StringDecoder.getDecodedStringCached("40292"))
                }
                // The tab follows the same rule under its own key id. The voucher is written
                // first, so an unsupported voucher type throws before the tab is checked.
                if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("40295"), this.screenOrigin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("40295"), this.screenOrigin as Serializable)
                } else {
                    throw UnsupportedOperationException(VoucherTab::class.java.name + StringDecoder.getDecodedStringCached("40292"))
                }
                return result
            }
    }


    /**
     * The default BuyVoucher matches the factory default, so both paths open the same tab when
     * none is given.
     */
    private data class ToHomeFromMyVoucherDirections(
        val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
    ) : NavDirections {
        override val actionId: Int = R.id.action_navMitalorMyVoucher_to_navMitalorHomeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("40532"), this.initialOpenedTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("40532"), this.initialOpenedTab as Serializable)
                }
                return result
            }
    }

    /**
     * All three strings are stored as plain Bundle strings without checks, so empty values pass
     * through unchanged.
     */
    private data class ToMyVoucherWebviewDirections(
        val url: String,
        val title: String,
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.act_navMitalorHomeFragment_to_navMitalorMyVoucherWebviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("40204"), this.url)
                result.putString(StringDecoder.getDecodedStringCached("40205"), this.title)
                result.putString(StringDecoder.getDecodedStringCached("40206"), this.type)
                return result
            }
    }

    /**
     * The point balance travels as a String rather than a number, so it reaches the destination
     * exactly as the caller formatted it.
     */
    private data class ToPointMainDirections(
        val balancePoint: String
    ) : NavDirections {
        override val actionId: Int = R.id.act_navMitalorHomeFragment_to_navMitalorPointMainFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("40284"), this.balancePoint)
                return result
            }
    }

    companion object {
        /**
         * No arguments are needed here, since ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionNavMitalorHomeFragmentToNavMitalorVoucherHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navMitalorHomeFragment_to_navMitalorVoucherHistoryFragment)

        fun actionNavMitalorHomeFragmentToMitalorVoucherDetailFragment(voucher: Voucher, screenOrigin: VoucherTab): NavDirections =
            ToVoucherDetailDirections(
                voucher = voucher,
                screenOrigin = screenOrigin
            )

        fun actionNavMitalorMyVoucherToNavMitalorHomeFragment(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher): NavDirections =
            ToHomeFromMyVoucherDirections(
                initialOpenedTab = initialOpenedTab
            )

        fun actNavMitalorHomeFragmentToNavMitalorMyVoucherWebviewFragment(
            url: String,
            title: String,
            type: String
        ): NavDirections =
            ToMyVoucherWebviewDirections(
                url = url,
                title = title,
                type = type
            )

        fun actNavMitalorHomeFragmentToNavMitalorPointMainFragment(balancePoint: String): NavDirections =
            ToPointMainDirections(
                balancePoint = balancePoint
            )

        /**
         * Forwards to HomeVoucherNavGraph with the same default tab, so both entry points produce
         * one action.
         */
        fun actToHome(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher): NavDirections =
            HomeVoucherNavGraph.actToHome(initialOpenedTab = initialOpenedTab)

        /**
         * The default analytics product name is decoded only on calls that omit that argument, and
         * an explicit null replaces the default.
         */
        fun actToNavMitalorApplyVoucherFragment(
            voucher: PaymentSummary,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
            productNameAnalytic: String? = StringDecoder.getDecodedStringCached("40645")
        ): NavDirections =
            HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(
                voucher = voucher,
                paymentMethod = paymentMethod,
                productNameAnalytic = productNameAnalytic
            )
    }
}
