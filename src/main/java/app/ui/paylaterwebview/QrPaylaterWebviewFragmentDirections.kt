/*
 * Offers three navigation actions through companion functions: two pass one string argument each,
 * and one passes none. Each data class pairs a fixed action id with a Bundle built from its single
 * field. The companion functions return the general NavDirections type, so callers do not depend
 * on the concrete classes.
 */
package app.ui.paylaterwebview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder.decodeStringFromKey
import com.example.wallet.R

class QrPaylaterWebviewFragmentDirections private constructor() {
  data class ToQrTransactionDetailFragment(
    val transactionData: String
  ) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_qrPaylaterWebviewFragment_to_qrTransactionDetailFragment
    }

    /**
     * A new Bundle is built on every read, holding only transactionData under its decoded key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString(decodeStringFromKey("55061"), this.transactionData)
      return result
    }

    public override fun toString(): String {
      return decodeStringFromKey("55062") + transactionData + ")"
    }
  }

  data class ToQrisTransactionDetailFragment(
    val tokenTransaction: String
  ) : NavDirections {
    override val actionId: Int get() {
      return R.id.action_qrPaylaterWebviewFragment_to_qrisTransactionDetailFragment
    }

    /**
     * This has the same shape as the action above, but it stores tokenTransaction under its own
     * decoded key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString(decodeStringFromKey("55186"), this.tokenTransaction)
      return result
    }

    public override fun toString(): String {
      return decodeStringFromKey("55187") + tokenTransaction + ")"
    }
  }

  companion object {
    public fun actionQrPaylaterWebviewFragmentToQrTransactionDetailFragment(transactionData: String):
        NavDirections {
      return ToQrTransactionDetailFragment(transactionData)
    }

    public fun actionQrPaylaterWebviewFragmentToQrisTransactionDetailFragment(tokenTransaction: String):
        NavDirections {
      return ToQrisTransactionDetailFragment(tokenTransaction)
    }

    /**
     * Passes no arguments, so ActionOnlyNavDirections carries only the action id.
     */
    public fun actionQrPaylaterWebviewFragmentToQrScanfragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_qrPaylaterWebviewFragment_to_qrScanfragment)
    }
  }
}
