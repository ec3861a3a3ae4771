/*
 * Builds navigation actions for the balance screen by handing each call straight to
 * HomeVoucherNavGraph. These wrappers only add default values for the arguments a caller leaves
 * out.
 */
package app.loyalty.ui.pointmain

import androidx.navigation.NavDirections
import app.di.HomeVoucherNavGraph
import app.ui.checkout.model.PaymentSummary
import app.ui.voucher.VoucherTab
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup

class BalanceDirections private constructor() {
  companion object {

    fun actToHome(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher): NavDirections =
      HomeVoucherNavGraph.actToHome(initialOpenedTab)

    /**
     * When only the voucher is passed, the payment method defaults to BALANCE and the analytics
     * product name to a looked-up string.
     */
    fun actToNavMitalorApplyVoucherFragment(
      voucher: PaymentSummary,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
      productNameAnalytic: String? = StringLookup.decode("41431")
    ): NavDirections =
      HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(voucher, paymentMethod, productNameAnalytic)
  }
}
