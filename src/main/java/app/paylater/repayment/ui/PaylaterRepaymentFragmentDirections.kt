/*
 * Builds the navigation actions that lead away from the repayment screen. The history-detail
 * action carries a url and a product type in a Bundle. The home action carries only an action id,
 * and the biller web-view action is taken from BillerNavDirections.
 */
package app.paylater.repayment.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections
import app.di.R
import app.strings.StringDecoder

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PaylaterRepaymentFragmentDirections private constructor() {
  private data class ActToPaylaterHistoryDetailFragment(
    val url: String,
    val productType: String
  ) : NavDirections {
    override val actionId: Int = R.id.act_navPaylaterRepaymentFragment_to_navPaylaterHistoryDetailFragment

    /**
     * A new Bundle is built on every read, so callers never share one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Argument keys are stored encoded and resolved at runtime
        result.putString(StringDecoder.decode("44071"), this.url)
        result.putString(StringDecoder.decode("44072"), this.productType)
        return result
      }
  }

  companion object {
    /**
     * This reuses the shared biller action rather than declaring its own id.
     */
    fun actToNavBillerWebViewFragment(): NavDirections =
        BillerNavDirections.actToNavBillerWebViewFragment()

    fun actNavPaylaterRepaymentFragmentToNavPaylaterHistoryDetailFragment(url: String,
        productType: String): NavDirections = ActToPaylaterHistoryDetailFragment(url, productType)

    fun actNavPaylaterRepaymentFragmentToNavPaylaterHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.act_navPaylaterRepaymentFragment_to_navPaylaterHomeFragment)
  }
}
