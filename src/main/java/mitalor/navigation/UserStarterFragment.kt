/*
 * Routes the starter screen onward. It parses its arguments into StarterArgs, then navigates
 * either to the apply-voucher destination or to the action id that the category carries.
 */
package mitalor.navigation

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.di.R
import com.app.domain.category.ProductCategory
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup.getDecodedStringCached

@AndroidEntryPoint
class UserStarterFragment : BaseInjectFragment(R.layout.user_starter) {
  override fun initComponent() {
    when (args.category) {
      // This branch needs a non-null applyvoucher; if it is null, !! throws NullPointerException.
      ProductCategory.ApplyVoucher -> findNavController().navigate(
        MitalorStarterDirections.actToNavMitalorApplyVoucherFragment(args.applyvoucher!!, args.paymentMethod, args.productNameAnalytic)
      )
      else -> with(args.category.actionId) { findNavController().navigate(this) }
    }
  }

  override fun initStatusBar() {
    useBlueStatusBar()
  }
  /**
   * On first access, NavArgsLazy reads the fragment's arguments and calls StarterArgs.fromBundle;
   * if there are no arguments, it throws IllegalStateException.
   */
  private val args: StarterArgs by NavArgsLazy(StarterArgs::class) {
    arguments ?: throw IllegalStateException(
      getDecodedStringCached("40003") + this + getDecodedStringCached("40004")
    )
  }

}
