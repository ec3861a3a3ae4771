/*
 * Builds the navigation action from the payment result screen to the paylater payment result
 * screen, carrying a payment receipt and a biller type. Callers can get it only through the
 * companion factory. The returned NavDirections yields a fixed action id and a Bundle that is
 * rebuilt on every read of arguments. If either value's type can be bundled neither way, the error
 * message ends with text from the same lookup key.
 */
package paylater.ui.paymentresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.biller.model.BillerType
import app.payment.ui.receipt.model.PaymentReceipt
import app.strings.StringLookup
import java.io.Serializable

class PaymentResultFragmentDirections private constructor() {
  private data class ActionPaymentResultToPaylaterResult(
    val data: PaymentReceipt,
    val billerType: BillerType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paymentResultFragment_to_paylaterPaymentResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. The receipt is checked first, so if it cannot be bundled, the throw happens
        // before the biller type is looked at.
        if (Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("42339"),
              this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("42339"),
              this.data as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentReceipt::class.java.name +
              StringLookup.getDecodedStringCached("42337"))
        }
        // The same Parcelable-then-Serializable check runs for the biller type, under its own key
        // in the same Bundle.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putParcelable(StringLookup.getDecodedStringCached("42340"),
              this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
          result.putSerializable(StringLookup.getDecodedStringCached("42340"),
              this.billerType as Serializable)
        } else {
          throw UnsupportedOperationException(BillerType::class.java.name +
              StringLookup.getDecodedStringCached("42337"))
        }
        return result
      }
  }

  companion object {
    fun actionPaymentResultFragmentToPaylaterPaymentResultFragment(data: PaymentReceipt,
        billerType: BillerType): NavDirections = ActionPaymentResultToPaylaterResult(data,
        billerType)
  }
}
