/*
 * Describes navigation from the tenor screen to PIN entry. The action pairs its id with an
 * argument bundle holding the payment inquiry and the chosen tenor. That bundle is rebuilt on
 * every read of arguments, with Parcelable tried before Serializable.
 */
package app.paylater.tenor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.sdk.qris.R
import java.io.Serializable
import app.strings.StringDecoder

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class PaylaterTenorFragmentDirections private constructor() {
  data class ToEntryPinTransactionAction(
    val paymentInfo: PaymentInquiry,
    val tenor: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_paylaterTenorFragment_to_entryPinTransactionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
        result.putParcelable(StringDecoder.decode("52991"),
            this.paymentInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
        result.putSerializable(StringDecoder.decode("52991"), this.paymentInfo as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentInquiry::class.java.name +
            StringDecoder.decode("52993"))
      }
      // The tenor goes in as a plain string under its own key, next to the inquiry.
      result.putString(StringDecoder.decode("52992"), this.tenor)
      return result
    }
  }

  companion object {
    fun actionPaylaterTenorFragmentToEntryPinTransactionFragment(paymentInfo: PaymentInquiry,
        tenor: String): NavDirections = ToEntryPinTransactionAction(paymentInfo, tenor)
  }
}
