/*
 * Builds navigation directions from the payment channel result screen. Companion factory functions
 * wrap their parameters in private data classes that implement NavDirections, so callers see only
 * the interface. Each class pairs a fixed action id with a Bundle rebuilt on every read of
 * arguments, storing its fields under decoded keys. The returned object is passed to
 * NavController.navigate.
 */
package app.payment.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringDecoder

/**
 * The private constructor leaves the companion functions as the only way to obtain directions.
 */
class PaymentChannelResultDirections private constructor() {
  /**
   * Being a data class, two actions with equal url and product compare equal.
   */
  private data class ToHistoryDetailAction(
    public val url: String,
    public val product: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.act_paymentChannelResultFragment_to_history_detail_fragment

    /**
     * A fresh Bundle is built on each read, so edits to one returned Bundle don't carry into later
     * reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("45714"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("45715"), this.product)
        return result
      }
  }

  private data class ToPartnerWebViewAction(
    public val url: String,
    public val title: String,
    public val isReady: Boolean,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_paymentChannelResultFragment_to_partnerWebViewFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("45764"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("45765"), this.title)
        // isReady is stored as a Boolean; PartnerWebViewFragment reads a field of that name to
        // decide whether deep links are opened.
        result.putBoolean(StringDecoder.getDecodedStringCached("45766"), this.isReady)
        return result
      }
  }

  public companion object {
    /**
     * @return non-null [NavDirections] instance that can be passed as the single argument to
     * NavController.navigate
     * @see R.id.act_paymentChannelResultFragment_to_history_detail_fragment
     */
    public fun actPaymentChannelResultFragmentToHistoryDetailFragment(url: String, product: String):
        NavDirections = ToHistoryDetailAction(url, product)

    /**
     * @return non-null [NavDirections] instance that can be passed as the single argument to
     * NavController.navigate
     * @see R.id.action_paymentChannelResultFragment_to_partnerWebViewFragment
     */
    public fun actionPaymentChannelResultFragmentToPartnerWebViewFragment(
      url: String,
      title: String,
      isReady: Boolean,
    ): NavDirections = ToPartnerWebViewAction(url, title, isReady)
  }
}
