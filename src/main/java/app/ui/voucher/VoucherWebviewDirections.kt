/*
 * Creates NavDirections for leaving the voucher webview screen. Two factory methods pass their
 * arguments straight to HomeVoucherNavGraph. The third wraps the chosen tab in a private
 * NavDirections whose Bundle is rebuilt each time arguments is read.
 */
package app.ui.voucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.HomeVoucherNavGraph
import app.di.R
import app.ui.checkout.model.PaymentSummary
import app.ui.voucher.VoucherTab
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor means the class is only used through its companion factories.
 */
internal class VoucherWebviewDirections private constructor() {

	private data class ActionNavMitalorMyVoucherWebviewFragmentToNavMitalorHomeFragment(
		val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher,
	) : NavDirections {

		override val actionId: Int =
			R.id.action_navMitalorMyVoucherWebviewFragment_to_navMitalorHomeFragment

		override val arguments: Bundle
			get() = Bundle().apply {
				// The key comes from StringLookup. The branch depends on which interface
				// VoucherTab implements, and if it implements neither, the Bundle is returned
				// empty.
				StringLookup.cachedDecodedString("41692").apply {
					when {
						Parcelable::class.java.isAssignableFrom(VoucherTab::class.java) ->
							putParcelable(this, initialOpenedTab as Parcelable)
						Serializable::class.java.isAssignableFrom(VoucherTab::class.java) ->
							putSerializable(this, initialOpenedTab as Serializable)
					}
				}
			}

		/**
		 * Builds the text from a looked-up prefix, the tab and a closing parenthesis.
		 */
		override fun toString() = StringLookup.cachedDecodedString("41695") +
			initialOpenedTab + ")"
	}

	internal companion object {

		fun actToHome(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher):
			NavDirections = HomeVoucherNavGraph.actToHome(initialOpenedTab)

		fun actToNavMitalorApplyVoucherFragment(
			voucher: PaymentSummary,
			paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
			productNameAnalytic: String? = StringLookup.cachedDecodedString("41705"),
		): NavDirections = HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(
			voucher, paymentMethod, productNameAnalytic
		)

		fun actionNavMitalorMyVoucherWebviewFragmentToNavMitalorHomeFragment(
			initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher,
		): NavDirections =
			ActionNavMitalorMyVoucherWebviewFragmentToNavMitalorHomeFragment(initialOpenedTab)
	}
}
