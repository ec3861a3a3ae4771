/*
 * Supplies the NavDirections for leaving the voucher detail screen, either to the home screen with
 * a chosen opening tab or to the apply-voucher screen. The first companion method builds the local
 * ActionToMitalorHomeDirections, while actToHome and actToNavMitalorApplyVoucherFragment hand off
 * to HomeVoucherNavGraph. The private action writes the tab into its Bundle, choosing Parcelable
 * or Serializable storage by a runtime type check.
 */
package app.mitalor.ui.voucherdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.HomeVoucherNavGraph
import app.di.R
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.voucher.VoucherTab
import app.strings.StringLookup as ld947c65c
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory methods as the only entry points.
 */
class VoucherDetailDirections private constructor() {
  public companion object {
    public fun actionMitalorVoucherDetailFragmentToNavMitalorHomeFragment(initialOpenedTab: VoucherTab
        = VoucherTab.BuyVoucher): NavDirections = ActionToMitalorHomeDirections(initialOpenedTab
        )

    public fun actToHome(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher): NavDirections =
        HomeVoucherNavGraph.actToHome(initialOpenedTab)

    public fun actToNavMitalorApplyVoucherFragment(voucher: PaymentSummary, paymentMethod: PaymentMethod
        = PaymentMethod.BALANCE, productNameAnalytic: String? = ld947c65c.qc49a73ba("41627"),
        ): NavDirections = HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(voucher,
        paymentMethod, productNameAnalytic)
  }

  private data class ActionToMitalorHomeDirections(
    val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
  ) : NavDirections {
    override val actionId: Int = R.id.action_mitalorVoucherDetailFragment_to_navMitalorHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the VoucherTab class, not on the value, and Parcelable is tried
        // first; if the class is neither, the Bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
          result.putParcelable(ld947c65c.qc49a73ba("41607"), this.initialOpenedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
          result.putSerializable(ld947c65c.qc49a73ba("41607"), this.initialOpenedTab as Serializable)
        }
        return result
      }
  }
}
