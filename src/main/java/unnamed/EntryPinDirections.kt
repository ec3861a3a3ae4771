/*
 * A navigation action that hands a transaction id, a payment token and a return URL to the next
 * screen, and arguments packs these three strings into a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import app.jaldezo.R
import app.strings.StringDecoder

public data class EntryPinDirections(
  public val transactionId: String,
  public val paymentToken: String,
  public val returnUrl: String,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_entryPinTransactionFragment_to_paylaterWebviewFragment

  /**
   * A new Bundle is built on each read, and its decoded keys have to match the ones the
   * destination reads.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString(StringDecoder.decode("80297"), this.transactionId)
    result.putString(StringDecoder.decode("80298"), this.paymentToken)
    result.putString(StringDecoder.decode("80299"), this.returnUrl)
    return result
  }

  /**
   * The factory passes its arguments in a different order: ("u", "t", "r") gives transactionId
   * "t", paymentToken "r" and returnUrl "u".
   */
  public companion object {
    /** To the partner's page of the payment: its address, transaction id and reference number. */
    public fun actionPaylaterFragmentToInputPinTransactionWebview(paylaterWebviewUrl: String, transactionId: String,
        referenceNumber: String): NavDirections = EntryPinDirections(transactionId, referenceNumber, paylaterWebviewUrl)
  }
}
