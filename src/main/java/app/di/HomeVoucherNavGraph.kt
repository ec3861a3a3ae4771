/*
 * Builds navigation directions for two actions: opening home on a chosen voucher tab, and opening
 * the apply-voucher fragment with a payment summary, payment method and analytics product name.
 * Callers use the companion factories, which return private data classes implementing
 * NavDirections. Each class reports a fixed action id and builds a fresh argument Bundle every
 * time its arguments are read. All bundle keys and default strings come from StringDecoder's
 * cached lookup by numeric id. The private constructor leaves the companion as the only entry
 * point.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.strings.StringDecoder
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.voucher.VoucherTab

import java.io.Serializable

class HomeVoucherNavGraph private constructor() {

    /**
     * As a data class, two instances with the same tab compare equal.
     */
    private data class ActToHomeDirections(
        val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher,
    ) : NavDirections {
        override val actionId: Int = R.id.act_to_home
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. If VoucherTab supports neither interface,
                // the tab is left out without error.
                val result = Bundle()
                // The tab is stored as Parcelable or Serializable, whichever its type supports
                if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("23050"),
                        this.initialOpenedTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("23050"),
                        this.initialOpenedTab as Serializable)
                }

                return result
            }
    }

    private data class ApplyVoucherDirections(
        val voucher: PaymentSummary,
        val paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
        val productNameAnalytic: String? = StringDecoder.getDecodedStringCached("23223"),
    ) : NavDirections {
        override val actionId: Int = R.id.act_to_navMitalorApplyVoucherFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The voucher is the one required argument. If PaymentSummary is neither
                // Parcelable nor Serializable, reading arguments throws
                // UnsupportedOperationException with the class name followed by a decoded string.
                if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("23228"),
                        this.voucher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("23228"),
                        this.voucher as Serializable)
                } else {
                    throw UnsupportedOperationException(StringBuilder().append(PaymentSummary::class.java.getName())
                            .append(StringDecoder.getDecodedStringCached("23231")).toString())
                }

                // As with the tab, the payment method is silently omitted when its type supports
                // neither interface.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("23229"),
                        this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("23229"),
                        this.paymentMethod as Serializable)
                }

                // putString accepts null, so a null productNameAnalytic is still stored under its
                // key as a null entry.
                result.putString(StringDecoder.getDecodedStringCached("23230"),
                    this.productNameAnalytic)
                return result
            }
    }

    companion object {
        fun actToHome(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher): NavDirections {
            return ActToHomeDirections(initialOpenedTab)
        }

        /**
         * This factory always passes productNameAnalytic explicitly. When the caller omits it, the
         * value that reaches the bundle is this default (id 23281), not the data class default (id
         * 23223).
         */
        fun actToNavMitalorApplyVoucherFragment(
            voucher: PaymentSummary,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
            productNameAnalytic: String? = StringDecoder.getDecodedStringCached("23281"),
        ): NavDirections {
            return ApplyVoucherDirections(voucher, paymentMethod, productNameAnalytic)
        }
    }
}
